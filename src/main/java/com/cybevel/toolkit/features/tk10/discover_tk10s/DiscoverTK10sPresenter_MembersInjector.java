/*
 * Static setters that each write one dependency into a field of an existing
 * DiscoverTK10sPresenter: helper objects and use cases for the Bluetooth connection, PIN,
 * firmware, signing, device data, registration, recordings, tariffs, battery, file config and
 * device maintenance. The class holds no state of its own and works only on the instance passed
 * in. The setters are therefore independent: they can be called in any order, and calling one
 * again replaces the earlier value.
 */
package com.cybevel.toolkit.features.tk10.discover_tk10s;

import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase;
import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_tk10_firmware_update.CheckTK10FirmwareUpdateUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition.FormatTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.reset.ResetTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_register.CheckTK10WorkshopListUseCase;
import com.cybevel.toolkit.domain.features.tk10_register.RegisterTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.CheckTK10TariffsUseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;

public final class DiscoverTK10sPresenter_MembersInjector {
  /**
   * Writes directly to the presenter's field, so that field must be visible from this package; the
   * value is stored as given, null included.
   */
  public static void injectTk10BatteryChecker(
      DiscoverTK10sPresenter instance, TK10BatteryChecker tk10BatteryChecker) {
    instance.tk10BatteryChecker = tk10BatteryChecker;
  }

  /**
   * Sets only the connection-opening use case; closing is a separate field set by
   * injectCloseTK10BluetoothConnectionUseCase.
   */
  public static void injectStartTK10BluetoothConnectionUseCase(
      DiscoverTK10sPresenter instance,
      StartTK10BluetoothConnectionUseCase startTK10BluetoothConnectionUseCase) {
    instance.startTK10BluetoothConnectionUseCase = startTK10BluetoothConnectionUseCase;
  }

  /**
   * Calling this again on the same presenter overwrites the PIN use case stored before.
   */
  public static void injectSendTK10PinUseCase(
      DiscoverTK10sPresenter instance, SendTK10PinUseCase sendTK10PinUseCase) {
    instance.sendTK10PinUseCase = sendTK10PinUseCase;
  }

  /**
   * Firmware checking and firmware updating live in two fields; this sets only the check.
   */
  public static void injectCheckTK10FirmwareUpdateUseCase(
      DiscoverTK10sPresenter instance,
      CheckTK10FirmwareUpdateUseCase checkTK10FirmwareUpdateUseCase) {
    instance.checkTK10FirmwareUpdateUseCase = checkTK10FirmwareUpdateUseCase;
  }

  /**
   * Counterpart of injectCheckTK10FirmwareUpdateUseCase for the update step; setting one leaves
   * the other untouched.
   */
  public static void injectUpdateTK10FirmwareUseCase(
      DiscoverTK10sPresenter instance, UpdateTK10FirmwareUseCase updateTK10FirmwareUseCase) {
    instance.updateTK10FirmwareUseCase = updateTK10FirmwareUseCase;
  }

  /**
   * Sets the closing use case, independent of the opening one injected above.
   */
  public static void injectCloseTK10BluetoothConnectionUseCase(
      DiscoverTK10sPresenter instance,
      CloseTK10BluetoothConnectionUseCase closeTK10BluetoothConnectionUseCase) {
    instance.closeTK10BluetoothConnectionUseCase = closeTK10BluetoothConnectionUseCase;
  }

  /**
   * The signature key use case is kept apart from the DigitalSignatureProtocol helper set by
   * injectDigitalSignatureProtocol.
   */
  public static void injectSignatureKeyUseCase(
      DiscoverTK10sPresenter instance, SignatureKeyUseCase signatureKeyUseCase) {
    instance.signatureKeyUseCase = signatureKeyUseCase;
  }

  /**
   * Device data is held here, while sending data goes into a different field set by
   * injectSendTK10DataToTK10UseCase.
   */
  public static void injectTk10DeviceDataUseCase(
      DiscoverTK10sPresenter instance, TK10DeviceDataUseCase tk10DeviceDataUseCase) {
    instance.tk10DeviceDataUseCase = tk10DeviceDataUseCase;
  }

  /**
   * The method and field are named sendTK10DataToTK10UseCase, but the parameter type is
   * SendTK10DataToUseCase, so a search by type name will not match this setter's name.
   */
  public static void injectSendTK10DataToTK10UseCase(
      DiscoverTK10sPresenter instance, SendTK10DataToUseCase sendTK10DataToTK10UseCase) {
    instance.sendTK10DataToTK10UseCase = sendTK10DataToTK10UseCase;
  }

  /**
   * One of two recording-registration fields; the step that sends registration data is set by
   * injectSendRegisterRecordingDataToTK10UseCase.
   */
  public static void injectRegisterRecordingToTxmUseCase(
      DiscoverTK10sPresenter instance, RegisterRecordingToTxmUseCase registerRecordingToTxmUseCase) {
    instance.registerRecordingToTxmUseCase = registerRecordingToTxmUseCase;
  }

