/*
 * Lombok data holder for tracking settings; the tracking and emergency meter and second values are
 * strings, and the rest are ints.
 */
package com.cybevel.toolkit.domain.model.tracking;

import lombok.Data;

@Data
public class TrackingFile {
    private String trackingMeters;
    private String trackingSeconds;
    private int corners;
    private String emergencyMeters;
    private String emergencySeconds;
    private int pison;
    private int smartTdIsOff;
    private int secondsGpsReset;
}
