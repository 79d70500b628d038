/*
 * Builds a ConnectingDeviceFirmwareVersion from the connecting device held by an Equipment. It
 * copies the firmware and hardware version strings and derives an integer version code by removing
 * the dots from the firmware version.
 */
package com.cybevel.toolkit.data.repository.update_firmware.mapper;

import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.firmware_update.ConnectingDeviceFirmwareVersion;

/**
 * Equipment to ConnectingDeviceFirmwareVersion model class mapper
 */
public class DeviceFirmwareVersionDataMapper {

    public DeviceFirmwareVersionDataMapper() { }

    public ConnectingDeviceFirmwareVersion dataToModel (Equipment equipment) {
        final ConnectingDeviceFirmwareVersion connectingDeviceFirmwareVersion = new ConnectingDeviceFirmwareVersion();

        connectingDeviceFirmwareVersion.setVersion(equipment.getConnectingDevice().getFirmwareVersion());
        // The version code is derived from the same string stored as the version, so the two
        // fields always agree.
        connectingDeviceFirmwareVersion.setVersionCode(firmwareVersionToInt(equipment.getConnectingDevice().getFirmwareVersion()));
        connectingDeviceFirmwareVersion.setHardwareVersion(equipment.getConnectingDevice().getHardwareVersion());

        return connectingDeviceFirmwareVersion;
    }

    /**
     * For example, "1.2.3" becomes "123" and then 123, while "1.10" and "11.0" both give 110. Any
     * non-digit left after removing dots throws NumberFormatException, and a null version throws
     * NullPointerException.
     */
    private int firmwareVersionToInt(String firmwareVersion) {
        String firmwareVersionWithOutDots = firmwareVersion.replace(".","");
        return Integer.parseInt(firmwareVersionWithOutDots);
    }
}
