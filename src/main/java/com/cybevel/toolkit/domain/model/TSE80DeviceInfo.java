/*
 * Holds device details parsed leniently from JSON by Gson. It derives an integer version code from
 * the firmware version string, and a firmware value equal to the bootloader marker counts as no
 * version.
 */
package com.cybevel.toolkit.domain.model;

import com.google.gson.GsonBuilder;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TSE80DeviceInfo implements Serializable {

    private final String BOOTLOADER_STR = "Boot";
    String fwVersion;
    boolean hasTSE;
    int hwVersion = 1;
    String serialNumber = "";

    public boolean isInBootloader(){
        return fwVersion.equals(BOOTLOADER_STR);
    }

    public static TSE80DeviceInfo fromJSON(String json) {
        return new GsonBuilder()
                .setLenient()
                .create()
                .fromJson(json, TSE80DeviceInfo.class);
    }

    // Firmware version with the dots removed, or 0 when unknown or in bootloader
    public int getVersionCode() {
        // Null and empty are checked first, so isInBootloader is only reached with a non-null
        // firmware string.
        if(fwVersion == null || fwVersion.isEmpty() || isInBootloader()){
            IfacLogger.d("TSE80DeviceInfo", "getVersionCode returned 0 | fwVersion=" + fwVersion);
            return 0;
        }

        // Dots are stripped and the digits joined, so "1.2.3" becomes 123; any other non-digit
        // character makes parseInt throw NumberFormatException.
        return Integer.parseInt(fwVersion.replaceAll("\\.", ""));
    }

}
