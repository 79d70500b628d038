/*
 * Turns a ConnectingDevice into the fields of a firmware version request. The constructor decides
 * which device type and hardware version to send.
 */
package com.cybevel.toolkit.data.net.workshop.connecting_device_firmware.request;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConnectingDeviceFirmwareVersionRequest {
    private String deviceType;
    private String hardwareVersion;
    private String smartTDUser;

    public ConnectingDeviceFirmwareVersionRequest(ConnectingDevice connectingDevice) {
        // BG40 family firmware is requested by family name plus hardware version; others by device type only
        if (connectingDevice.hasBG40Firmware() && !connectingDevice.getType().equals("TXD70")) {
            this.deviceType = "BG40";
            this.hardwareVersion = Integer.toString(connectingDevice.getHardwareVersion());
        } else if (connectingDevice.hasBG40XFirmware()) {
            this.deviceType = "BG40X";
            this.hardwareVersion = Integer.toString(connectingDevice.getHardwareVersion());
        } else {
            this.deviceType = connectingDevice.getType();
            this.hardwareVersion = null;
        }

        // A null or empty user leaves smartTDUser null rather than holding an empty string.
        if (connectingDevice.getSmartTDUser() != null && connectingDevice.getSmartTDUser().length() > 0) {
            this.smartTDUser = connectingDevice.getSmartTDUser();
        }
    }
}
