/*
 * Supplies the RegisterDeviceRepository binding by passing a RegisterDeviceRepositoryImpl, taken
 * from its provider, to AppModule.registerDeviceRepository and returning the result only if it is
 * non-null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.register_device.RegisterDeviceRepositoryImpl;
import com.cybevel.toolkit.domain.repository.RegisterDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_RegisterDeviceRepositoryFactory implements Factory<RegisterDeviceRepository> {
  private final AppModule module;

  /**
   * The provider is stored instead of an instance, so creating the implementation waits until each
   * get().
   */
  private final Provider<RegisterDeviceRepositoryImpl> registerDeviceRepositoryImplProvider;

  public AppModule_RegisterDeviceRepositoryFactory(AppModule module,
      Provider<RegisterDeviceRepositoryImpl> registerDeviceRepositoryImplProvider) {
    this.module = module;
    this.registerDeviceRepositoryImplProvider = registerDeviceRepositoryImplProvider;
  }

  /**
   * Every call reruns the provider and the module method; this class caches nothing.
   */
  @Override
  public RegisterDeviceRepository get() {
    return provideInstance(module, registerDeviceRepositoryImplProvider);
  }

  public static RegisterDeviceRepository provideInstance(AppModule module,
      Provider<RegisterDeviceRepositoryImpl> registerDeviceRepositoryImplProvider) {
    return proxyRegisterDeviceRepository(module, registerDeviceRepositoryImplProvider.get());
  }

  /**
   * Does the same as the constructor, so wiring code can build the factory through a static
   * method.
   */
  public static AppModule_RegisterDeviceRepositoryFactory create(AppModule module,
      Provider<RegisterDeviceRepositoryImpl> registerDeviceRepositoryImplProvider) {
    return new AppModule_RegisterDeviceRepositoryFactory(module, registerDeviceRepositoryImplProvider);
  }

  public static RegisterDeviceRepository proxyRegisterDeviceRepository(AppModule instance,
      RegisterDeviceRepositoryImpl registerDeviceRepositoryImpl) {
    // Throws a NullPointerException with this message when registerDeviceRepository returns null.
    return Preconditions.checkNotNull(instance.registerDeviceRepository(registerDeviceRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
