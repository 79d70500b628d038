/*
 * Copies the GPS clock adjustment setting and the GPS clock offset from a clock response DTO into
 * a new ClockFile. A null DTO throws.
 */
package com.cybevel.toolkit.data.repository.clock.mapper;

import com.cybevel.toolkit.data.net.workshop.clock.ClockResponseDto;
import com.cybevel.toolkit.domain.model.clock.ClockFile;

public class ClockDataMapper {

    public ClockFile dataToModel(ClockResponseDto dto) {
        final ClockFile clockFile = new ClockFile();
        clockFile.setAdjustClockByGps(dto.getAdjustClockByGps());
        clockFile.setOffsetGpsClock(dto.getOffsetGpsClock());
        return clockFile;
    }
}
