/*
 * Sets the fragment's package-visible presenter field directly, so the field and this class must
 * stay in the same package.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

public final class TaximeterWithoutBluetoothDetailFragment_MembersInjector {
  public static void injectPresenter(TaximeterWithoutBluetoothDetailFragment instance,
      TaximeterWithoutBluetoothPresenter presenter) {
    instance.presenter = presenter;
  }
}
