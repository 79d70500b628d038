/*
 * Yields CreateFleetRepository for injection by calling AppModule.createFleetRepository with a
 * CreateFleetDataRepository drawn from a Provider, then null-checking the result.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.fleet.create_fleet.CreateFleetDataRepository;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_CreateFleetRepositoryFactory implements Factory<CreateFleetRepository> {
  private final AppModule module;

  private final Provider<CreateFleetDataRepository> createFleetDataRepositoryProvider;

  public AppModule_CreateFleetRepositoryFactory(
      AppModule module, Provider<CreateFleetDataRepository> createFleetDataRepositoryProvider) {
    this.module = module;
    this.createFleetDataRepositoryProvider = createFleetDataRepositoryProvider;
  }

  @Override
  public CreateFleetRepository get() {
    // This delegates to the static provideInstance, so this instance method and callers holding
    // only the module and provider share the same steps.
    return provideInstance(module, createFleetDataRepositoryProvider);
  }

  public static CreateFleetRepository provideInstance(
      AppModule module, Provider<CreateFleetDataRepository> createFleetDataRepositoryProvider) {
    return proxyCreateFleetRepository(module, createFleetDataRepositoryProvider.get());
  }

  public static AppModule_CreateFleetRepositoryFactory create(
      AppModule module, Provider<CreateFleetDataRepository> createFleetDataRepositoryProvider) {
    return new AppModule_CreateFleetRepositoryFactory(module, createFleetDataRepositoryProvider);
  }

  /** Proxies {@link AppModule#createFleetRepository(CreateFleetDataRepository)}. */
  public static CreateFleetRepository proxyCreateFleetRepository(
      AppModule instance, CreateFleetDataRepository createFleetDataRepository) {
    // This method is public and static so the module method can be invoked without a factory. It
    // still enforces the non-null rule, throwing NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(
        instance.createFleetRepository(createFleetDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
