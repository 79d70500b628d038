/*
 * Builds ConnectingDeviceBluetoothDataController instances for Dagger. Each get() calls the
 * no-argument constructor, then fills the four fields through the members injector with values
 * from fresh Provider.get() calls. create wraps the four providers in a factory, and
 * provideInstance runs the same assembly without one.
 */
package com.cybevel.toolkit.data.bluetooth;

import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;
import com.cybevel.toolkit.data.bus.EventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectingDeviceBluetoothDataController_Factory
    implements Factory<ConnectingDeviceBluetoothDataController> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  /**
   * The two BluetoothClient providers share a type, so which binding each carries depends only on
   * argument order in the constructor and in create; swapping them would wire the fake client in
   * as the real one.
   */
  private final Provider<BluetoothClient> bluetoothClientProvider;

  private final Provider<BluetoothClient> fakeTaximeterProvider;

  private final Provider<ConnectingDeviceResponsesStore> connectingDeviceResponsesStoreProvider;

  public ConnectingDeviceBluetoothDataController_Factory(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BluetoothClient> bluetoothClientProvider,
      Provider<BluetoothClient> fakeTaximeterProvider,
      Provider<ConnectingDeviceResponsesStore> connectingDeviceResponsesStoreProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.bluetoothClientProvider = bluetoothClientProvider;
    this.fakeTaximeterProvider = fakeTaximeterProvider;
    this.connectingDeviceResponsesStoreProvider = connectingDeviceResponsesStoreProvider;
  }

  /**
   * No single-instance caching happens in this method: each call builds and injects a new object.
   */
  @Override public ConnectingDeviceBluetoothDataController get() {
    return provideInstance(eventDispatcherProvider, bluetoothClientProvider, fakeTaximeterProvider,
        connectingDeviceResponsesStoreProvider);
  }

  public static ConnectingDeviceBluetoothDataController provideInstance(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BluetoothClient> bluetoothClientProvider,
      Provider<BluetoothClient> fakeTaximeterProvider,
      Provider<ConnectingDeviceResponsesStore> connectingDeviceResponsesStoreProvider) {
    // The constructor runs first, so the delegate is already a NullBluetoothDataController before
    // any field is set. The order of the four injections does not matter, because no injector
    // method reads another field.
    ConnectingDeviceBluetoothDataController instance =
        new ConnectingDeviceBluetoothDataController();
    ConnectingDeviceBluetoothDataController_MembersInjector.injectEventDispatcher(instance,
        eventDispatcherProvider.get());
    ConnectingDeviceBluetoothDataController_MembersInjector.injectBluetoothClient(instance,
        bluetoothClientProvider.get());
    ConnectingDeviceBluetoothDataController_MembersInjector.injectFakeTaximeter(instance,
        fakeTaximeterProvider.get());
    ConnectingDeviceBluetoothDataController_MembersInjector.injectConnectingDeviceResponsesStore(
        instance, connectingDeviceResponsesStoreProvider.get());
    return instance;
  }

  public static ConnectingDeviceBluetoothDataController_Factory create(
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<BluetoothClient> bluetoothClientProvider,
      Provider<BluetoothClient> fakeTaximeterProvider,
      Provider<ConnectingDeviceResponsesStore> connectingDeviceResponsesStoreProvider) {
    return new ConnectingDeviceBluetoothDataController_Factory(eventDispatcherProvider,
        bluetoothClientProvider, fakeTaximeterProvider, connectingDeviceResponsesStoreProvider);
  }
}
