/*
 * Mutable Lombok bean returning a status code, message, serial, address and pin.
 */
package com.cybevel.toolkit.domain.model.register_connecting_device;

import lombok.Data;

@Data
public class RegisterConnectingDeviceResponse {
    private int code;
    private String message, serial, address, pin;
}
