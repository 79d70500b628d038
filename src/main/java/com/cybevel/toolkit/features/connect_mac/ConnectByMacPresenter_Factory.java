/*
 * Hands Dagger a fresh ConnectByMacPresenter on each get(); its @Inject fields stay unset until
 * the members injector fills them.
 */
package com.cybevel.toolkit.features.connect_mac;

import dagger.internal.Factory;

public final class ConnectByMacPresenter_Factory implements Factory<ConnectByMacPresenter> {
  @Override
  public ConnectByMacPresenter get() {
    return newConnectByMacPresenter();
  }

  public static ConnectByMacPresenter newConnectByMacPresenter() {
    return new ConnectByMacPresenter();
  }
}
