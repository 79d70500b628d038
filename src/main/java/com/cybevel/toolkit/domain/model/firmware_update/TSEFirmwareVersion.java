/*
 * Data holder pairing a version text with an integer code, with Lombok accessors, equality and
 * toString.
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
public class TSEFirmwareVersion {

    private int versionCode;
    private String version;

}
