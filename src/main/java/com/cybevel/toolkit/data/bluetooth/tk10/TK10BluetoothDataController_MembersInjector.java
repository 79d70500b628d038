/*
 * Assigns the EventDispatcher straight into the controller's non-private eventDispatcher field;
 * the factory calls it after construction.
 */
package com.cybevel.toolkit.data.bluetooth.tk10;

import com.cybevel.toolkit.data.bus.EventDispatcher;

public final class TK10BluetoothDataController_MembersInjector {
  public static void injectEventDispatcher(TK10BluetoothDataController instance, EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
