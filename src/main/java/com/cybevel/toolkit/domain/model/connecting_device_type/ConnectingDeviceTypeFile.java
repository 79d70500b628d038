/*
 * Lombok data holder for a single numeric device type.
 */
package com.cybevel.toolkit.domain.model.connecting_device_type;

import lombok.Data;

@Data
public class ConnectingDeviceTypeFile {

    private int type;

    public ConnectingDeviceTypeFile() {
        // Starts at -1 instead of Java's default 0 until a type is assigned.
        this.type = -1;
    }
}
