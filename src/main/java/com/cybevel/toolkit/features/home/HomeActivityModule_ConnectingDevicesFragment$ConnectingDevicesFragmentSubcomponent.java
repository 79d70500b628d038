/*
 * Lets Dagger inject ConnectingDevicesFragment's members; the abstract Builder is what Dagger's
 * Android injection implements to create this injector.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent extends AndroidInjector<ConnectingDevicesFragment> {
  abstract class Builder extends AndroidInjector.Builder<ConnectingDevicesFragment> {
  }
}