  /**
   * Companion to injectRegisterRecordingToTxmUseCase; the two are stored and replaced separately.
   */
  public static void injectSendRegisterRecordingDataToTK10UseCase(
      DiscoverTK10sPresenter instance,
      SendRegisterRecordingDataToTK10UseCase sendRegisterRecordingDataToTK10UseCase) {
    instance.sendRegisterRecordingDataToTK10UseCase = sendRegisterRecordingDataToTK10UseCase;
  }

  /**
   * The workshop list check and device registration, set by injectRegisterTK10UseCase, occupy
   * separate fields.
   */
  public static void injectCheckTK10WorkshopListUseCase(
      DiscoverTK10sPresenter instance, CheckTK10WorkshopListUseCase checkTK10WorkshopListUseCase) {
    instance.checkTK10WorkshopListUseCase = checkTK10WorkshopListUseCase;
  }

  public static void injectRegisterTK10UseCase(
      DiscoverTK10sPresenter instance, RegisterTK10UseCase registerTK10UseCase) {
    instance.registerTK10UseCase = registerTK10UseCase;
  }

  /**
   * Only the recordings-check use case is set here; no other field changes.
   */
  public static void injectCheckTK10RecordingsUseCase(
      DiscoverTK10sPresenter instance, CheckTK10RecordingsUseCase checkTK10RecordingsUseCase) {
    instance.checkTK10RecordingsUseCase = checkTK10RecordingsUseCase;
  }

  /**
   * Tariff checking is stored here, and tariff info updating in a different field set by
   * injectUpdateTariffsInfoUseCase.
   */
  public static void injectCheckTK10TariffsUseCase(
      DiscoverTK10sPresenter instance, CheckTK10TariffsUseCase checkTK10TariffsUseCase) {
    instance.checkTK10TariffsUseCase = checkTK10TariffsUseCase;
  }

  /**
   * Both this use case and the TK10BatteryChecker from injectTk10BatteryChecker concern battery
   * state, but each has its own field.
   */
  public static void injectCheckTK10BatteryStatusUseCase(
      DiscoverTK10sPresenter instance,
      CheckTK10BatteryStatusUseCase checkTK10BatteryStatusUseCase) {
    instance.checkTK10BatteryStatusUseCase = checkTK10BatteryStatusUseCase;
  }

  /**
   * Takes a helper class rather than a use case, stored the same way.
   */
  public static void injectDigitalSignatureProtocol(
      DiscoverTK10sPresenter instance, DigitalSignatureProtocol digitalSignatureProtocol) {
    instance.digitalSignatureProtocol = digitalSignatureProtocol;
  }

  /**
   * Another helper, written straight to its field like the use cases.
   */
  public static void injectWatchdogUtils(
      DiscoverTK10sPresenter instance, WatchdogUtils watchdogUtils) {
    instance.watchdogUtils = watchdogUtils;
  }

  /**
   * Reading the file config and saving it, via injectSaveFileConfigUseCase, are split across two
   * fields.
   */
  public static void injectReadTK10FileConfigUseCase(
      DiscoverTK10sPresenter instance, ReadTK10FileConfigUseCase readTK10FileConfigUseCase) {
    instance.readTK10FileConfigUseCase = readTK10FileConfigUseCase;
  }

  public static void injectUpdateTariffsInfoUseCase(
      DiscoverTK10sPresenter instance, UpdateTariffsInfoUseCase updateTariffsInfoUseCase) {
    instance.updateTariffsInfoUseCase = updateTariffsInfoUseCase;
  }

  /**
   * Counterpart of injectReadTK10FileConfigUseCase for saving the file config.
   */
  public static void injectSaveFileConfigUseCase(
      DiscoverTK10sPresenter instance, SaveFileConfigUseCase saveFileConfigUseCase) {
    instance.saveFileConfigUseCase = saveFileConfigUseCase;
  }

  /**
   * Format, reset and file deletion each have their own setter; this one stores only the format
   * use case.
   */
  public static void injectFormatTK10UseCase(
      DiscoverTK10sPresenter instance, FormatTK10UseCase formatTK10UseCase) {
    instance.formatTK10UseCase = formatTK10UseCase;
  }

  /**
   * Stores only the reset use case, leaving the format and delete fields as they were.
   */
  public static void injectResetTK10UseCase(
      DiscoverTK10sPresenter instance, ResetTK10UseCase resetTK10UseCase) {
    instance.resetTK10UseCase = resetTK10UseCase;
  }

  /**
   * Last of the maintenance setters; it stores only the file-deletion use case.
   */
  public static void injectDeleteTK10FileUseCase(
      DiscoverTK10sPresenter instance, DeleteTK10FileUseCase deleteTK10FileUseCase) {
    instance.deleteTK10FileUseCase = deleteTK10FileUseCase;
  }
}
