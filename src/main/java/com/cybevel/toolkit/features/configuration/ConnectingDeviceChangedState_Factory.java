/*
 * Supplies ConnectingDeviceChangedState to Dagger through one shared, stateless INSTANCE. Every
 * get() or provideInstance() call constructs a new object, so this factory itself keeps no
 * instance of the state.
 */
package com.cybevel.toolkit.features.configuration;

import dagger.internal.Factory;

public final class ConnectingDeviceChangedState_Factory implements Factory<ConnectingDeviceChangedState> {
  private static final ConnectingDeviceChangedState_Factory INSTANCE = new ConnectingDeviceChangedState_Factory();

  @Override
  public ConnectingDeviceChangedState get() {
    return provideInstance();
  }

  public static ConnectingDeviceChangedState provideInstance() {
    return new ConnectingDeviceChangedState();
  }

  public static ConnectingDeviceChangedState_Factory create() {
    return INSTANCE;
  }
}
