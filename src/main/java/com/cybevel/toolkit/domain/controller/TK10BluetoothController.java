/*
 * Declares the operations on a TK10 reached over Bluetooth, each returning an RxJava 1 Observable.
 * They cover raw frame traffic, connection lifecycle and liveness, file listing, transfer and
 * deletion, tariff loading, recordings, formatting and free space, PIN, reset and firmware
 * updates. Many methods return a raw Observable, so their items carry no declared type.
 */
package com.cybevel.toolkit.domain.controller;

import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.model.tk10.DeleteFileResult;
import com.cybevel.toolkit.domain.model.tk10.TK10File;

import java.io.InputStream;
import java.util.ArrayList;

import rx.Observable;

public interface TK10BluetoothController {
    Observable<byte[]> observeTK10TransmissionsTXMCHARGER();
    Observable sendTransmissionsTXMCHARGER(byte[] data);
    Observable retrieveAvailableRecordingsFromProtocol();
    /**
     * Deletes a batch of files given as an ArrayList of TK10File and reports back through
     * DeleteFileResult items.
     */
    Observable<DeleteFileResult> deleteTK10file(ArrayList<TK10File> fileName);
    Observable readTK10Directory(String directory);
    Observable sendSelectedFileToMobile(String fileName);
    Observable<TK10> getTK10Connected();
    Observable sendChargerKey(int messageNumber);
    Observable sendChargerMessage(String message);
    Observable closeTK10BluetoothConnection();
    Observable checkTK10Recordings();
    /**
     * Takes the tariff as an InputStream, together with its file name and URL.
     */
    Observable bluetoothLoadTariff(InputStream is, String filename, String fileUrl);
    Observable createLoadTariffCallback();
    Observable getTariffsOnTk10();
    Observable updateTK10ServerRecordings();
    Observable advertTxmConnection(String userSessionSerialNumber);
    Observable sendFileToTK10(byte[] archivoRecuperadoTK10, String fileName);
    Observable sendTK10DataToTK10(String md5, String readableSize);
    Observable sendRegisterRecordingDataToTK10(String filename, String totalFileSize);
    Observable formatTK10();
    Observable checkFreeSpace();
    Observable checkSignatureKeyTK10(String s);
    Observable<FirmwareUpdateInformation> checkTK10FirmwareUpdate();
    Observable createTK10AliveSubscription();
    Observable sendTK10WatchdogTransmission();
    Observable <Boolean> isTK10BluetoothConnectionAlive();
    /**
     * Takes the TK10 to connect to and emits a TK10, as isReconnectAllowed and sendTK10Pin also
     * do.
     */
    Observable<TK10> startConnection(TK10 tk10Bluetooth);
    Observable<TK10> isReconnectAllowed();
    Observable<Integer> checkTK10BatteryStatus();
    Observable<TK10> sendTK10Pin();
    Observable<Boolean> sendReset();
    Observable<Boolean> updateTK10Firmware(InputStream fileStream);
}
