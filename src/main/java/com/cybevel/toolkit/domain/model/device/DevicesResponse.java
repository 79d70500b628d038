/*
 * Lombok data holder for a device type: its id, a description, and taximeter and Bluetooth flags.
 */
package com.cybevel.toolkit.domain.model.device;

import lombok.Data;

@Data
public class DevicesResponse {
    private int deviceTypeId;
    private String description;
    private boolean taximeter;
    private boolean bluetooth;

    public DevicesResponse() {
    }
}
