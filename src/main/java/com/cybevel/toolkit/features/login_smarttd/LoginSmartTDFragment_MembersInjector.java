/*
 * Sets the fragment's presenter field during Dagger Android injection.
 */
package com.cybevel.toolkit.features.login_smarttd;

public final class LoginSmartTDFragment_MembersInjector {
  public static void injectPresenter(LoginSmartTDFragment instance, LoginSmartTDPresenter presenter) {
    instance.presenter = presenter;
  }
}
