/*
 * Resolves the DeviceInfoRepository interface to the object that AppModule.deviceInfoRepository
 * builds from a DeviceInfoRepositoryImpl. get delegates to the static provideInstance, which first
 * fetches the implementation and then passes it to proxyDeviceInfoRepository for the module call
 * and null check.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.device_info.DeviceInfoRepositoryImpl;
import com.cybevel.toolkit.domain.repository.DeviceInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DeviceInfoRepositoryFactory implements Factory<DeviceInfoRepository> {
  private final AppModule module;

  /**
   * Supplies the DeviceInfoRepositoryImpl. Whatever it returns on each get is what the module
   * method receives.
   */
  private final Provider<DeviceInfoRepositoryImpl> repositoryProvider;

  public AppModule_DeviceInfoRepositoryFactory(AppModule module,
      Provider<DeviceInfoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static DeviceInfoRepository provideInstance(AppModule module,
      Provider<DeviceInfoRepositoryImpl> repositoryProvider) {
    return proxyDeviceInfoRepository(module, repositoryProvider.get());
  }

  /**
   * Static entry point for building the factory. It only stores both arguments, so nothing is
   * resolved until get is called.
   */
  public static AppModule_DeviceInfoRepositoryFactory create(AppModule module,
      Provider<DeviceInfoRepositoryImpl> repositoryProvider) {
    return new AppModule_DeviceInfoRepositoryFactory(module, repositoryProvider);
  }

  public static DeviceInfoRepository proxyDeviceInfoRepository(AppModule instance,
      DeviceInfoRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.deviceInfoRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
