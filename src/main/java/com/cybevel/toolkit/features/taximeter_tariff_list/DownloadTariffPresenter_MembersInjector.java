/*
 * Writes each dependency of DownloadTariffPresenter through a static method per field, assigning
 * straight into its package-private fields, so this class must share the presenter's package. Each
 * method takes the target instance and the value and stores it without any check, so a null
 * argument leaves that field null. Calls may come in any order after the constructor, but the
 * event dispatcher must be in place before initialize, and the use-case fields before the request
 * methods that call execute on them.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.devices.DevicesUseCase;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.tariff_loaded.TariffLoadedUseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase;

public final class DownloadTariffPresenter_MembersInjector {
  /**
   * Used by getTaximetersList; destroy later unsubscribes and nulls whatever is stored here.
   */
  public static void injectDevicesUseCase(DownloadTariffPresenter instance,
      DevicesUseCase devicesUseCase) {
    instance.devicesUseCase = devicesUseCase;
  }

  public static void injectGetUserTariffAreasUseCase(DownloadTariffPresenter instance,
      GetUserTariffAreasUseCase getUserTariffAreasUseCase) {
    instance.getUserTariffAreasUseCase = getUserTariffAreasUseCase;
  }

  public static void injectGetTariffFileListUseCase(DownloadTariffPresenter instance,
      GetTariffFileListUseCase getTariffFileListUseCase) {
    instance.getTariffFileListUseCase = getTariffFileListUseCase;
  }

  public static void injectReadTK10DirectoryUseCase(DownloadTariffPresenter instance,
      ReadTK10DirectoryUseCase readTK10DirectoryUseCase) {
    instance.readTK10DirectoryUseCase = readTK10DirectoryUseCase;
  }

  /**
   * Starts each download in downloadTariff; if it is left unset, the first download step throws
   * NullPointerException.
   */
  public static void injectTariffBluetoothLoadUseCase(DownloadTariffPresenter instance,
      TariffBluetoothLoadUseCase tariffBluetoothLoadUseCase) {
    instance.tariffBluetoothLoadUseCase = tariffBluetoothLoadUseCase;
  }

  public static void injectSendFileToMobileUseCase(DownloadTariffPresenter instance,
      SendFileToMobileUseCase sendFileToMobileUseCase) {
    instance.sendFileToMobileUseCase = sendFileToMobileUseCase;
  }

  public static void injectSendFileToTK10UseCase(DownloadTariffPresenter instance,
      SendFileToTK10UseCase sendFileToTK10UseCase) {
    instance.sendFileToTK10UseCase = sendFileToTK10UseCase;
  }

  /**
   * initialize subscribes to this dispatcher at once, so it must be injected before initialize
   * runs.
   */
  public static void injectEventDispatcher(DownloadTariffPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  /**
   * One instance serves both the tariff listing and the config reread after a download.
   */
  public static void injectReadTK10FileConfigUseCase(DownloadTariffPresenter instance,
      ReadTK10FileConfigUseCase readTK10FileConfigUseCase) {
    instance.readTK10FileConfigUseCase = readTK10FileConfigUseCase;
  }

  public static void injectSaveFileConfigUseCase(DownloadTariffPresenter instance,
      SaveFileConfigUseCase saveFileConfigUseCase) {
    instance.saveFileConfigUseCase = saveFileConfigUseCase;
  }

  public static void injectTariffLoadedUseCase(DownloadTariffPresenter instance,
      TariffLoadedUseCase tariffLoadedUseCase) {
    instance.tariffLoadedUseCase = tariffLoadedUseCase;
  }

  /**
   * Used only on failure paths, to remove a tariff from the TK10 after a config step fails.
   */
  public static void injectDeleteTK10FileUseCase(DownloadTariffPresenter instance,
      DeleteTK10FileUseCase deleteTK10FileUseCase) {
    instance.deleteTK10FileUseCase = deleteTK10FileUseCase;
  }

  /**
   * Runs the UPDATE_FIELDS step, whose completion starts the config save.
   */
  public static void injectUpdateTariffsInfoUseCase(DownloadTariffPresenter instance,
      UpdateTariffsInfoUseCase updateTariffsInfoUseCase) {
    instance.updateTariffsInfoUseCase = updateTariffsInfoUseCase;
  }
}
