/*
 * Supplies the ConnectingDeviceCheckRepository binding to Dagger. It takes a
 * ConnectingDeviceCheckDataRepository from its provider and hands it to
 * AppModule.deviceCheckRepository. Control runs from get to provideInstance to
 * proxyDeviceCheckRepository, and the result is null-checked before it is returned.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.connecting_device_check.ConnectingDeviceCheckDataRepository;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DeviceCheckRepositoryFactory implements Factory<ConnectingDeviceCheckRepository> {
  /**
   * Holds the deviceCheckRepository method that builds the result. It must be non-null, or the
   * call in proxyDeviceCheckRepository throws NullPointerException.
   */
  private final AppModule module;

  private final Provider<ConnectingDeviceCheckDataRepository> repositoryProvider;

  public AppModule_DeviceCheckRepositoryFactory(
      AppModule module,
      Provider<ConnectingDeviceCheckDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConnectingDeviceCheckRepository get() {
    // No result is cached here, so every call reads the provider again and invokes the module
    // method anew.
    return provideInstance(module, repositoryProvider);
  }

  public static ConnectingDeviceCheckRepository provideInstance(AppModule module,
      Provider<ConnectingDeviceCheckDataRepository> repositoryProvider) {
    return proxyDeviceCheckRepository(module, repositoryProvider.get());
  }

  public static AppModule_DeviceCheckRepositoryFactory create(AppModule module,
      Provider<ConnectingDeviceCheckDataRepository> repositoryProvider) {
    return new AppModule_DeviceCheckRepositoryFactory(module, repositoryProvider);
  }

  public static ConnectingDeviceCheckRepository proxyDeviceCheckRepository(AppModule instance,
      ConnectingDeviceCheckDataRepository repository) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.deviceCheckRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
