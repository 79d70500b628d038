/*
 * Contract for firmware work on connecting devices, TSE units and taximeters. It covers reading
 * installed and remote versions, running updates, and reporting firmware details to licensing.
 * Update methods emit a Boolean, while version queries emit typed version objects, all through
 * RxJava Observables.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.equipment.Taximeter;
import com.cybevel.toolkit.domain.model.firmware_update.ConnectingDeviceFirmwareVersion;
import com.cybevel.toolkit.domain.model.firmware_update.TSEFirmwareVersion;
import com.cybevel.toolkit.domain.model.firmware_update.TaximeterFirmwareVersion;
import com.cybevel.toolkit.domain.model.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingResponse;
import com.cybevel.toolkit.domain.model.user_session.UserSession;

import rx.Observable;

public interface FirmwareRepository {
    Observable<Boolean> updateFirmware(UserSession userSession,
            ConnectingDevice connectingDevice);

    /**
     * Selects the firmware by an integer file id instead of by a connecting device.
     */
    Observable<Boolean> updateFirmwareFromResource(UserSession userSession,
            int fileId);

    /**
     * The first argument is a UserSession, as in the other update methods.
     */
    Observable<Boolean> updateTSEFirmware(UserSession tsDevice,
            ConnectingDevice connectingDevice);

    Observable<Boolean> updateTaximeterFirmware(UserSession tsDevice, Equipment equipment);

    Observable<ConnectingDeviceFirmwareVersion> getLastFirmwareVersion();

    Observable<ConnectingDeviceFirmwareVersion> getRemoteDeviceFirmwareVersion(
            ConnectingDevice connectingDevice);

    Observable<TSEFirmwareVersion> getRemoteTSEFirmwareVersion(ConnectingDevice connectingDevice);

    Observable<ConnectingDeviceFirmwareVersion> getDeviceInstalledFirmwareVersion();

    /**
     * Needs both the taximeter and the connecting device.
     */
    Observable<TaximeterFirmwareVersion> getRemoteTaximeterFirmwareVersion(
            Taximeter taximeter, ConnectingDevice connectingDevice);

    /**
     * Takes the serial number, firmware version and model as plain strings rather than as model
     * objects.
     */
    Observable<UpdateFirmwareInfoOnLicensingResponse> updateFirmwareInfoOnLicensing(String deviceSerialNumber, String firmwareVersion, String deviceModel);
}
