/*
 * Supplies FirmwareRepository by resolving a FirmwareDataRepository and passing it to
 * AppModule.firmwareRepository. get goes through the static provideInstance, so it shares one path
 * and one null check with static callers.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.update_firmware.FirmwareDataRepository;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FirmwareRepositoryFactory implements Factory<FirmwareRepository> {
  private final AppModule module;

  private final Provider<FirmwareDataRepository> repositoryProvider;

  public AppModule_FirmwareRepositoryFactory(AppModule module,
      Provider<FirmwareDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirmwareRepository get() {
    // Nothing is memoised, so two get calls run the provider and the module method twice.
    return provideInstance(module, repositoryProvider);
  }

  public static FirmwareRepository provideInstance(AppModule module,
      Provider<FirmwareDataRepository> repositoryProvider) {
    return proxyFirmwareRepository(module, repositoryProvider.get());
  }

  public static AppModule_FirmwareRepositoryFactory create(AppModule module,
      Provider<FirmwareDataRepository> repositoryProvider) {
    // Only stores its arguments. Neither the provider nor the module is touched until get is
    // called.
    return new AppModule_FirmwareRepositoryFactory(module, repositoryProvider);
  }

  public static FirmwareRepository proxyFirmwareRepository(AppModule instance,
      FirmwareDataRepository repository) {
    // If firmwareRepository returns null, this fails fast with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.firmwareRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
