/*
 * Supplies the RegisterConnectingDeviceRepository binding. get() calls provideInstance, which
 * fetches a RegisterConnectingConnectingDeviceDataRepository from the stored provider and passes
 * it through the proxy to AppModule.registerConnectingDeviceRepository. The proxy rejects a null
 * result. The module and the provider are fixed at construction and shared by every call.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.register_connecting_device.RegisterConnectingConnectingDeviceDataRepository;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no state beyond its two final fields, and each get() builds its answer afresh.
 */
public final class AppModule_RegisterConnectingDeviceRepositoryFactory implements Factory<RegisterConnectingDeviceRepository> {
  private final AppModule module;

  private final Provider<RegisterConnectingConnectingDeviceDataRepository> registerConnectingConnectingDeviceDataRepositoryProvider;

  /**
   * Neither argument is checked or used here; a null module or provider fails only when get()
   * first runs.
   */
  public AppModule_RegisterConnectingDeviceRepositoryFactory(AppModule module,
      Provider<RegisterConnectingConnectingDeviceDataRepository> registerConnectingConnectingDeviceDataRepositoryProvider) {
    this.module = module;
    this.registerConnectingConnectingDeviceDataRepositoryProvider = registerConnectingConnectingDeviceDataRepositoryProvider;
  }

  @Override
  public RegisterConnectingDeviceRepository get() {
    return provideInstance(module, registerConnectingConnectingDeviceDataRepositoryProvider);
  }

  public static RegisterConnectingDeviceRepository provideInstance(AppModule module,
      Provider<RegisterConnectingConnectingDeviceDataRepository> registerConnectingConnectingDeviceDataRepositoryProvider) {
    // The data repository is obtained before the module method runs, so an error while building it
    // surfaces before the module is invoked.
    return proxyRegisterConnectingDeviceRepository(module, registerConnectingConnectingDeviceDataRepositoryProvider.get());
  }

  public static AppModule_RegisterConnectingDeviceRepositoryFactory create(AppModule module,
      Provider<RegisterConnectingConnectingDeviceDataRepository> registerConnectingConnectingDeviceDataRepositoryProvider) {
    return new AppModule_RegisterConnectingDeviceRepositoryFactory(module, registerConnectingConnectingDeviceDataRepositoryProvider);
  }

  public static RegisterConnectingDeviceRepository proxyRegisterConnectingDeviceRepository(AppModule instance,
      RegisterConnectingConnectingDeviceDataRepository registerConnectingConnectingDeviceDataRepository) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.registerConnectingDeviceRepository(registerConnectingConnectingDeviceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
