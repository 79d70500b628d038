/*
 * Provides ChangePasswordRepository on demand. Each get() asks the stored Provider for a
 * ChangePasswordDataRepository, hands it to AppModule.changePasswordRepository and checks that the
 * returned object is not null. The factory keeps no result of its own.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.change_password.ChangePasswordDataRepository;
import com.cybevel.toolkit.domain.repository.ChangePasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ChangePasswordRepositoryFactory implements Factory<ChangePasswordRepository> {
  private final AppModule module;

  /**
   * The provider is not called in the constructor, only inside get(), so the data repository is
   * resolved only when a ChangePasswordRepository is actually requested.
   */
  private final Provider<ChangePasswordDataRepository> changePasswordDataRepositoryProvider;

  public AppModule_ChangePasswordRepositoryFactory(
      AppModule module, Provider<ChangePasswordDataRepository> changePasswordDataRepositoryProvider) {
    this.module = module;
    this.changePasswordDataRepositoryProvider = changePasswordDataRepositoryProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    return provideInstance(module, changePasswordDataRepositoryProvider);
  }

  public static ChangePasswordRepository provideInstance(
      AppModule module, Provider<ChangePasswordDataRepository> changePasswordDataRepositoryProvider) {
    // provider.get() runs first, so if building the data repository throws, the module method is
    // never reached.
    return proxyChangePasswordRepository(module, changePasswordDataRepositoryProvider.get());
  }

  public static AppModule_ChangePasswordRepositoryFactory create(
      AppModule module, Provider<ChangePasswordDataRepository> changePasswordDataRepositoryProvider) {
    return new AppModule_ChangePasswordRepositoryFactory(module, changePasswordDataRepositoryProvider);
  }

  /** Proxies {@link AppModule#changePasswordRepository(ChangePasswordDataRepository)}. */
  public static ChangePasswordRepository proxyChangePasswordRepository(
      AppModule instance, ChangePasswordDataRepository changePasswordDataRepository) {
    // checkNotNull returns its first argument unchanged when it is non-null, so the caller
    // receives exactly what the module method returned.
    return Preconditions.checkNotNull(
        instance.changePasswordRepository(changePasswordDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
