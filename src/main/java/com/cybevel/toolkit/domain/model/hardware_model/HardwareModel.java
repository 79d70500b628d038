/*
 * Serializable Lombok data class holding a version number and one boolean flag for each named
 * hardware component.
 */
package com.cybevel.toolkit.domain.model.hardware_model;

import java.io.Serializable;

import lombok.Data;

@Data
public class HardwareModel implements Serializable {
    private int version;

    private boolean hardwarePrinter,
            hardwareBluetooth,
            hardwareGPS,
            hardwareGSM,
            hardwareSAM,
            hardwareFLASH,
            hardwareAccelerometer;
}
