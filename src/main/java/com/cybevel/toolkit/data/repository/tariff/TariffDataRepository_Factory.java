/*
 * Builds TariffDataRepository for Dagger. It keeps one provider per injected field. On each get(),
 * it constructs the repository with its empty constructor and then sets the four fields through
 * the members injector. Every get() resolves all four providers again, so whether collaborators
 * are shared between repositories depends on how those providers are scoped.
 */
package com.cybevel.toolkit.data.repository.tariff;

import com.cybevel.toolkit.data.repository.tariff.datasource.TariffCloudDataStore;
import com.cybevel.toolkit.data.repository.tariff.datasource.TariffRAMDataStore;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffDataRepository_Factory implements Factory<TariffDataRepository> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<TariffCloudDataStore> tariffCloudDataStoreProvider;

  private final Provider<TariffRAMDataStore> tariffRAMDataStoreProvider;

  private final Provider<ConnectingDeviceBluetoothController>
      connectingDeviceBluetoothControllerProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public TariffDataRepository_Factory(
      Provider<TariffCloudDataStore> tariffCloudDataStoreProvider,
      Provider<TariffRAMDataStore> tariffRAMDataStoreProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.tariffCloudDataStoreProvider = tariffCloudDataStoreProvider;
    this.tariffRAMDataStoreProvider = tariffRAMDataStoreProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public TariffDataRepository get() {
    // Delegates to the static provideInstance so the same wiring can run without a factory object.
    return provideInstance(
        tariffCloudDataStoreProvider,
        tariffRAMDataStoreProvider,
        connectingDeviceBluetoothControllerProvider,
        tk10BluetoothControllerProvider);
  }

  public static TariffDataRepository provideInstance(
      Provider<TariffCloudDataStore> tariffCloudDataStoreProvider,
      Provider<TariffRAMDataStore> tariffRAMDataStoreProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    // The constructor takes no arguments. The repository has null collaborators until the last
    // injection below returns, so it must not be handed out before then.
    TariffDataRepository instance = new TariffDataRepository();
    // Each injector call is a plain assignment and none reads another field, so the order of these
    // four calls does not affect the result.
    TariffDataRepository_MembersInjector.injectTariffCloudDataStore(
        instance, tariffCloudDataStoreProvider.get());
    TariffDataRepository_MembersInjector.injectTariffRAMDataStore(
        instance, tariffRAMDataStoreProvider.get());
    TariffDataRepository_MembersInjector.injectConnectingDeviceBluetoothController(
        instance, connectingDeviceBluetoothControllerProvider.get());
    TariffDataRepository_MembersInjector.injectTk10BluetoothController(
        instance, tk10BluetoothControllerProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers. Resolving and building happen later, in get().
   */
  public static TariffDataRepository_Factory create(
      Provider<TariffCloudDataStore> tariffCloudDataStoreProvider,
      Provider<TariffRAMDataStore> tariffRAMDataStoreProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new TariffDataRepository_Factory(
        tariffCloudDataStoreProvider,
        tariffRAMDataStoreProvider,
        connectingDeviceBluetoothControllerProvider,
        tk10BluetoothControllerProvider);
  }
}
