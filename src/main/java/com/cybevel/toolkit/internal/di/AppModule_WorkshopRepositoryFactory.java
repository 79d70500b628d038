/*
 * Provides WorkshopRepository for injection, backed by a WorkshopOwnedDeviceDataRepository taken
 * from its provider and passed to AppModule.workshopRepository. get calls provideInstance, which
 * resolves the provider and hands the value to the proxy method. That method fails fast with a
 * NullPointerException if the module returns null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.workshop.owned_device.WorkshopOwnedDeviceDataRepository;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_WorkshopRepositoryFactory implements Factory<WorkshopRepository> {
  private final AppModule module;

  private final Provider<WorkshopOwnedDeviceDataRepository> repositoryProvider;

  public AppModule_WorkshopRepositoryFactory(AppModule module,
      Provider<WorkshopOwnedDeviceDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkshopRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static WorkshopRepository provideInstance(AppModule module,
      Provider<WorkshopOwnedDeviceDataRepository> repositoryProvider) {
    // Code that already holds a module and a provider, or a data repository, can call the static
    // provideInstance and proxy methods directly and skip the factory object.
    return proxyWorkshopRepository(module, repositoryProvider.get());
  }

  public static AppModule_WorkshopRepositoryFactory create(AppModule module,
      Provider<WorkshopOwnedDeviceDataRepository> repositoryProvider) {
    return new AppModule_WorkshopRepositoryFactory(module, repositoryProvider);
  }

  public static WorkshopRepository proxyWorkshopRepository(AppModule instance,
      WorkshopOwnedDeviceDataRepository repository) {
    return Preconditions.checkNotNull(instance.workshopRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
