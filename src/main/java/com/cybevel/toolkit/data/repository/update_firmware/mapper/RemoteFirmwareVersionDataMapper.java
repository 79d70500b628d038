/*
 * Turns a server WorkshopFile into one of three firmware version models, for a connecting device,
 * a taximeter or a TSE. Each method copies the file version as the version string and the file
 * sequence as the version code. Remote versions therefore compare by sequence number. Local device
 * versions from DeviceFirmwareVersionDataMapper get their code from the version string with the
 * dots removed instead.
 */
package com.cybevel.toolkit.data.repository.update_firmware.mapper;

import com.cybevel.toolkit.data.net.workshop.response.WorkshopFile;
import com.cybevel.toolkit.domain.model.firmware_update.ConnectingDeviceFirmwareVersion;
import com.cybevel.toolkit.domain.model.firmware_update.TSEFirmwareVersion;
import com.cybevel.toolkit.domain.model.firmware_update.TaximeterFirmwareVersion;

/**
 * WorkshopFile to firmware version model classes mapper
 */
public class RemoteFirmwareVersionDataMapper {

    public RemoteFirmwareVersionDataMapper() { }

    public ConnectingDeviceFirmwareVersion deviceDataToModel (WorkshopFile workshopFile) {
        final ConnectingDeviceFirmwareVersion deviceFirmwareVersion = new ConnectingDeviceFirmwareVersion();

        deviceFirmwareVersion.setVersion(workshopFile.getFileVersion());
        // The version code is the server's file sequence and is not parsed from the version
        // string. No hardware version is set on this model.
        deviceFirmwareVersion.setVersionCode(workshopFile.getFileSequence());

        return deviceFirmwareVersion;
    }

    public TaximeterFirmwareVersion taximeterDataToModel (WorkshopFile workshopFile) {
        final TaximeterFirmwareVersion taximeterFirmwareVersion = new TaximeterFirmwareVersion();

        taximeterFirmwareVersion.setVersion(workshopFile.getFileVersion());
        // Same mapping as for a connecting device, applied to the taximeter model.
        taximeterFirmwareVersion.setVersionCode(workshopFile.getFileSequence());

        return taximeterFirmwareVersion;
    }

    public TSEFirmwareVersion TSEDataToModel (WorkshopFile workshopFile) {
        final TSEFirmwareVersion tseFirmwareVersion = new TSEFirmwareVersion();

        tseFirmwareVersion.setVersion(workshopFile.getFileVersion());
        // Same version and sequence mapping, applied to the TSE model.
        tseFirmwareVersion.setVersionCode(workshopFile.getFileSequence());

        return tseFirmwareVersion;
    }
}
