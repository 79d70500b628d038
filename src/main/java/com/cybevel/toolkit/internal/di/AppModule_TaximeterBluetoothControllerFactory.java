package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bluetooth.ConnectingDeviceBluetoothDataController;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_TaximeterBluetoothControllerFactory implements Factory<ConnectingDeviceBluetoothController> {
  private final AppModule module;

  private final Provider<ConnectingDeviceBluetoothDataController> taximeterBluetoothDataDataControllerProvider;

  public AppModule_TaximeterBluetoothControllerFactory(AppModule module,
      Provider<ConnectingDeviceBluetoothDataController> taximeterBluetoothDataDataControllerProvider) {
    this.module = module;
    this.taximeterBluetoothDataDataControllerProvider = taximeterBluetoothDataDataControllerProvider;
  }

  @Override
  public ConnectingDeviceBluetoothController get() {
    return provideInstance(module, taximeterBluetoothDataDataControllerProvider);
  }

  public static ConnectingDeviceBluetoothController provideInstance(AppModule module,
      Provider<ConnectingDeviceBluetoothDataController> taximeterBluetoothDataDataControllerProvider) {
    return proxyTaximeterBluetoothController(module, taximeterBluetoothDataDataControllerProvider.get());
  }

  public static AppModule_TaximeterBluetoothControllerFactory create(AppModule module,
      Provider<ConnectingDeviceBluetoothDataController> taximeterBluetoothDataDataControllerProvider) {
    return new AppModule_TaximeterBluetoothControllerFactory(module, taximeterBluetoothDataDataControllerProvider);
  }

  public static ConnectingDeviceBluetoothController proxyTaximeterBluetoothController(AppModule instance,
      ConnectingDeviceBluetoothDataController taximeterBluetoothDataDataController) {
    return Preconditions.checkNotNull(instance.taximeterBluetoothController(taximeterBluetoothDataDataController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
