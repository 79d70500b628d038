/*
 * Tells the injector how to build SettingsPresenter: it takes the get-locale and set-locale use
 * cases and passes them to the presenter's constructor.
 */
package com.cybevel.toolkit.features.settings;

import com.cybevel.toolkit.domain.features.get_locale.GetLocaleUseCase;
import com.cybevel.toolkit.domain.features.set_locale.SetLocaleUseCase;

import dagger.Module;
import dagger.Provides;

@Module public class SettingsFragmentModule {

  @Provides SettingsPresenter provideSettingsPresenter(GetLocaleUseCase gluc,
      SetLocaleUseCase sluc) {
    return new SettingsPresenter(gluc, sluc);
  }
}
