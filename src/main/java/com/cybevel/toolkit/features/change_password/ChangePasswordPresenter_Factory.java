/*
 * Builds ChangePasswordPresenter instances for the dependency injector. get() asks the provider
 * for a use case on each call, so each presenter receives whatever that provider returns;
 * newChangePasswordPresenter builds one from a use case already in hand.
 */
package com.cybevel.toolkit.features.change_password;

import com.cybevel.toolkit.domain.features.change_password.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordPresenter_Factory(Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return new ChangePasswordPresenter(changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordPresenter newChangePasswordPresenter(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordPresenter(changePasswordUseCase);
  }
}
