/*
 * Converts a server UTC time response into the domain LocalTime by parsing the response's date
 * string with UTCTimeMapper and wrapping the resulting Date.
 */
package com.cybevel.toolkit.data.repository.server_time.mapper;

import com.cybevel.toolkit.data.net.time.ServerUTCTimeResponseDTO;
import com.cybevel.toolkit.domain.model.server_time.LocalTime;
import com.cybevel.toolkit.domain.model.server_time.mapper.UTCTimeMapper;

import java.util.Date;

public class ServerTimeMapper {
    public ServerTimeMapper() {
    }

    public LocalTime dataToModel(ServerUTCTimeResponseDTO dto) {
        // dto must be non-null; a null dto throws NullPointerException here.
        Date dateFromServerUTCDate = UTCTimeMapper.UTCDateToLocalTime(dto.getDateString());

        LocalTime localTime = new LocalTime(dateFromServerUTCDate);
        return localTime;
    }
}
