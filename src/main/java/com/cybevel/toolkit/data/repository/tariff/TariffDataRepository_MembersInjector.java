/*
 * Sets each of the repository's four injected fields by direct assignment, with one static method
 * per field. The factory calls these right after constructing the repository. They work only
 * because the fields are package-private and this class sits in the same package.
 */
package com.cybevel.toolkit.data.repository.tariff;

import com.cybevel.toolkit.data.repository.tariff.datasource.TariffCloudDataStore;
import com.cybevel.toolkit.data.repository.tariff.datasource.TariffRAMDataStore;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

public final class TariffDataRepository_MembersInjector {
  /**
   * No null check is made. A null dependency is stored as given and only fails when a repository
   * method that uses it runs.
   */
  public static void injectTariffCloudDataStore(TariffDataRepository instance,
      TariffCloudDataStore tariffCloudDataStore) {
    instance.tariffCloudDataStore = tariffCloudDataStore;
  }

  public static void injectTariffRAMDataStore(TariffDataRepository instance,
      TariffRAMDataStore tariffRAMDataStore) {
    instance.tariffRAMDataStore = tariffRAMDataStore;
  }

  public static void injectConnectingDeviceBluetoothController(TariffDataRepository instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  /**
   * The method name uses Tk10 casing while the field is tk10BluetoothController. The bluetooth
   * load chain in the repository calls this controller.
   */
  public static void injectTk10BluetoothController(TariffDataRepository instance,
      TK10BluetoothController tk10BluetoothController) {
    instance.tk10BluetoothController = tk10BluetoothController;
  }
}
