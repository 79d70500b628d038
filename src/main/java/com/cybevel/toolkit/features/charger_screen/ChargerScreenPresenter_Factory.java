/*
 * Dagger Factory that supplies presenters through the no-argument constructor; the members
 * injector sets their fields later.
 */
package com.cybevel.toolkit.features.charger_screen;

import dagger.internal.Factory;

public final class ChargerScreenPresenter_Factory implements Factory<ChargerScreenPresenter> {
  @Override
  public ChargerScreenPresenter get() {
    return newChargerScreenPresenter();
  }

  public static ChargerScreenPresenter newChargerScreenPresenter() {
    return new ChargerScreenPresenter();
  }
}
