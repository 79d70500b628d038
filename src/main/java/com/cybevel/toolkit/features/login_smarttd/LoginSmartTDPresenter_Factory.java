/*
 * Dagger factory that builds LoginSmartTDPresenter from three providers. create wraps the
 * providers, get resolves them in constructor order on each call, and newLoginSmartTDPresenter
 * calls the constructor directly with dependencies that are already resolved.
 */
package com.cybevel.toolkit.features.login_smarttd;

import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos.RegisterSmartTDToIqnosUseCase;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSmartTDPresenter_Factory implements Factory<LoginSmartTDPresenter> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get is called.
   */
  private final Provider<RegisterConnectingDeviceUseCase> registerConnectingDeviceUseCaseProvider;
  private final Provider<AppCacheRepository> appCacheRepositoryProvider;
  private final Provider<RegisterSmartTDToIqnosUseCase> registerSmartTDToIqnosUseCaseProvider;

  public LoginSmartTDPresenter_Factory(
      Provider<RegisterConnectingDeviceUseCase> registerConnectingDeviceUseCaseProvider,
      Provider<AppCacheRepository> appCacheRepositoryProvider,
      Provider<RegisterSmartTDToIqnosUseCase> registerSmartTDToIqnosUseCaseProvider) {
    this.registerConnectingDeviceUseCaseProvider = registerConnectingDeviceUseCaseProvider;
    this.appCacheRepositoryProvider = appCacheRepositoryProvider;
    this.registerSmartTDToIqnosUseCaseProvider = registerSmartTDToIqnosUseCaseProvider;
  }

  @Override
  public LoginSmartTDPresenter get() {
    // Every call asks each provider again, so whether instances are shared depends on how those
    // providers are scoped.
    return newLoginSmartTDPresenter(registerConnectingDeviceUseCaseProvider.get(),
        appCacheRepositoryProvider.get(), registerSmartTDToIqnosUseCaseProvider.get());
  }

  /**
   * Static entry point; each call allocates a new factory around the given providers.
   */
  public static LoginSmartTDPresenter_Factory create(
      Provider<RegisterConnectingDeviceUseCase> registerConnectingDeviceUseCaseProvider,
      Provider<AppCacheRepository> appCacheRepositoryProvider,
      Provider<RegisterSmartTDToIqnosUseCase> registerSmartTDToIqnosUseCaseProvider) {
    return new LoginSmartTDPresenter_Factory(registerConnectingDeviceUseCaseProvider,
        appCacheRepositoryProvider, registerSmartTDToIqnosUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the presenter without providers; the
   * argument order matches the constructor.
   */
  public static LoginSmartTDPresenter newLoginSmartTDPresenter(
      RegisterConnectingDeviceUseCase registerConnectingDeviceUseCase,
      AppCacheRepository appCacheRepository,
      RegisterSmartTDToIqnosUseCase registerSmartTDToIqnosUseCase) {
    return new LoginSmartTDPresenter(registerConnectingDeviceUseCase, appCacheRepository,
        registerSmartTDToIqnosUseCase);
  }
}
