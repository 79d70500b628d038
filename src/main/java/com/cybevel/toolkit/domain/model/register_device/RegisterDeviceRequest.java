/*
 * Immutable device-registration value object with Lombok getters, value equality and toString.
 */
package com.cybevel.toolkit.domain.model.register_device;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class RegisterDeviceRequest {
    /**
     * The all-args constructor takes these in declared order, followed by hardwareVersion and
     * SmartTDUser.
     */
    private String serialNumber, version;
    private int hardwareVersion;
    private String SmartTDUser;
}
