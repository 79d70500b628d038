/*
 * Fills the presenter's five use case fields, with one static method per field. Each method is a
 * plain assignment into a package-visible field of the given instance. The presenter's constructor
 * sets none of these fields, so every method here must run before the presenter executes a
 * request. Any field left out stays null, and the request method that uses it fails.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserConfigurationAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase;

public final class SyncTK10FilesWithServerPresenter_MembersInjector {
  
  /**
   * Assigns without any checks, so a second call replaces the use case set earlier.
   */
  public static void injectGetUserConfigurationAreasUseCase(SyncTK10FilesWithServerPresenter instance, GetUserConfigurationAreasUseCase getUserConfigurationAreasUseCase) {
    instance.getUserConfigurationAreasUseCase = getUserConfigurationAreasUseCase;
  }

  public static void injectGetUserTariffAreasUseCase(SyncTK10FilesWithServerPresenter instance, GetUserTariffAreasUseCase getUserTariffAreasUseCase) {
    instance.getUserTariffAreasUseCase = getUserTariffAreasUseCase;
  }

  public static void injectGetConfigurationFileListUseCase(SyncTK10FilesWithServerPresenter instance, GetConfigurationFileListUseCase getConfigurationFileListUseCase) {
    instance.getConfigurationFileListUseCase = getConfigurationFileListUseCase;
  }

  public static void injectGetTariffFileListUseCase(SyncTK10FilesWithServerPresenter instance,
      GetTariffFileListUseCase getTariffFileListUseCase) {
    instance.getTariffFileListUseCase = getTariffFileListUseCase;
  }

  public static void injectTariffBluetoothLoadUseCase(SyncTK10FilesWithServerPresenter instance,
      TariffBluetoothLoadUseCase tariffBluetoothLoadUseCase) {
    instance.tariffBluetoothLoadUseCase = tariffBluetoothLoadUseCase;
  }
}
