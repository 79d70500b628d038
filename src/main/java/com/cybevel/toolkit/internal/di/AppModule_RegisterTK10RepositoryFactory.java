/*
 * Supplies the RegisterTK10Repository binding by giving a RegisterTK10DataRepository from its
 * provider to AppModule.registerTK10Repository and returning that result after a null check.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.register_tk10.RegisterTK10DataRepository;
import com.cybevel.toolkit.domain.repository.RegisterTK10Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and the provider given at construction, and neither changes afterwards.
 */
public final class AppModule_RegisterTK10RepositoryFactory implements Factory<RegisterTK10Repository> {
  private final AppModule module;

  private final Provider<RegisterTK10DataRepository> registerTK10DataRepositoryProvider;

  public AppModule_RegisterTK10RepositoryFactory(AppModule module,
      Provider<RegisterTK10DataRepository> registerTK10DataRepositoryProvider) {
    this.module = module;
    this.registerTK10DataRepositoryProvider = registerTK10DataRepositoryProvider;
  }

  /**
   * Builds a new answer on each call through provideInstance; any reuse depends on the provider
   * and the module method, not on this class.
   */
  @Override
  public RegisterTK10Repository get() {
    return provideInstance(module, registerTK10DataRepositoryProvider);
  }

  public static RegisterTK10Repository provideInstance(AppModule module,
      Provider<RegisterTK10DataRepository> registerTK10DataRepositoryProvider) {
    // The provider's get() runs here, so each request makes exactly one call to it.
    return proxyRegisterTK10Repository(module, registerTK10DataRepositoryProvider.get());
  }

  public static AppModule_RegisterTK10RepositoryFactory create(AppModule module,
      Provider<RegisterTK10DataRepository> registerTK10DataRepositoryProvider) {
    return new AppModule_RegisterTK10RepositoryFactory(module, registerTK10DataRepositoryProvider);
  }

  public static RegisterTK10Repository proxyRegisterTK10Repository(AppModule instance,
      RegisterTK10DataRepository registerTK10DataRepository) {
    // Rejects null with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.registerTK10Repository(registerTK10DataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
