/*
 * Supplies ConnectingDeviceResponsesStore straight from AppModule.provideDeviceResponsesStore.
 * That method takes no arguments, so the factory carries only the module. get reaches the module
 * through provideInstance and proxyProvideDeviceResponsesStore, which rejects a null result.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceResponsesStoreFactory implements Factory<ConnectingDeviceResponsesStore> {
  private final AppModule module;

  public AppModule_ProvideDeviceResponsesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectingDeviceResponsesStore get() {
    // The module method runs on every call. This class keeps no store instance between calls.
    return provideInstance(module);
  }

  public static ConnectingDeviceResponsesStore provideInstance(AppModule module) {
    return proxyProvideDeviceResponsesStore(module);
  }

  public static AppModule_ProvideDeviceResponsesStoreFactory create(AppModule module) {
    return new AppModule_ProvideDeviceResponsesStoreFactory(module);
  }

  public static ConnectingDeviceResponsesStore proxyProvideDeviceResponsesStore(AppModule instance) {
    // If the module returns null, this becomes NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideDeviceResponsesStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
