/*
 * Declares, as RxJava 1 Observables, the operations a caller can request of the connected device:
 * opening and closing the session, firmware and tariff uploads, taximeter settings, equipment
 * resets, configuration reads and writes, card checks and update histories. Results reach callers
 * only through subscription, and every method's result type is fixed here. Most operations emit a
 * Boolean, while queries emit a domain model, a String or an Integer. The interface declares no
 * order between calls; any such order is left to the implementation.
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

public interface ConnectingDeviceBluetoothInterface {

  // ################################ SESSION MANAGEMENT ################################

  Observable<Boolean> startConnection(ConnectingDevice connectingDevice);

  Observable<Boolean> stopConnection();

  /**
   * The PIN travels as an int, so leading zeros are lost: a typed "0123" arrives as 123.
   */
  Observable<Boolean> sendSIMPIN(int simPin);

  Observable<Boolean> startStatusCheck();

  Observable<Boolean> stopStatusCheck();

  Observable<Boolean> startStatusLog();

  Observable<Boolean> stopStatusLog();

  /**
   * A single byte holds at most eight flag bits; a mask with the top bit set, such as 0xFF, must
   * be cast and arrives as -1.
   */
  Observable<Boolean> setDebugMask(
      byte debugMask);

  // ################################ FIRMWARE & SOFTWARE ################################

  Observable<String> getDeviceFirmwareVersion();

  /**
   * Device, taximeter and TSE firmware updates (here and in the next two methods) share one shape:
   * the image as a File plus the current UserSession, with success emitted as a Boolean.
   */
  Observable<Boolean> updateFirmware(File deviceFirmwareContent, UserSession userSession);

  Observable<Boolean> updateTaximeterFirmware(File taximeterFirmwareFile, UserSession userSession);

  Observable<Boolean> updateTSEFirmware(File tseFirmwareFile, UserSession userSession);

  /**
   * Unlike the firmware updates above, the modem update takes a directory path as a String rather
   * than a File and needs no UserSession.
   */
  Observable<Boolean> sendGSMModemUpdate(String gsmModemFileDirectory);

  Observable<String> checkTaximeterFirmwareFullVersion();

  Observable<Boolean> checkIfTaximeterInBootloader();

  Observable<String> askGSMModemVersion();

  // ################################ TAXIMETER MANAGEMENT ################################

  Observable<Boolean> chargerCheckConnected();

  Observable<Boolean> chargerConnectionStatus();

  /**
   * The constant is passed as text, so any numeric format check falls to the implementation.
   */
  Observable<Boolean> chargerSetTaximeterConstant(String taximeterConstant);

  Observable<Boolean> chargerSetSerialNumbers(String serialNumber1, String serialNumber2);

  Observable<Boolean> chargerLoadTariff();

  Observable<Boolean> chargerLoadTariffInTaximeterMemory();

  Observable<TaximeterParametersModel> chargerAskTaximeterParameters();

  Observable<Boolean> chargerStartTaximeterPulsesCounter();

  /**
   * Emits the pulse count as an Integer, unlike the Boolean start and stop methods declared around
   * it.
   */
  Observable<Integer> chargerTaximeterPulsesCounter();

  Observable<Boolean> chargerStopTaximeterPulsesCounter();

  Observable<Boolean> chargerSetTaximeterDateAndTime();

  /**
   * Overloads the no-argument form with an explicit Date to write to the taximeter.
   */
  Observable<Boolean> chargerSetTaximeterDateAndTime(Date dateAndTime);

  Observable<Boolean> chargerDeleteTaximeterTotalizators();
  // ################################ EQUIPMENT OPERATIONS ################################

  Observable<Boolean> sendSAMPIN(int samPin);

  Observable<Equipment> getConnectedEquipment();

  Observable<Boolean> resetDateAndHour();

  Observable<Boolean> checkPrecinto();

  Observable<Boolean> repair();

  Observable<Boolean> deleteProgramAndTariffChanges();

  Observable<Boolean> deleteScreenChanges();

  Observable<Boolean> resetTaximeter();

  Observable<Boolean> eraseFlashMemory();

  // ################################ HARDWARE MODEL ################################

  Observable<HardwareModel> getHardwareModel();

  /**
   * Takes the same HardwareModel type that getHardwareModel emits, so a read model can be sent
   * back unchanged.
   */
  Observable<Boolean> sendHardwareModelToTaximeter(HardwareModel hardwareModel);

  // ################################ TRANSMISSIONS - COMMANDS ################################

  Observable<byte[]> observeTransmissionsTXMCHARGER();

  /**
   * Declared with a raw Observable, so callers get no element type at compile time and must cast
   * whatever it emits.
   */
  Observable sendTK10TransmissionsTXMCHARGER(byte[] transmissionBytes);

  Observable<Boolean> sendTxmWatchdogTransmissions();

  // ################################ OTHERS ################################

  Observable<Boolean> sendProprietaryDeviceToTx(WorkshopOwnedDevice workshopOwnedDevice);

  Observable<Boolean> saveProprietaryDevice(WorkshopOwnedDevice workshopOwnedDevice);

  /**
   * Emits a WorkshopOwnedDevice, the same type that the two methods above accept.
   */
  Observable<WorkshopOwnedDevice> askIfDeviceIsWorkshopOwned();

  Observable<Boolean> registerSmartTDToIqnos(RegisterSmartTDToIqnosRequest registerSmartTDToIqnosRequest);

  /**
   * This method and setSerialNumber both take the whole ConnectingDevice rather than only the
   * value they set.
   */
  Observable<Boolean> setDeviceType(ConnectingDevice connectingDevice);

  Observable<Boolean> setSerialNumber(ConnectingDevice connectingDevice);

  /**
   * Emits only a Boolean, not a TicketsConfig, even though updateTicketsConfig takes one.
   */
  Observable<Boolean> getTicketsConfig();

  Observable<Boolean> updateTicketsConfig(TicketsConfig ticketsConfig);

  /**
   * Takes an int and emits an Integer, unlike the other setters, which emit a Boolean.
   */
  Observable<Integer> setMinusMinutes(int minusMinutes);

  // ################################ CONFIGURATION - NEW ################################

  Observable<ConnectingDeviceResponseConfigReceived> getConfig();

  /**
   * Takes a ConfigurationFile, while getConfig emits a ConnectingDeviceResponseConfigReceived
   * rather than a ConfigurationFile.
   */
  Observable<Boolean> sendConfigurationFile(ConfigurationFile configurationFile);

  // ################################ TARIFF - NEW ################################

  Observable<Boolean> setTaximeterParameters(TaximeterParametersModel parameters);

  // ################################ NEW SCREEN ################################

  Observable<Boolean> connectToDeviceWithoutTaximeter();

  /**
   * All passwords arrive in one String; splitting them is up to the implementation.
   */
  Observable<Boolean> setTaximeterPasswords(String taximeterPasswords);

  Observable<Boolean> setTariffFileToUpload(File tariffFile);

  /**
   * Takes no arguments; the only tariff File this interface accepts is the one given to
   * setTariffFileToUpload.
   */
  Observable<Boolean> bluetoothStartLoadingTariff();

  // ################################ NEW SAM ################################

  Observable<SAMCardModel> checkSAMStatus();

  // ################################ NEW SIM ################################

  Observable<SIMCardModel> checkSIMStatus();

  // ################################ TAXIMETER TARIFF UPDATE HISTORY ################################

  Observable<TaximeterTariffUpdateHistoryModel> getTaximeterTariffUpdateHistoryUseCase();

  // ################################ TAXIMETER FIRMWARE UPDATE HISTORY ################################

  Observable<TaximeterFirmwareUpdateHistoryModel> getTaximeterFirmwareUpdateHistoryUseCase();

  // ################################ TAXIMETER CONSTANT UPDATE HISTORY ################################

  Observable<TaximeterConstantUpdateHistoryModel> getTaximeterConstantUpdateHistoryUseCase();
}
