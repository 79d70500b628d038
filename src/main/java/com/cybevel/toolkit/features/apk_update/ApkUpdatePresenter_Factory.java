/*
 * Dagger Factory for ApkUpdatePresenter. get() pulls use cases from the two providers and builds a
 * new presenter on each call, while newApkUpdatePresenter builds one from values already in hand.
 * Neither sets eventDispatcher; ApkUpdatePresenter_MembersInjector assigns it separately.
 */
package com.cybevel.toolkit.features.apk_update;

import com.cybevel.toolkit.domain.features.apk_update.CheckForApkUpdateUseCase;
import com.cybevel.toolkit.domain.features.apk_update.DownloadApkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApkUpdatePresenter_Factory implements Factory<ApkUpdatePresenter> {
  private final Provider<CheckForApkUpdateUseCase> checkForApkUpdateUseCaseProvider;

  private final Provider<DownloadApkUseCase> downloadApkUseCaseProvider;

  public ApkUpdatePresenter_Factory(
      Provider<CheckForApkUpdateUseCase> checkForApkUpdateUseCaseProvider,
      Provider<DownloadApkUseCase> downloadApkUseCaseProvider) {
    this.checkForApkUpdateUseCaseProvider = checkForApkUpdateUseCaseProvider;
    this.downloadApkUseCaseProvider = downloadApkUseCaseProvider;
  }

  // Each call returns a distinct presenter, so callers never share one instance through this
  // method.
  @Override
  public ApkUpdatePresenter get() {
    return new ApkUpdatePresenter(
        checkForApkUpdateUseCaseProvider.get(), downloadApkUseCaseProvider.get());
  }

  public static ApkUpdatePresenter newApkUpdatePresenter(
      CheckForApkUpdateUseCase checkForApkUpdateUseCase, DownloadApkUseCase downloadApkUseCase) {
    return new ApkUpdatePresenter(checkForApkUpdateUseCase, downloadApkUseCase);
  }
}
