/*
 * Full device record carried as DeviceInfoResponseDto.data, with serial, software and hardware
 * versions, SmartTD user, MAC address and a nested device type.
 */
package com.cybevel.toolkit.data.net.devices;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class FullDeviceInfoDTO {

    /**
     * The snake_case JSON key serial_number maps onto a camelCase field.
     */
    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("version")
    private String version;

    /**
     * The JSON key versionHw is renamed to hardwareVersion.
     */
    @SerializedName("versionHw")
    private String hardwareVersion;

    @SerializedName("smartTDUser")
    private String smartTDUser;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * Parsed as a full DeviceTypesDto object.
     */
    @SerializedName("deviceType")
    private DeviceTypesDto deviceTypeDto;
}
