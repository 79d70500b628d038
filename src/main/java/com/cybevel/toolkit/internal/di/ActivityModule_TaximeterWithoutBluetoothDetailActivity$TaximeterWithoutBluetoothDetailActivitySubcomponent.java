/*
 * Dagger-android subcomponent that injects TaximeterWithoutBluetoothDetailActivity, using only the
 * inject method from AndroidInjector.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for TaximeterWithoutBluetoothDetailActivity; its Builder creates one per activity.
 */
public interface ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent extends AndroidInjector<TaximeterWithoutBluetoothDetailActivity> {
  /**
   * The generated subclass receives the activity through seedInstance before build(), which makes
   * the activity available inside the subcomponent.
   */
  abstract class Builder extends AndroidInjector.Builder<TaximeterWithoutBluetoothDetailActivity> {
  }
}
