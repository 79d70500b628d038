/*
 * Dagger-android subcomponent that injects the fields of ConnectingDeviceDetailActivity; it adds
 * no methods to AndroidInjector.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for ConnectingDeviceDetailActivity; its Builder creates one per activity.
 */
public interface ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent extends AndroidInjector<ConnectingDeviceDetailActivity> {
  /**
   * The concrete subclass is generated; create() calls seedInstance with the activity, then
   * build().
   */
  abstract class Builder extends AndroidInjector.Builder<ConnectingDeviceDetailActivity> {
  }
}
