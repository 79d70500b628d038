/*
 * Binds HardwareRepository to whatever AppModule.hardwareRepository returns for a
 * HardwareDataRepository taken from repositoryProvider. The three methods run in sequence from
 * get: provideInstance resolves the dependency, then proxyHardwareRepository calls the module and
 * rejects null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.hardware.HardwareDataRepository;
import com.cybevel.toolkit.domain.repository.HardwareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_HardwareRepositoryFactory implements Factory<HardwareRepository> {
  private final AppModule module;

  /**
   * Queried on every get call. The factory keeps no reference to the HardwareDataRepository it
   * receives.
   */
  private final Provider<HardwareDataRepository> repositoryProvider;

  public AppModule_HardwareRepositoryFactory(AppModule module,
      Provider<HardwareDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HardwareRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static HardwareRepository provideInstance(AppModule module,
      Provider<HardwareDataRepository> repositoryProvider) {
    return proxyHardwareRepository(module, repositoryProvider.get());
  }

  public static AppModule_HardwareRepositoryFactory create(AppModule module,
      Provider<HardwareDataRepository> repositoryProvider) {
    return new AppModule_HardwareRepositoryFactory(module, repositoryProvider);
  }

  public static HardwareRepository proxyHardwareRepository(AppModule instance,
      HardwareDataRepository repository) {
    // If hardwareRepository returns null, NullPointerException with this message is thrown instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.hardwareRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
