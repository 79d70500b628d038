/*
 * Assigns a supplied SplashPresenter to the activity's presenter field.
 */
package com.cybevel.toolkit.features.splash;

public final class SplashActivity_MembersInjector {
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
