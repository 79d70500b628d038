/*
 * Builds ConnectingDevicesPresenter with its no-argument constructor; get returns a new instance
 * on each call and supplies no dependencies itself.
 */
package com.cybevel.toolkit.features.connecting_devices;

import dagger.internal.Factory;

public final class ConnectingDevicesPresenter_Factory implements Factory<ConnectingDevicesPresenter> {

  @Override
  public ConnectingDevicesPresenter get() {
    return newConnectingDevicesPresenter();
  }

  public static ConnectingDevicesPresenter newConnectingDevicesPresenter() {
    return new ConnectingDevicesPresenter();
  }
}
