/*
 * Supplies the TK10BluetoothController binding by handing a TK10BluetoothDataController, fetched
 * from its provider, to AppModule.tk10BluetoothController. get delegates to the static
 * provideInstance, which resolves the dependency and passes it to the proxy method. The static
 * methods let callers build the value without a factory instance.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bluetooth.tk10.TK10BluetoothDataController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Tk10BluetoothControllerFactory implements Factory<TK10BluetoothController> {
  private final AppModule module;

  private final Provider<TK10BluetoothDataController> tk10BluetoothDataControllerProvider;

  public AppModule_Tk10BluetoothControllerFactory(AppModule module,
      Provider<TK10BluetoothDataController> tk10BluetoothDataControllerProvider) {
    this.module = module;
    this.tk10BluetoothDataControllerProvider = tk10BluetoothDataControllerProvider;
  }

  @Override
  public TK10BluetoothController get() {
    return provideInstance(module, tk10BluetoothDataControllerProvider);
  }

  public static TK10BluetoothController provideInstance(AppModule module,
      Provider<TK10BluetoothDataController> tk10BluetoothDataControllerProvider) {
    // The data controller is resolved before the module method runs, so a failure while building
    // it surfaces here.
    return proxyTk10BluetoothController(module, tk10BluetoothDataControllerProvider.get());
  }

  public static AppModule_Tk10BluetoothControllerFactory create(AppModule module,
      Provider<TK10BluetoothDataController> tk10BluetoothDataControllerProvider) {
    return new AppModule_Tk10BluetoothControllerFactory(module, tk10BluetoothDataControllerProvider);
  }

  public static TK10BluetoothController proxyTk10BluetoothController(AppModule instance,
      TK10BluetoothDataController tk10BluetoothDataController) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the injected class.
    return Preconditions.checkNotNull(instance.tk10BluetoothController(tk10BluetoothDataController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
