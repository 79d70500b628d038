package com.cybevel.toolkit.features.connecting_device_detail;

import dagger.android.AndroidInjector;

/**
 * Injector for ConnectingDeviceDetailFragment; its Builder creates one per fragment.
 */
public interface ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent extends AndroidInjector<ConnectingDeviceDetailFragment> {
  abstract class Builder extends AndroidInjector.Builder<ConnectingDeviceDetailFragment> {
  }
}
