/*
 * Mutable Lombok data holder with two int settings, defaulting to 0 and 3600.
 */
package com.cybevel.toolkit.domain.model.clock;

import lombok.Data;

@Data
public class ClockFile {
    int adjustClockByGps = 0;
    int offsetGpsClock = 3600;
}
