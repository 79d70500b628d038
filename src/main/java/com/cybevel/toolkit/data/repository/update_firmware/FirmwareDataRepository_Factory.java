/*
 * Supplies FirmwareDataRepository instances to Dagger from four providers. The providers are
 * stored when the factory is created and resolved only when get() runs. Each get() builds a new
 * repository by passing the three data stores to the constructor, then sets the Bluetooth
 * controller field through FirmwareDataRepository_MembersInjector. The controller is therefore
 * present only after construction has returned and injection has finished.
 */
package com.cybevel.toolkit.data.repository.update_firmware;

import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwareCacheDataStore;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwareCloudDataStore;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwarePrefsDataStore;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareDataRepository_Factory implements Factory<FirmwareDataRepository> {
  /**
   * There is one provider per dependency. The first three feed the constructor and the fourth
   * feeds field injection.
   */
  private final Provider<FirmwarePrefsDataStore> firmwarePrefsDataStoreProvider;

  private final Provider<FirmwareCloudDataStore> firmwareCloudDataStoreProvider;

  private final Provider<FirmwareCacheDataStore> firmwareCacheDataStoreProvider;

  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public FirmwareDataRepository_Factory(
      Provider<FirmwarePrefsDataStore> firmwarePrefsDataStoreProvider,
      Provider<FirmwareCloudDataStore> firmwareCloudDataStoreProvider,
      Provider<FirmwareCacheDataStore> firmwareCacheDataStoreProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.firmwarePrefsDataStoreProvider = firmwarePrefsDataStoreProvider;
    this.firmwareCloudDataStoreProvider = firmwareCloudDataStoreProvider;
    this.firmwareCacheDataStoreProvider = firmwareCacheDataStoreProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public FirmwareDataRepository get() {
    // Nothing is cached here: every call builds a separate repository. Whether the dependencies
    // are shared between those repositories depends on the providers.
    return provideInstance(firmwarePrefsDataStoreProvider, firmwareCloudDataStoreProvider, firmwareCacheDataStoreProvider, connectingDeviceBluetoothControllerProvider);
  }

  public static FirmwareDataRepository provideInstance(
      Provider<FirmwarePrefsDataStore> firmwarePrefsDataStoreProvider,
      Provider<FirmwareCloudDataStore> firmwareCloudDataStoreProvider,
      Provider<FirmwareCacheDataStore> firmwareCacheDataStoreProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    // The constructor runs first, then field injection. The instance must not be used between
    // these two steps, because its controller field is still null.
    FirmwareDataRepository instance = new FirmwareDataRepository(firmwarePrefsDataStoreProvider.get(), firmwareCloudDataStoreProvider.get(), firmwareCacheDataStoreProvider.get());
    FirmwareDataRepository_MembersInjector.injectConnectingDeviceBluetoothController(instance, connectingDeviceBluetoothControllerProvider.get());
    return instance;
  }

  /**
   * A static entry point that only stores the providers. No dependency is resolved until get() is
   * called.
   */
  public static FirmwareDataRepository_Factory create(
      Provider<FirmwarePrefsDataStore> firmwarePrefsDataStoreProvider,
      Provider<FirmwareCloudDataStore> firmwareCloudDataStoreProvider,
      Provider<FirmwareCacheDataStore> firmwareCacheDataStoreProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    return new FirmwareDataRepository_Factory(firmwarePrefsDataStoreProvider, firmwareCloudDataStoreProvider, firmwareCacheDataStoreProvider, connectingDeviceBluetoothControllerProvider);
  }
}
