/*
 * Lombok data holder that combines a device's identity, versions, user and MAC with its device
 * type details.
 */
package com.cybevel.toolkit.domain.model.device;

import lombok.Data;

@Data
public class FullDeviceInfo {
    private String serialNumber;
    private String version;
    private String hardwareVersion;
    private String smartTDUser;
    private String macAdress;
    private int deviceTypeID;
    private String description;
    /**
     * Lombok drops the is prefix on boolean fields, so the accessors are isTaximeter and
     * setTaximeter, and likewise for isBluetooth.
     */
    private boolean isTaximeter;
    private boolean isBluetooth;

    public FullDeviceInfo() {
    }
}
