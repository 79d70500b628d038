/*
 * Static helper that assigns the Dagger-provided ChargerScreenPresenter to the fragment's
 * presenter field.
 */
package com.cybevel.toolkit.features.charger_screen;

public final class ChargerScreenFragment_MembersInjector {
  public static void injectPresenter(ChargerScreenFragment instance,
      ChargerScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
