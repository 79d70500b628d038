/*
 * Copies the tracking settings in a TrackingResponseDto into a new TrackingFile domain object,
 * field by field and with no conversion, so callers get a domain model instead of the network
 * object.
 */
package com.cybevel.toolkit.data.repository.tracking.mapper;

import com.cybevel.toolkit.data.net.workshop.tracking.TrackingResponseDto;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;

public class TrackingFileMapper {

    /**
     * Each call returns a fresh TrackingFile. The argument must be non-null, because its getters
     * are called directly.
     */
    public TrackingFile dataToModel(TrackingResponseDto tracking) {
        TrackingFile model = new TrackingFile();
        model.setTrackingMeters(tracking.getTrackingMeters());
        model.setTrackingSeconds(tracking.getTrackingSeconds());
        model.setCorners(tracking.getCorners());
        model.setEmergencyMeters(tracking.getEmergencyMeters());
        model.setEmergencySeconds(tracking.getEmergencySeconds());
        model.setPison(tracking.getPison());
        model.setSmartTdIsOff(tracking.getSmartTdIsOff());
        model.setSecondsGpsReset(tracking.getSecondsGpsReset());
        return model;
    }
}
