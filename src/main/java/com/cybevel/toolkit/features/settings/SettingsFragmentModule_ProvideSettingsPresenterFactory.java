/*
 * Builds SettingsPresenter for injection by calling SettingsFragmentModule with use cases taken
 * from two providers. get asks each provider again on every call, and the module creates a new
 * presenter each time. The call goes through proxyProvideSettingsPresenter, which rejects a null
 * result with the message shown.
 */
package com.cybevel.toolkit.features.settings;

import com.cybevel.toolkit.domain.features.get_locale.GetLocaleUseCase;
import com.cybevel.toolkit.domain.features.set_locale.SetLocaleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideSettingsPresenterFactory
    implements Factory<SettingsPresenter> {
  private final SettingsFragmentModule module;

  private final Provider<GetLocaleUseCase> glucProvider;

  private final Provider<SetLocaleUseCase> slucProvider;

  /**
   * Only stores the module and the providers; nothing is built until get is called.
   */
  public SettingsFragmentModule_ProvideSettingsPresenterFactory(
      SettingsFragmentModule module,
      Provider<GetLocaleUseCase> glucProvider,
      Provider<SetLocaleUseCase> slucProvider) {
    this.module = module;
    this.glucProvider = glucProvider;
    this.slucProvider = slucProvider;
  }

  @Override
  public SettingsPresenter get() {
    return proxyProvideSettingsPresenter(module, glucProvider.get(), slucProvider.get());
  }

  public static SettingsFragmentModule_ProvideSettingsPresenterFactory create(
      SettingsFragmentModule module,
      Provider<GetLocaleUseCase> glucProvider,
      Provider<SetLocaleUseCase> slucProvider) {
    return new SettingsFragmentModule_ProvideSettingsPresenterFactory(
        module, glucProvider, slucProvider);
  }

  /**
   * Can be called without a factory instance; Preconditions.checkNotNull throws
   * NullPointerException if the module method returns null.
   */
  public static SettingsPresenter proxyProvideSettingsPresenter(
      SettingsFragmentModule instance, GetLocaleUseCase gluc, SetLocaleUseCase sluc) {
    return Preconditions.checkNotNull(
        instance.provideSettingsPresenter(gluc, sluc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
