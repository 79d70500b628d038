/*
 * Provides TK10DeviceRepository for injection from a TK10DeviceDataRepository, which is imported
 * from the signature_key data package. get resolves the data repository through the provider and
 * passes it to AppModule.tk10DeviceRepository, whose result must not be null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.signature_key.TK10DeviceDataRepository;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Tk10DeviceRepositoryFactory implements Factory<TK10DeviceRepository> {
  private final AppModule module;

  private final Provider<TK10DeviceDataRepository> repositoryProvider;

  public AppModule_Tk10DeviceRepositoryFactory(AppModule module,
      Provider<TK10DeviceDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TK10DeviceRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static TK10DeviceRepository provideInstance(AppModule module,
      Provider<TK10DeviceDataRepository> repositoryProvider) {
    // Every call resolves the provider anew, so whether the same repository comes back depends on
    // how that provider is scoped.
    return proxyTk10DeviceRepository(module, repositoryProvider.get());
  }

  public static AppModule_Tk10DeviceRepositoryFactory create(AppModule module,
      Provider<TK10DeviceDataRepository> repositoryProvider) {
    return new AppModule_Tk10DeviceRepositoryFactory(module, repositoryProvider);
  }

  public static TK10DeviceRepository proxyTk10DeviceRepository(AppModule instance,
      TK10DeviceDataRepository repository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.tk10DeviceRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
