/*
 * Assigns the injected MainPresenter to MainActivity's package-visible presenter field.
 */
package com.cybevel.toolkit.features.main;

public final class MainActivity_MembersInjector {
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
