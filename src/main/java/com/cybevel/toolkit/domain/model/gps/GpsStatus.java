/*
 * Carries satellite counts, signal levels and a receiver type code that getTypeName maps to a
 * name.
 */
package com.cybevel.toolkit.domain.model.gps;

import lombok.Data;

@Data
public class GpsStatus {

    private int totalSatellites, validSatellites, maxSignal, averageSignal;
    private String type;

    // Maps the GPS receiver type code to its manufacturer name
    public String getTypeName() {
        // A null type throws NullPointerException, and any unmatched code yields an empty string.
        switch (type) {
            case "T":
                return "Trimble";
            case "F":
                return "Fastrax";
            case "S":
                return "Skytraq";
            default:
                return "";
        }
    }
}
