/*
 * Creates presenters for Dagger's Factory contract: get delegates to the static creator, which
 * calls the no-argument constructor and sets no dependencies itself.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import dagger.internal.Factory;

public final class TaximeterWithoutBluetoothPresenter_Factory implements Factory<TaximeterWithoutBluetoothPresenter> {
  @Override
  public TaximeterWithoutBluetoothPresenter get() {
    return newTaximeterWithoutBluetoothPresenter();
  }

  public static TaximeterWithoutBluetoothPresenter newTaximeterWithoutBluetoothPresenter() {
    return new TaximeterWithoutBluetoothPresenter();
  }
}
