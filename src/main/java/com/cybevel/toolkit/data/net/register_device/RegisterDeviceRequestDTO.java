/*
 * Request body carrying a device's serial, firmware and hardware versions and user name,
 * serialized by Gson under the keys given.
 */
package com.cybevel.toolkit.data.net.register_device;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class RegisterDeviceRequestDTO {

    @SerializedName("serial")
    private String serialNumber;

    @SerializedName("version")
    private String version;

    @SerializedName("versionHw")
    private String hardwareVersion;

    /**
     * The capitalized field name makes Lombok's getter getSmartTDUser(), while the JSON key stays
     * "smartTDUser".
     */
    @SerializedName("smartTDUser")
    private String SmartTDUser;

    /**
     * This constructor is the only way to set the fields, since there are no setters, and it
     * stores each argument as given, nulls included.
     */
    public RegisterDeviceRequestDTO(String serialNumber, String version, String hardwareVersion, String smartTDUserName) {
        this.serialNumber = serialNumber;
        this.version = version;
        this.hardwareVersion = hardwareVersion;
        this.SmartTDUser = smartTDUserName;
    }
}
