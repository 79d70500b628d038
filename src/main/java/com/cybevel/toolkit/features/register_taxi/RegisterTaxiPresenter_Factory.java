package com.cybevel.toolkit.features.register_taxi;

import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_taxi.GetRegisterTaxiUrlUseCase;
import com.cybevel.toolkit.domain.features.validate.ValidateUserUseCase;

import dagger.internal.Factory;

/**
 * Dagger factory for RegisterTaxiPresenter.
 */
public final class RegisterTaxiPresenter_Factory implements Factory<RegisterTaxiPresenter> {
  @Override
  public RegisterTaxiPresenter get() {
    return newRegisterTaxiPresenter(null, null, null);
  }

  /**
   * Passes the three use cases to the constructor in the same order; no other setup happens here.
   */
  public static RegisterTaxiPresenter newRegisterTaxiPresenter(
      GetRegisterTaxiUrlUseCase getRegisterTaxiUrlUseCase,
      RegisterConnectingDeviceUseCase registerConnectingDeviceUseCase,
      ValidateUserUseCase validateUserUseCase) {
    return new RegisterTaxiPresenter(getRegisterTaxiUrlUseCase, registerConnectingDeviceUseCase,
        validateUserUseCase);
  }
}
