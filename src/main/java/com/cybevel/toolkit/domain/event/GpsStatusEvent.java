/*
 * Carries an ok flag with a GpsStatus, fixed through the Lombok all-args constructor.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.gps.GpsStatus;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class GpsStatusEvent {

    private boolean ok;
    private GpsStatus gpsStatus;
}
