/*
 * Dagger factory that builds LoginPresenter instances. get() pulls a dependency from each
 * provider, builds the presenter through newLoginPresenter, then sets tokenTimer by field
 * injection. The order is construct first and inject second, because tokenTimer is an @Inject
 * field rather than a constructor parameter.
 */
package com.cybevel.toolkit.features.login;

import com.cybevel.toolkit.domain.features.apk_update.CheckForApkUpdateUseCase;
import com.cybevel.toolkit.domain.features.login.LoginUseCase;
import com.cybevel.toolkit.domain.features.logout.LogoutUseCase;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CheckForApkUpdateUseCase> checkForApkUpdateUseCaseProvider;

  private final Provider<GetSessionParamsUseCase> getSessionParamsUseCaseProvider;

  private final Provider<TokenTimer> tokenTimerProvider;

  public LoginPresenter_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckForApkUpdateUseCase> checkForApkUpdateUseCaseProvider,
      Provider<GetSessionParamsUseCase> getSessionParamsUseCaseProvider,
      Provider<TokenTimer> tokenTimerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.checkForApkUpdateUseCaseProvider = checkForApkUpdateUseCaseProvider;
    this.getSessionParamsUseCaseProvider = getSessionParamsUseCaseProvider;
    this.tokenTimerProvider = tokenTimerProvider;
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newLoginPresenter(
        loginUseCaseProvider.get(),
        logoutUseCaseProvider.get(),
        checkForApkUpdateUseCaseProvider.get(),
        getSessionParamsUseCaseProvider.get());
    LoginPresenter_MembersInjector.injectTokenTimer(instance, tokenTimerProvider.get());
    return instance;
  }

  /**
   * Leaves tokenTimer unset, so a caller using this directly must inject it, for example through
   * LoginPresenter_MembersInjector.
   */
  public static LoginPresenter newLoginPresenter(LoginUseCase loginUseCase,
      LogoutUseCase logoutUseCase, CheckForApkUpdateUseCase checkForApkUpdateUseCase,
      GetSessionParamsUseCase getSessionParamsUseCase) {
    return new LoginPresenter(loginUseCase, logoutUseCase, checkForApkUpdateUseCase, getSessionParamsUseCase);
  }
}
