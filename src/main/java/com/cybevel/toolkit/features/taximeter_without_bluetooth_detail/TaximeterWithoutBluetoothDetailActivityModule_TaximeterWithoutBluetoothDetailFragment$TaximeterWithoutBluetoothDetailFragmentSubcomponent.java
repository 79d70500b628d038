/*
 * A Dagger subcomponent whose Builder takes a TaximeterWithoutBluetoothDetailFragment instance and
 * builds the AndroidInjector that injects it.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import dagger.android.AndroidInjector;

public interface TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent extends AndroidInjector<TaximeterWithoutBluetoothDetailFragment> {
  abstract class Builder extends AndroidInjector.Builder<TaximeterWithoutBluetoothDetailFragment> {}
}
