/*
 * Sets the fragment's presenter field directly, which its package-level access allows.
 */
package com.cybevel.toolkit.features.register_taxi;

public final class RegisterTaxiFragment_MembersInjector {
  public static void injectPresenter(RegisterTaxiFragment instance,
      RegisterTaxiPresenter presenter) {
    instance.presenter = presenter;
  }
}
