/*
 * Supplies the RegisterRecordingToTxmRepository binding. get() delegates to provideInstance, which
 * takes a RegisterRecordingToTxmDataRepository from the provider and passes it through the proxy
 * to AppModule.registerRecordingToTxmRepository, returning only a non-null result.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.register_recording_to_txm.RegisterRecordingToTxmDataRepository;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_RegisterRecordingToTxmRepositoryFactory implements Factory<RegisterRecordingToTxmRepository> {
  private final AppModule module;

  /**
   * Queried once per get(), never in the constructor.
   */
  private final Provider<RegisterRecordingToTxmDataRepository> registerRecordingToTxmDataRepositoryProvider;

  /**
   * Stores both arguments without checking them; a null is noticed only on the first get().
   */
  public AppModule_RegisterRecordingToTxmRepositoryFactory(AppModule module,
      Provider<RegisterRecordingToTxmDataRepository> registerRecordingToTxmDataRepositoryProvider) {
    this.module = module;
    this.registerRecordingToTxmDataRepositoryProvider = registerRecordingToTxmDataRepositoryProvider;
  }

  @Override
  public RegisterRecordingToTxmRepository get() {
    return provideInstance(module, registerRecordingToTxmDataRepositoryProvider);
  }

  public static RegisterRecordingToTxmRepository provideInstance(AppModule module,
      Provider<RegisterRecordingToTxmDataRepository> registerRecordingToTxmDataRepositoryProvider) {
    // The provider runs before the module method, so if both would fail, the provider's exception
    // is the one that surfaces.
    return proxyRegisterRecordingToTxmRepository(module, registerRecordingToTxmDataRepositoryProvider.get());
  }

  /**
   * Static construction path that calls neither the module nor the provider.
   */
  public static AppModule_RegisterRecordingToTxmRepositoryFactory create(AppModule module,
      Provider<RegisterRecordingToTxmDataRepository> registerRecordingToTxmDataRepositoryProvider) {
    return new AppModule_RegisterRecordingToTxmRepositoryFactory(module, registerRecordingToTxmDataRepositoryProvider);
  }

  public static RegisterRecordingToTxmRepository proxyRegisterRecordingToTxmRepository(AppModule instance,
      RegisterRecordingToTxmDataRepository registerRecordingToTxmDataRepository) {
    // A null from registerRecordingToTxmRepository raises a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNull(instance.registerRecordingToTxmRepository(registerRecordingToTxmDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
