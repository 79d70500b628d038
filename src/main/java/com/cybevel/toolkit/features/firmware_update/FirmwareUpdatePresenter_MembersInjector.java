/*
 * Holds static setters that fill the dependency fields of a FirmwareUpdatePresenter from outside,
 * one method per field: an event dispatcher, a battery checker and several use cases covering
 * firmware updates, licensing info, the Bluetooth connection and seal checks. Each method writes
 * its argument straight into a package-visible field of the given presenter, so the presenter's
 * field names and types must match these signatures. No method reads another's field, so the calls
 * can run in any order, but all must finish before the presenter uses those fields.
 */
package com.cybevel.toolkit.features.firmware_update;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.GetLastFirmwareVersionUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateConnectigDeviceFirmwareFromResourceUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateFirmwareUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateTaximeterFirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase;
import com.cybevel.toolkit.domain.features.tse.UpdateTSEFirmwareUseCase;
import com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingUseCase;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;

public final class FirmwareUpdatePresenter_MembersInjector {
  /**
   * No null check is made; a null argument simply leaves the presenter's field null.
   */
  public static void injectEventDispatcher(FirmwareUpdatePresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectUpdateFirmwareUseCase(FirmwareUpdatePresenter instance,
      UpdateFirmwareUseCase updateFirmwareUseCase) {
    instance.updateFirmwareUseCase = updateFirmwareUseCase;
  }

  public static void injectUpdateFirmwareInfoOnLicensingUseCase(
      FirmwareUpdatePresenter instance,
      UpdateFirmwareInfoOnLicensingUseCase updateFirmwareInfoOnLicensingUseCase) {
    instance.updateFirmwareInfoOnLicensingUseCase = updateFirmwareInfoOnLicensingUseCase;
  }

  public static void injectGetLastFirmwareVersionUseCase(FirmwareUpdatePresenter instance,
      GetLastFirmwareVersionUseCase getLastFirmwareVersionUseCase) {
    instance.getLastFirmwareVersionUseCase = getLastFirmwareVersionUseCase;
  }

  /**
   * The identifier updateConnectigDeviceFirmwareFromResourceUseCase must match the presenter's
   * field exactly, so renaming either side breaks this assignment.
   */
  public static void injectUpdateConnectigDeviceFirmwareFromResourceUseCase(
      FirmwareUpdatePresenter instance,
      UpdateConnectigDeviceFirmwareFromResourceUseCase updateConnectigDeviceFirmwareFromResourceUseCase) {
    instance.updateConnectigDeviceFirmwareFromResourceUseCase = updateConnectigDeviceFirmwareFromResourceUseCase;
  }

  public static void injectUpdateTK10FirmwareUseCase(FirmwareUpdatePresenter instance,
      UpdateTK10FirmwareUseCase updateTK10FirmwareUseCase) {
    instance.updateTK10FirmwareUseCase = updateTK10FirmwareUseCase;
  }

  public static void injectUpdateTaximeterFirmwareUseCase(FirmwareUpdatePresenter instance,
      UpdateTaximeterFirmwareUseCase updateTaximeterFirmwareUseCase) {
    instance.updateTaximeterFirmwareUseCase = updateTaximeterFirmwareUseCase;
  }

  public static void injectStartBluetoothConnectionUseCase(FirmwareUpdatePresenter instance,
      StartBluetoothConnectionUseCase startBluetoothConnectionUseCase) {
    instance.startBluetoothConnectionUseCase = startBluetoothConnectionUseCase;
  }

  /**
   * The battery checker is assigned in the same way as the use cases, as a plain field write.
   */
  public static void injectTk10BatteryChecker(FirmwareUpdatePresenter instance,
      TK10BatteryChecker tk10BatteryChecker) {
    instance.tk10BatteryChecker = tk10BatteryChecker;
  }

  public static void injectCheckSealUseCase(FirmwareUpdatePresenter instance,
      CheckSealUseCase checkSealUseCase) {
    instance.checkSealUseCase = checkSealUseCase;
  }

  /**
   * Calling any setter again replaces the earlier instance, so the presenter keeps only the latest
   * one.
   */
  public static void injectUpdateTSEFirmwareUseCase(FirmwareUpdatePresenter instance,
      UpdateTSEFirmwareUseCase updateTSEFirmwareUseCase) {
    instance.updateTSEFirmwareUseCase = updateTSEFirmwareUseCase;
  }
}
