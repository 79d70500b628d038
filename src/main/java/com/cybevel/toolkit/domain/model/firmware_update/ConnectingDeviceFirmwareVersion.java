/*
 * Holds a device's firmware version text, a stored version code and a hardware version, and turns
 * a dotted version text into one integer that can be compared numerically.
 */
package com.cybevel.toolkit.domain.model.firmware_update;

import java.util.regex.Pattern;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class ConnectingDeviceFirmwareVersion {

    int versionCode;
    String version;
    int hardwareVersion;

    public ConnectingDeviceFirmwareVersion() {
        // Defaults are a code of 0 and a hardware version of -1.
        versionCode = 0;
        hardwareVersion = -1;
    }

    /**
     * Computed from the version text, not from the versionCode field. For example, "1.2.3" gives
     * 10203 and "4.5" gives 405. Null or any other part count gives 0, and a non-numeric part
     * throws NumberFormatException.
     */
    public int getFirmwareVersionCode() {
        int format = 0;
        if (version != null) {
            // The dot is quoted because split takes a regex, where a bare dot matches any
            // character.
            String[] parts = version.split(Pattern.quote("."));
            if (parts.length == 3) {
                int major = Integer.parseInt(parts[0]) * 10000;
                int minor = Integer.parseInt(parts[1]) * 100;
                int debugNumber = Integer.parseInt(parts[2]);
                format = major + minor + debugNumber;
            } else if (parts.length == 2) {
                int major = Integer.parseInt(parts[0]) * 100;
                int debugNumber = Integer.parseInt(parts[1]);
                format = major + debugNumber;
            }
        }
        return format;
    }
}
