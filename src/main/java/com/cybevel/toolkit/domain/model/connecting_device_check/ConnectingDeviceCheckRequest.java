/*
 * Carries the serial and address for a device check. Both fields are set only by the constructor,
 * since no setters are generated.
 */
package com.cybevel.toolkit.domain.model.connecting_device_check;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConnectingDeviceCheckRequest {

    private String serial;
    private String address;

    public ConnectingDeviceCheckRequest(String serial, String address) {
        this.serial = serial;
        this.address = address;
    }
}
