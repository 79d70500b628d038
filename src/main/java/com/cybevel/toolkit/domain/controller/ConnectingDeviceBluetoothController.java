/*
 * Declares the asynchronous operations run over a Bluetooth link to a connected device, each
 * returning an RxJava 1 Observable whose items carry the result. The methods cover raw TXMCHARGER
 * byte traffic and a watchdog, connection start and stop, paired start/stop calls for status
 * logging and checking, taximeter configuration, histories and firmware, SIM and SAM card checks,
 * tariff loading, workshop-owned device handling, and charger-prefixed taximeter commands. Most
 * results are Booleans. Richer models come back for equipment, hardware model, configuration,
 * histories, cards and taximeter parameters.
 */
package com.cybevel.toolkit.domain.controller;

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

public interface ConnectingDeviceBluetoothController {

    /**
     * Emits inbound frames as unparsed byte arrays.
     */
    Observable<byte[]> observeTransmissionsTXMCHARGER();

    Observable<Boolean> sendTxmWatchdogTransmissions();

    /**
     * This is a raw Observable: no element type is declared, so subscribers receive Object and
     * must not rely on a particular item type.
     */
    Observable sendTK10TransmissionsTXMCHARGER(byte[] data);

    Observable<Boolean> startStatusLog();

    Observable<Boolean> stopStatusLog();

    Observable<Boolean> startStatusCheck();

    Observable<Boolean> stopStatusCheck();

    Observable<Boolean> connectToDeviceWithoutTaximeter();

    Observable<Boolean> startConnection(ConnectingDevice connectingDevice);

    /**
     * The mask fits in one signed byte, so values from 128 to 255 must be cast, for example (byte)
     * 0x80.
     */
    Observable<Boolean> setDebugMask(byte mask);

    Observable<Equipment> getConnectedEquipment();

    Observable<Integer> setMinusMinutes(int minusMinutes);

    Observable<HardwareModel> getHardwareModel();

    Observable<Boolean> sendHardwareModelToTaximeter(HardwareModel hardwareModel);

    Observable<Boolean> updateTicketsConfig(TicketsConfig ticketsConfig);

    Observable<Boolean> getTicketsConfig();

    Observable<Boolean> eraseFlashMemory();

    Observable<ConfigurationFile> getConfig();

    Observable<Boolean> sendConfigurationFile(ConfigurationFile configurationFile);

    Observable<String> checkTaximeterFirmwareFullVersion();

    Observable<TaximeterTariffUpdateHistoryModel> getTaximeterTariffUpdateHistoryUseCase();

    Observable<TaximeterFirmwareUpdateHistoryModel> getTaximeterFirmwareUpdateHistoryUseCase();

    Observable<TaximeterConstantUpdateHistoryModel> getTaximeterConstantUpdateHistory();

    Observable<Boolean> checkIfTaximeterInBootloader();

    Observable<Boolean> stopConnection();

    Observable<Boolean> checkPrecinto();

    Observable<SIMCardModel> checkSIMStatus();

    Observable<SAMCardModel> checkSAMStatus();

    /**
     * The PIN is an int; the controllers send it zero-padded to 4 digits, so "0123" arrives whole.
     */
    Observable<Boolean> sendSIMPIN(int pin);

    /**
     * Same int encoding as sendSIMPIN, padded to 6 digits; a PIN "004200" arrives whole.
     */
    Observable<Boolean> sendSAMPIN(int pin);

    /**
     * The three firmware updates share one signature, taking the image as a File plus the
     * UserSession. Only the target, given by the method name, differs.
     */
    Observable<Boolean> updateFirmware(File file, UserSession userSession);

    Observable<Boolean> updateTaximeterFirmware(File file, UserSession userSession);

    Observable<Boolean> updateTSEFirmware(File file, UserSession userSession);

    Observable<Boolean> setTariffFileToUpload(File file);

    Observable<Boolean> bluetoothStartLoadingTariff();

    Observable<Boolean> deleteScreenChanges();

    Observable<Boolean> deleteProgramAndTariffChanges();

    Observable<Boolean> resetTaximeter();

    /**
     * Unlike the firmware updates, this takes the session as a plain String, not a UserSession.
     */
    Observable<Boolean> sendGSMModemUpdate(String userSession);

    Observable<String> askGSMModemVersion();

    /**
     * The workshop-owned calls exchange WorkshopOwnedDevice models: this one asks the device and
     * emits the model, and the next two take a model and emit a Boolean.
     */
    Observable<WorkshopOwnedDevice> askIfDeviceIsWorkshopOwned();

    Observable<Boolean> sendProprietaryDeviceToTx(WorkshopOwnedDevice workshopOwnedDevice);

    Observable<Boolean> saveProprietaryDevice(WorkshopOwnedDevice workshopOwnedDevice);

    Observable<String> getDeviceFirmwareVersion();

    Observable<Boolean> registerSmartTDToIqnos(
            RegisterSmartTDToIqnosRequest registerSmartTDToIqnosRequest);

    Observable<Boolean> chargerCheckConnected();

    Observable<Boolean> chargerConnectionStatus();

    Observable<Boolean> chargerStartTaximeterPulsesCounter();

    Observable<Boolean> chargerStopTaximeterPulsesCounter();

    Observable<TaximeterParametersModel> chargerAskTaximeterParameters();

    Observable<Boolean> chargerLoadTariff();

    Observable<Boolean> chargerLoadTariffInTaximeterMemory();

    /**
     * Takes two serial numbers at once, primary first and secondary second.
     */
    Observable<Boolean> chargerSetSerialNumbers(String serialNumber, String secondarySerialNumber);

    Observable<Boolean> setSerialNumber(ConnectingDevice connectingDevice);

    /**
     * This overload takes an explicit Date. The no-argument chargerSetTaximeterDateAndTime()
     * leaves the time source to the implementation.
     */
    Observable<Boolean> chargerSetTaximeterDateAndTime(Date date);

    Observable<Boolean> setTaximeterPasswords(String masterPassword);

    /**
     * Emits the counter value as an Integer, unlike the start and stop calls above, which emit
     * Booleans.
     */
    Observable<Integer> chargerTaximeterPulsesCounter();

    Observable<Boolean> setDeviceType(ConnectingDevice connectingDevice);

    Observable<Boolean> chargerSetTaximeterDateAndTime();

    Observable<Boolean> chargerSetTaximeterConstant(String password);

    Observable<Boolean> resetDateAndHour();

    Observable<Boolean> chargerDeleteTaximeterTotalizators();

    Observable<Boolean> setTaximeterParameters(TaximeterParametersModel taximeterParametersModel);

    Observable<Boolean> repair();
}
