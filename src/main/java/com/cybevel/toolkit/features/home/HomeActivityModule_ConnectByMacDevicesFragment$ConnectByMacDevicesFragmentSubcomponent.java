/*
 * Lets Dagger inject ConnectByMacDevicesFragment's members; the abstract Builder is what Dagger's
 * Android injection implements to create this injector.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.connect_mac.test.ConnectByMacDevicesFragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent extends AndroidInjector<ConnectByMacDevicesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ConnectByMacDevicesFragment> {
  }
}
