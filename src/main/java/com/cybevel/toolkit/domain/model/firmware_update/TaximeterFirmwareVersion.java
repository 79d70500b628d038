/*
 * Data holder pairing a version text with an integer code, which the constructor sets to 0.
 */
package com.cybevel.toolkit.domain.model.firmware_update;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class TaximeterFirmwareVersion {

    int versionCode;
    String version;

    public TaximeterFirmwareVersion() {
        versionCode = 0;
    }

}
