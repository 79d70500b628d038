/*
 * Binds DevicesRepository by passing a DevicesDataRepository from its provider through
 * AppModule.devicesRepository. The static provideInstance and proxyDevicesRepository let the same
 * construction run without a factory instance, and get just forwards the stored fields to them.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.devices.DevicesDataRepository;
import com.cybevel.toolkit.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DevicesRepositoryFactory implements Factory<DevicesRepository> {
  private final AppModule module;

  private final Provider<DevicesDataRepository> repositoryProvider;

  public AppModule_DevicesRepositoryFactory(AppModule module,
      Provider<DevicesDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static DevicesRepository provideInstance(AppModule module,
      Provider<DevicesDataRepository> repositoryProvider) {
    // The dependency is fetched before the module method runs, so any failure in building the
    // DevicesDataRepository surfaces at this point first.
    return proxyDevicesRepository(module, repositoryProvider.get());
  }

  public static AppModule_DevicesRepositoryFactory create(AppModule module,
      Provider<DevicesDataRepository> repositoryProvider) {
    return new AppModule_DevicesRepositoryFactory(module, repositoryProvider);
  }

  public static DevicesRepository proxyDevicesRepository(AppModule instance,
      DevicesDataRepository repository) {
    // If devicesRepository returns null, this throws NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.devicesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
