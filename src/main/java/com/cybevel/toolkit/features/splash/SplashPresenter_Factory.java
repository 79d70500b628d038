/*
 * Dagger factory for SplashPresenter. Each get() pulls a GetLocaleUseCase from the provider and
 * builds a new presenter, so whether instances are shared depends on the provider.
 */
package com.cybevel.toolkit.features.splash;

import com.cybevel.toolkit.domain.features.get_locale.GetLocaleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<GetLocaleUseCase> getLocaleUseCaseProvider;

  public SplashPresenter_Factory(Provider<GetLocaleUseCase> getLocaleUseCaseProvider) {
    this.getLocaleUseCaseProvider = getLocaleUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    return newSplashPresenter(getLocaleUseCaseProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<GetLocaleUseCase> getLocaleUseCaseProvider) {
    return new SplashPresenter_Factory(getLocaleUseCaseProvider);
  }

  /**
   * Static construction path for callers that already hold a use case, skipping the provider.
   */
  public static SplashPresenter newSplashPresenter(GetLocaleUseCase getLocaleUseCase) {
    return new SplashPresenter(getLocaleUseCase);
  }
}
