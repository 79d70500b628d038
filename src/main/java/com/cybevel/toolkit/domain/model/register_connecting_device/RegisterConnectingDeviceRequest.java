/*
 * Mutable Lombok bean holding credentials, serial and address for registering a connecting device.
 */
package com.cybevel.toolkit.domain.model.register_connecting_device;

import lombok.Data;

@Data
public class RegisterConnectingDeviceRequest {
    private String user, password, serial, address;
}
