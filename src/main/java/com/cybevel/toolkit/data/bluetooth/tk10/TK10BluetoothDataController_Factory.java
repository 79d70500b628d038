/*
 * Dagger factory that builds a TK10BluetoothDataController. It passes a Context to the constructor
 * and then sets the EventDispatcher field through the members injector. Providers are resolved on
 * each get(), and each call creates a new controller.
 */
package com.cybevel.toolkit.data.bluetooth.tk10;

import android.content.Context;

import com.cybevel.toolkit.data.bus.EventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TK10BluetoothDataController_Factory implements Factory<TK10BluetoothDataController> {
  private final Provider<Context> contextProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public TK10BluetoothDataController_Factory(
      Provider<Context> contextProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public TK10BluetoothDataController get() {
    return provideInstance(contextProvider, eventDispatcherProvider);
  }

  public static TK10BluetoothDataController provideInstance(
      Provider<Context> contextProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    // The field is injected only after construction, so eventDispatcher is still null while the
    // constructor runs.
    TK10BluetoothDataController instance = new TK10BluetoothDataController(contextProvider.get());
    TK10BluetoothDataController_MembersInjector.injectEventDispatcher(instance, eventDispatcherProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so their dependencies are resolved later, in get().
   */
  public static TK10BluetoothDataController_Factory create(
      Provider<Context> contextProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    return new TK10BluetoothDataController_Factory(contextProvider, eventDispatcherProvider);
  }
}
