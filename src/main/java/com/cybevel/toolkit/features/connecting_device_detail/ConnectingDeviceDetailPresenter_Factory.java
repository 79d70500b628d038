/*
 * Dagger factory that builds a fresh ConnectingDeviceDetailPresenter through its no-argument
 * constructor on every get call, so no instance is kept or shared.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import dagger.internal.Factory;

public final class ConnectingDeviceDetailPresenter_Factory implements Factory<ConnectingDeviceDetailPresenter> {
  @Override
  public ConnectingDeviceDetailPresenter get() {
    return newConnectingDeviceDetailPresenter();
  }

  public static ConnectingDeviceDetailPresenter newConnectingDeviceDetailPresenter() {
    return new ConnectingDeviceDetailPresenter();
  }
}
