/*
 * Builds HomePresenter objects for Dagger. Each get() asks the provider for a GetApkVersionUseCase
 * and constructs a new presenter with it, while newHomePresenter builds one from a use case the
 * caller supplies.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.domain.features.apk_update.GetApkVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GetApkVersionUseCase> getApkVersionUseCaseProvider;

  public HomePresenter_Factory(Provider<GetApkVersionUseCase> getApkVersionUseCaseProvider) {
    this.getApkVersionUseCaseProvider = getApkVersionUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    // Asks the provider on every call, so two calls return two separate presenters.
    return newHomePresenter(getApkVersionUseCaseProvider.get());
  }

  public static HomePresenter_Factory create(Provider<GetApkVersionUseCase> getApkVersionUseCaseProvider) {
    return new HomePresenter_Factory(getApkVersionUseCaseProvider);
  }

  public static HomePresenter newHomePresenter(GetApkVersionUseCase getApkVersionUseCase) {
    return new HomePresenter(getApkVersionUseCase);
  }
}
