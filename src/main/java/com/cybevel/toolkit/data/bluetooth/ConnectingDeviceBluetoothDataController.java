/*
 * Acts as the single entry point for talking to a connected device and passes almost every call on
 * to a per-model delegate held in deviceBluetoothController. startConnection picks the Bluetooth
 * client from the ConnectingDevice: the real one, or the fake taximeter. It also picks the
 * delegate class, then opens the link through that delegate. stopConnection closes the link and
 * puts a NullBluetoothDataController back in place. Between those two calls, every operation
 * reaches whichever delegate the last startConnection chose. The injected EventDispatcher, the
 * chosen client and the ConnectingDeviceResponsesStore are handed to each new delegate, and
 * getConfig also uses the store directly.
 */
package com.cybevel.toolkit.data.bluetooth;

import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeter;
import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;
import com.cybevel.toolkit.data.bluetooth.response.configuration.ConnectingDeviceResponseConfigReceived;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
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
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Observable;

@Singleton public class ConnectingDeviceBluetoothDataController
    implements ConnectingDeviceBluetoothController {

  /**
   * The fields are package-private so the members injector in this package can assign them after
   * construction; the constructor therefore cannot use them.
   */
  @Inject EventDispatcher eventDispatcher;
  @Inject @Named("taxitronicBluetoothClient") BluetoothClient bluetoothClient;
  /**
   * Must be bound to a FakeTaximeter instance, because startConnection casts it to that class; any
   * other implementation fails there with a ClassCastException.
   */
  @Inject @Named("fakeTaximeter") BluetoothClient fakeTaximeter;
  /**
   * Shared with every delegate built in startConnection, and cleared directly by getConfig.
   */
  @Inject ConnectingDeviceResponsesStore connectingDeviceResponsesStore;

  /**
   * Current per-model delegate, replaced by startConnection for recognised models and by
   * stopConnection; every other method reads it at call time instead of keeping its own reference.
   */
  private ConnectingDeviceBluetoothInterface deviceBluetoothController;

  /**
   * Starting with a NullBluetoothDataController means calls made before any connection reach an
   * object rather than a null field.
   */
  @Inject public ConnectingDeviceBluetoothDataController() {
    this.deviceBluetoothController = new NullBluetoothDataController();
  }

  @Override public Observable<Boolean> stopConnection() {
    // The disconnection stream is taken from the current delegate before the swap, because after
    // the next line the old delegate is no longer reachable from this class.
    final Observable<Boolean> disconnection = deviceBluetoothController.stopConnection();

    // From here on, every forwarded call goes to this null controller until startConnection
    // installs a model-specific delegate again.
    deviceBluetoothController = new NullBluetoothDataController();
    return disconnection;
  }

  /**
   * Apart from startConnection, stopConnection and getConfig, each method here only forwards to
   * the current delegate and returns its stream unchanged, so results and errors come from the
   * delegate.
   */
  @Override public Observable<Boolean> checkPrecinto() {
    return deviceBluetoothController.checkPrecinto();
  }

  @Override public Observable<Boolean> sendTxmWatchdogTransmissions() {
    return deviceBluetoothController.sendTxmWatchdogTransmissions();
  }

  @Override
  public Observable<Boolean> registerSmartTDToIqnos(RegisterSmartTDToIqnosRequest smartTdModel) {
    return deviceBluetoothController.registerSmartTDToIqnos(smartTdModel);
  }

  @Override public Observable<Boolean> checkIfTaximeterInBootloader() {
    return deviceBluetoothController.checkIfTaximeterInBootloader();
  }

  @Override public Observable<Boolean> connectToDeviceWithoutTaximeter() {
    return deviceBluetoothController.connectToDeviceWithoutTaximeter();
  }

  @Override public Observable<Boolean> sendConfigurationFile(ConfigurationFile configFile) {
    return deviceBluetoothController.sendConfigurationFile(configFile);
  }

  @Override public Observable<String> getDeviceFirmwareVersion() {
    return deviceBluetoothController.getDeviceFirmwareVersion();
  }

  @Override public Observable<Boolean> startConnection(ConnectingDevice connectingDevice) {
    // This local shadows the field of the same name; it holds whichever client the new delegate
    // will be built with.
    BluetoothClient bluetoothClient;

    // A fake device is served by the injected fake taximeter, which is first given the
    // ConnectingDevice through setConnectingDevice.
    if (connectingDevice.isFake()) {
      IfacLogger.d("ConnectingDeviceBluetoothDataController",
          "startConnection: FAKE " + connectingDevice.getType() + "-" + connectingDevice.getSerialNumber());
      ((FakeTaximeter) fakeTaximeter).setConnectingDevice(connectingDevice);
      bluetoothClient = fakeTaximeter;
    } else {
      bluetoothClient = this.bluetoothClient;
    }

    IfacLogger.d("ConnectingDeviceBluetoothDataController",
        "> connectingDeviceBluetoothDataController -> " + connectingDevice);
    // Model checks run in this order and the first match wins: BG40, then SkyGlass, Urba or
    // UrbaOne (all three share the Skyglass delegate), then Sherpan. For example, a fake Urba
    // device gets a SkyglassBluetoothDataController wired to fakeTaximeter. A device that matches
    // none of these leaves the current delegate as it was, so the call below goes to the
    // NullBluetoothDataController, or to the previous delegate if stopConnection was not called in
    // between.
    if (connectingDevice.isBG40()) {
      IfacLogger.d("ConnectingDeviceBluetoothDataController", "startConnection: BG40");
      deviceBluetoothController =
          new BG40BluetoothDataController(eventDispatcher, bluetoothClient, connectingDeviceResponsesStore);
    } else if (connectingDevice.isSkyGlass()
        || connectingDevice.isUrba()
        || connectingDevice.isUrbaOne()) {
      IfacLogger.d("ConnectingDeviceBluetoothDataController", "startConnection: Skyglass");
      deviceBluetoothController =
          new SkyglassBluetoothDataController(eventDispatcher, bluetoothClient, connectingDeviceResponsesStore);
    } else if (connectingDevice.isSherpan()) {
      IfacLogger.d("ConnectingDeviceBluetoothDataController", "startConnection: Sherpan");
      deviceBluetoothController =
          new SherpanBluetoothDataController(eventDispatcher, bluetoothClient, connectingDeviceResponsesStore);
    }

    // The delegate is swapped before this call, so the returned stream and all later forwarded
    // calls use the same new delegate.
    return deviceBluetoothController.startConnection(connectingDevice);
  }

  @Override public Observable<Boolean> resetTaximeter() {
    return deviceBluetoothController.resetTaximeter();
  }

  @Override public Observable<ConfigurationFile> getConfig() {
    // The shared store's last received configuration is cleared before the delegate builds its
    // request.
    connectingDeviceResponsesStore.clearConfigReceived();
    // The delegate emits ConnectingDeviceResponseConfigReceived responses; each is mapped to the
    // ConfigurationFile it carries, so callers never see the response wrapper.
    return deviceBluetoothController.getConfig()
        .map(ConnectingDeviceResponseConfigReceived::getConfigurationFile);
  }

  @Override public Observable<Boolean> getTicketsConfig() {
    return deviceBluetoothController.getTicketsConfig();
  }

  @Override public Observable<Boolean> updateTicketsConfig(TicketsConfig ticketsConfig) {
    return deviceBluetoothController.updateTicketsConfig(ticketsConfig);
  }

  @Override public Observable<Boolean> updateFirmware(File file, UserSession userSession) {
    return deviceBluetoothController.updateFirmware(file, userSession);
  }

  @Override
  public Observable<Boolean> updateTaximeterFirmware(File file, UserSession userSession) {
    return deviceBluetoothController.updateTaximeterFirmware(file, userSession);
  }

  @Override public Observable<Boolean> updateTSEFirmware(File file, UserSession userSession) {
    return deviceBluetoothController.updateTSEFirmware(file, userSession);
  }

  @Override public Observable<Boolean> startStatusCheck() {
    return deviceBluetoothController.startStatusCheck();
  }

  /**
   * Emits raw byte arrays exactly as the delegate produces them; no decoding happens at this
   * level.
   */
  @Override public Observable<byte[]> observeTransmissionsTXMCHARGER() {
    return deviceBluetoothController.observeTransmissionsTXMCHARGER();
  }

  /**
   * The return type is an untyped Observable, as declared by the controller interface, so callers
   * get elements without a declared type.
   */
  @Override public Observable sendTK10TransmissionsTXMCHARGER(byte[] transmission) {
    return deviceBluetoothController.sendTK10TransmissionsTXMCHARGER(transmission);
  }

  @Override public Observable<Boolean> stopStatusCheck() {
    return deviceBluetoothController.stopStatusCheck();
  }

  @Override public Observable<Boolean> startStatusLog() {
    return deviceBluetoothController.startStatusLog();
  }

  @Override public Observable<Boolean> stopStatusLog() {
    return deviceBluetoothController.stopStatusLog();
  }

  @Override public Observable<Boolean> setDebugMask(byte mask) {
    return deviceBluetoothController.setDebugMask(mask);
  }

  @Override public Observable<Boolean> sendSAMPIN(int pin) {
    return deviceBluetoothController.sendSAMPIN(pin);
  }

  @Override public Observable<Boolean> sendSIMPIN(int pin) {
    return deviceBluetoothController.sendSIMPIN(pin);
  }

  @Override public Observable<SAMCardModel> checkSAMStatus() {
    return deviceBluetoothController.checkSAMStatus();
  }

  @Override public Observable<SIMCardModel> checkSIMStatus() {
    return deviceBluetoothController.checkSIMStatus();
  }

  @Override public Observable<HardwareModel> getHardwareModel() {
    return deviceBluetoothController.getHardwareModel();
  }

  @Override public Observable<TaximeterFirmwareUpdateHistoryModel> getTaximeterFirmwareUpdateHistoryUseCase() {
    return deviceBluetoothController.getTaximeterFirmwareUpdateHistoryUseCase();
  }

  @Override public Observable<Boolean> setSerialNumber(ConnectingDevice connectingDevice) {
    return deviceBluetoothController.setSerialNumber(connectingDevice);
  }

  @Override public Observable<Boolean> setDeviceType(ConnectingDevice connectingDevice) {
    return deviceBluetoothController.setDeviceType(connectingDevice);
  }

  @Override public Observable<Boolean> eraseFlashMemory() {
    return deviceBluetoothController.eraseFlashMemory();
  }

  @Override public Observable<TaximeterTariffUpdateHistoryModel> getTaximeterTariffUpdateHistoryUseCase() {
    return deviceBluetoothController.getTaximeterTariffUpdateHistoryUseCase();
  }

  /**
   * The public name drops the UseCase suffix, but the call goes to the delegate's
   * getTaximeterConstantUpdateHistoryUseCase method.
   */
  @Override public Observable<TaximeterConstantUpdateHistoryModel> getTaximeterConstantUpdateHistory() {
    return deviceBluetoothController.getTaximeterConstantUpdateHistoryUseCase();
  }

  @Override public Observable<Equipment> getConnectedEquipment() {
    return deviceBluetoothController.getConnectedEquipment();
  }

  @Override public Observable<String> checkTaximeterFirmwareFullVersion() {
    return deviceBluetoothController.checkTaximeterFirmwareFullVersion();
  }

  @Override public Observable<Boolean> chargerConnectionStatus() {
    return deviceBluetoothController.chargerConnectionStatus();
  }

  @Override public Observable<Boolean> chargerLoadTariffInTaximeterMemory() {
    return deviceBluetoothController.chargerLoadTariffInTaximeterMemory();
  }

  @Override public Observable<Boolean> chargerCheckConnected() {
    return deviceBluetoothController.chargerCheckConnected();
  }

  @Override public Observable<Boolean> chargerLoadTariff() {
    return deviceBluetoothController.chargerLoadTariff();
  }

  @Override public Observable<Boolean> chargerSetTaximeterDateAndTime() {
    return deviceBluetoothController.chargerSetTaximeterDateAndTime();
  }

  /**
   * This overload passes an explicit Date, while the no-argument version above leaves the choice
   * of time to the delegate.
   */
  @Override public Observable<Boolean> chargerSetTaximeterDateAndTime(Date date) {
    return deviceBluetoothController.chargerSetTaximeterDateAndTime(date);
  }

  @Override public Observable<Boolean> chargerDeleteTaximeterTotalizators() {
    return deviceBluetoothController.chargerDeleteTaximeterTotalizators();
  }

  @Override public Observable<TaximeterParametersModel> chargerAskTaximeterParameters() {
    return deviceBluetoothController.chargerAskTaximeterParameters();
  }

  @Override public Observable<Boolean> chargerStartTaximeterPulsesCounter() {
    return deviceBluetoothController.chargerStartTaximeterPulsesCounter();
  }

  @Override public Observable<Boolean> chargerStopTaximeterPulsesCounter() {
    return deviceBluetoothController.chargerStopTaximeterPulsesCounter();
  }

  /**
   * Unlike most operations here, this stream emits an Integer count rather than a success flag,
   * and it is passed through from the delegate unchanged.
   */
  @Override public Observable<Integer> chargerTaximeterPulsesCounter() {
    return deviceBluetoothController.chargerTaximeterPulsesCounter();
  }

  @Override public Observable<Boolean> chargerSetTaximeterConstant(String de32Format) {
    return deviceBluetoothController.chargerSetTaximeterConstant(de32Format);
  }

  @Override
  public Observable<Boolean> chargerSetSerialNumbers(String serialNumber, String secondSerialNumber) {
    return deviceBluetoothController.chargerSetSerialNumbers(serialNumber, secondSerialNumber);
  }

  @Override public Observable<Boolean> setTaximeterParameters(TaximeterParametersModel parameters) {
    return deviceBluetoothController.setTaximeterParameters(parameters);
  }

  @Override public Observable<Boolean> setTaximeterPasswords(String passwords) {
    return deviceBluetoothController.setTaximeterPasswords(passwords);
  }

  @Override public Observable<Boolean> setTariffFileToUpload(File tariffFile) {
    return deviceBluetoothController.setTariffFileToUpload(tariffFile);
  }

  @Override public Observable<Boolean> bluetoothStartLoadingTariff() {
    return deviceBluetoothController.bluetoothStartLoadingTariff();
  }

  /**
   * The minutes value is passed through as given, and the delegate's Integer result comes back
   * unchanged.
   */
  @Override public Observable<Integer> setMinusMinutes(int minusMinutes) {
    return deviceBluetoothController.setMinusMinutes(minusMinutes);
  }

  @Override public Observable<Boolean> resetDateAndHour() {
    return deviceBluetoothController.resetDateAndHour();
  }

  @Override public Observable<String> askGSMModemVersion() {
    return deviceBluetoothController.askGSMModemVersion();
  }

  @Override public Observable<Boolean> sendGSMModemUpdate(String s) {
    return deviceBluetoothController.sendGSMModemUpdate(s);
  }

  @Override public Observable<WorkshopOwnedDevice> askIfDeviceIsWorkshopOwned() {
    return deviceBluetoothController.askIfDeviceIsWorkshopOwned();
  }

  @Override public Observable<Boolean> saveProprietaryDevice(WorkshopOwnedDevice proprietaryDevice) {
    return deviceBluetoothController.saveProprietaryDevice(proprietaryDevice);
  }

  /**
   * This method and saveProprietaryDevice take the same WorkshopOwnedDevice type but reach
   * different delegate methods; neither adds any check at this level.
   */
  @Override public Observable<Boolean> sendProprietaryDeviceToTx(WorkshopOwnedDevice proprietaryDevice) {
    return deviceBluetoothController.sendProprietaryDeviceToTx(proprietaryDevice);
  }

  @Override public Observable<Boolean> repair() {
    return deviceBluetoothController.repair();
  }

  @Override public Observable<Boolean> deleteScreenChanges() {
    return deviceBluetoothController.deleteScreenChanges();
  }

  @Override public Observable<Boolean> deleteProgramAndTariffChanges() {
    return deviceBluetoothController.deleteProgramAndTariffChanges();
  }

  @Override public Observable<Boolean> sendHardwareModelToTaximeter(HardwareModel selectedModel) {
    return deviceBluetoothController.sendHardwareModelToTaximeter(selectedModel);
  }
}
