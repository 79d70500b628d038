/*
 * Builds a new ChargerOperationsPresenter on every get call for Dagger; its injected fields stay
 * null until members injection runs.
 */
package com.cybevel.toolkit.features.charger_operations;

import dagger.internal.Factory;

public final class ChargerOperationsPresenter_Factory
    implements Factory<ChargerOperationsPresenter> {
  @Override
  public ChargerOperationsPresenter get() {
    return newChargerOperationsPresenter();
  }

  public static ChargerOperationsPresenter newChargerOperationsPresenter() {
    return new ChargerOperationsPresenter();
  }
}
