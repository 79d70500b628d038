/*
 * Builds RegisterTaxiPresenter for Dagger from three providers of its use cases. get() asks each
 * provider for a value at call time, in constructor order, and passes the values to the static
 * newRegisterTaxiPresenter, which only calls the constructor. The static method also lets code
 * that already holds the three use cases build a presenter without providers. Each get() call
 * builds a new presenter.
 */
package com.cybevel.toolkit.features.register_taxi;

import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_taxi.GetRegisterTaxiUrlUseCase;
import com.cybevel.toolkit.domain.features.validate.ValidateUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterTaxiPresenter_Factory implements Factory<RegisterTaxiPresenter> {
  private final Provider<GetRegisterTaxiUrlUseCase> getRegisterTaxiUrlUseCaseProvider;

  private final Provider<RegisterConnectingDeviceUseCase> registerConnectingDeviceUseCaseProvider;

  private final Provider<ValidateUserUseCase> validateUserUseCaseProvider;

  public RegisterTaxiPresenter_Factory(
      Provider<GetRegisterTaxiUrlUseCase> getRegisterTaxiUrlUseCaseProvider,
      Provider<RegisterConnectingDeviceUseCase> registerConnectingDeviceUseCaseProvider,
      Provider<ValidateUserUseCase> validateUserUseCaseProvider) {
    this.getRegisterTaxiUrlUseCaseProvider = getRegisterTaxiUrlUseCaseProvider;
    this.registerConnectingDeviceUseCaseProvider = registerConnectingDeviceUseCaseProvider;
    this.validateUserUseCaseProvider = validateUserUseCaseProvider;
  }

  /**
   * Provider.get() runs on every call, so how long each use case lives depends on that provider's
   * own scope.
   */
  @Override
  public RegisterTaxiPresenter get() {
    return newRegisterTaxiPresenter(getRegisterTaxiUrlUseCaseProvider.get(),
        registerConnectingDeviceUseCaseProvider.get(), validateUserUseCaseProvider.get());
  }

  public static RegisterTaxiPresenter newRegisterTaxiPresenter(
      GetRegisterTaxiUrlUseCase getRegisterTaxiUrlUseCase,
      RegisterConnectingDeviceUseCase registerConnectingDeviceUseCase,
      ValidateUserUseCase validateUserUseCase) {
    return new RegisterTaxiPresenter(getRegisterTaxiUrlUseCase, registerConnectingDeviceUseCase,
        validateUserUseCase);
  }
}
