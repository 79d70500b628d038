/*
 * Stands in for a Bluetooth device controller with no device behind it: every method ignores its
 * arguments and returns a fixed result without touching any hardware. Most command methods emit a
 * single false. A few emit true, zero or an empty string. Query methods emit newly built default
 * models or a null item. The class has no fields, so calls share no state and can be made in any
 * order and repeated with the same outcome.
 */
package com.cybevel.toolkit.data.bluetooth;

import com.cybevel.toolkit.data.bluetooth.response.configuration.ConnectingDeviceResponseConfigReceived;
import com.cybevel.toolkit.domain.model.cards.SAMCardModel;
import com.cybevel.toolkit.domain.model.cards.SIMCardModel;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.model.register_smarttd_to_iqnos.RegisterSmartTDToIqnosRequest;
import com.cybevel.toolkit.domain.model.taximeter_constant_update_history.TaximeterConstantUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.model.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;

import java.io.File;
import java.util.Date;

import rx.Observable;

public class NullBluetoothDataController implements ConnectingDeviceBluetoothInterface {
  /**
   * Observable.just emits its one value and completes as soon as it is subscribed to, so a caller
   * waiting on the connection gets a not-connected result at once and no link is opened.
   */
  @Override public Observable<Boolean> startConnection(ConnectingDevice connectingDevice) {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> stopConnection() {
    return Observable.just(false);
  }

  /**
   * The configuration file is never read; nothing is sent and the result is always false.
   */
  @Override public Observable<Boolean> sendConfigurationFile(ConfigurationFile configurationFile) {
    return Observable.just(false);
  }

  /**
   * Emits an empty string rather than a version, so any code that parses or compares the version
   * receives an empty value.
   */
  @Override public Observable<String> getDeviceFirmwareVersion() {
    return Observable.just("");
  }

  @Override public Observable<Boolean> resetTaximeter() {
    return Observable.just(false);
  }

  /**
   * In RxJava 1, just(null) delivers one null item to onNext and then completes, so subscribers
   * get null rather than an error and must handle it.
   */
  @Override public Observable<ConnectingDeviceResponseConfigReceived> getConfig() {
    return Observable.just(null);
  }

  @Override public Observable<Boolean> getTicketsConfig() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> updateTicketsConfig(TicketsConfig ticketsConfig) {
    return Observable.just(false);
  }

  /**
   * Neither the file nor the session is read, so no upload takes place whatever is passed in.
   */
  @Override public Observable<Boolean> updateFirmware(File file, UserSession userSession) {
    return Observable.just(false);
  }

  /**
   * Both the status check and the status log start and stop calls report false without changing
   * anything, so they need no pairing or ordering.
   */
  @Override public Observable<Boolean> startStatusCheck() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> stopStatusCheck() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> startStatusLog() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> stopStatusLog() {
    return Observable.just(false);
  }

  /**
   * The mask byte is discarded.
   */
  @Override public Observable<Boolean> setDebugMask(byte b) {
    return Observable.just(false);
  }

  /**
   * The PIN is ignored by this method and by sendSIMPIN, and both report false.
   */
  @Override public Observable<Boolean> sendSAMPIN(int pin) {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> sendSIMPIN(int pin) {
    return Observable.just(false);
  }

  /**
   * A new SAMCardModel is built on every call, so separate calls never hand back the same
   * instance; checkSIMStatus does the same with SIMCardModel.
   */
  @Override public Observable<SAMCardModel> checkSAMStatus() {
    return Observable.just(new SAMCardModel(1));
  }

  @Override public Observable<SIMCardModel> checkSIMStatus() {
    return Observable.just(new SIMCardModel(1));
  }

  /**
   * Emits a default-constructed model; the same pattern is used for the three update-history
   * queries below.
   */
  @Override public Observable<HardwareModel> getHardwareModel() {
    return Observable.just(new HardwareModel());
  }

  @Override public Observable<TaximeterFirmwareUpdateHistoryModel> getTaximeterFirmwareUpdateHistoryUseCase() {
    return Observable.just(new TaximeterFirmwareUpdateHistoryModel());
  }

  @Override public Observable<TaximeterTariffUpdateHistoryModel> getTaximeterTariffUpdateHistoryUseCase() {
    return Observable.just(new TaximeterTariffUpdateHistoryModel());
  }

  @Override
  public Observable<TaximeterConstantUpdateHistoryModel> getTaximeterConstantUpdateHistoryUseCase() {
    return Observable.just(new TaximeterConstantUpdateHistoryModel());
  }

  /**
   * Unlike most commands here, this and the next two methods emit true, so flows that check them
   * carry on as if the write or erase had succeeded.
   */
  @Override public Observable<Boolean> setSerialNumber(ConnectingDevice device) {
    return Observable.just(true);
  }

  @Override public Observable<Boolean> setDeviceType(ConnectingDevice device) {
    return Observable.just(true);
  }

  @Override public Observable<Boolean> eraseFlashMemory() {
    return Observable.just(true);
  }

  /**
   * Emits a freshly constructed Equipment rather than data read from a connected device.
   */
  @Override public Observable<Equipment> getConnectedEquipment() {
    return Observable.just(new Equipment());
  }

  /**
   * Like getConfig, this delivers a single null item instead of a version string.
   */
  @Override public Observable<String> checkTaximeterFirmwareFullVersion() {
    return Observable.just(null);
  }

  /**
   * The charger commands in this group all emit false and ignore any device state.
   */
  @Override public Observable<Boolean> chargerConnectionStatus() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerLoadTariffInTaximeterMemory() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerLoadTariff() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerSetTaximeterDateAndTime() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerDeleteTaximeterTotalizators() {
    return Observable.just(false);
  }

  /**
   * Delivers one null item, so callers reading the parameters must expect null.
   */
  @Override public Observable<TaximeterParametersModel> chargerAskTaximeterParameters() {
    return Observable.just(null);
  }

  @Override public Observable<Boolean> chargerStartTaximeterPulsesCounter() {
    return Observable.just(false);
  }

  /**
   * Reports a pulse count of 0, matching the start call above, which also does nothing.
   */
  @Override public Observable<Integer> chargerTaximeterPulsesCounter() {
    return Observable.just(0);
  }

  /**
   * Neither the constant nor, in the next method, the serial number is applied; both report false.
   */
  @Override public Observable<Boolean> chargerSetTaximeterConstant(String constant) {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerSetSerialNumbers(String serialNumber, String constant) {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> setTaximeterParameters(TaximeterParametersModel taximeterParametersModel) {
    return Observable.just(false);
  }

  /**
   * The password string is not used.
   */
  @Override public Observable<Boolean> setTaximeterPasswords(String operativePasswordHex) {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> sendTxmWatchdogTransmissions() {
    return Observable.just(false);
  }

  @Override
  public Observable<Boolean> registerSmartTDToIqnos(RegisterSmartTDToIqnosRequest registerSmartTDToIqnosRequest) {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> checkIfTaximeterInBootloader() {
    return Observable.just(false);
  }

  /**
   * Emits 0 whatever minusMinutes is passed.
   */
  @Override public Observable<Integer> setMinusMinutes(int minusMinutes) {
    return Observable.just(0);
  }

  /**
   * A new WorkshopOwnedDevice is built from the fixed arguments 39 and true on every call.
   */
  @Override public Observable<WorkshopOwnedDevice> askIfDeviceIsWorkshopOwned() {
    return Observable.just(new WorkshopOwnedDevice(39, true));
  }

  @Override public Observable<String> askGSMModemVersion() {
    return null;
  }

  @Override public Observable<Boolean> bluetoothStartLoadingTariff() {
    return null;
  }

  @Override public Observable<Boolean> chargerCheckConnected() {
    return null;
  }

  @Override public Observable<Boolean> chargerSetTaximeterDateAndTime(Date dateTime) {
    return null;
  }

  @Override public Observable<Boolean> chargerStopTaximeterPulsesCounter() {
    return null;
  }

  @Override public Observable<Boolean> checkPrecinto() {
    return null;
  }

  @Override public Observable<Boolean> connectToDeviceWithoutTaximeter() {
    return null;
  }

  @Override public Observable<Boolean> deleteProgramAndTariffChanges() {
    return null;
  }

  @Override public Observable<Boolean> deleteScreenChanges() {
    return null;
  }

  @Override public Observable<byte[]> observeTransmissionsTXMCHARGER() {
    return null;
  }

  @Override public Observable<Boolean> repair() {
    return null;
  }

  @Override public Observable<Boolean> resetDateAndHour() {
    return null;
  }

  @Override public Observable<Boolean> saveProprietaryDevice(WorkshopOwnedDevice workshopOwnedDevice) {
    return null;
  }

  @Override public Observable<Boolean> sendGSMModemUpdate(String newVersion) {
    return null;
  }

  @Override public Observable<Boolean> sendHardwareModelToTaximeter(HardwareModel hardwareModel) {
    return null;
  }

  @Override public Observable<Boolean> sendProprietaryDeviceToTx(WorkshopOwnedDevice workshopOwnedDevice) {
    return null;
  }

  @Override public Observable sendTK10TransmissionsTXMCHARGER(byte[] tk10Response) {
    return null;
  }

  @Override public Observable<Boolean> setTariffFileToUpload(File selectedFile) {
    return null;
  }

  @Override public Observable<Boolean> updateTSEFirmware(File file, UserSession userSession) {
    return null;
  }

  @Override public Observable<Boolean> updateTaximeterFirmware(File file, UserSession userSession) {
    return null;
  }
}
