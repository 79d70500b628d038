/*
 * Sets LoginPresenter's package-visible tokenTimer field, called by LoginPresenter_Factory after
 * construction.
 */
package com.cybevel.toolkit.features.login;

import com.cybevel.toolkit.features.helper_classes.TokenTimer;

public final class LoginPresenter_MembersInjector {
  public static void injectTokenTimer(LoginPresenter instance, TokenTimer tokenTimer) {
    instance.tokenTimer = tokenTimer;
  }
}
