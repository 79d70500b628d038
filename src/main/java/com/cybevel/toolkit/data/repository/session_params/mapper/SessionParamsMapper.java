/*
 * Turns a session-params network response into the domain SessionParams. It unwraps the inner DTO,
 * copies its fields across and converts the erase-shift-control date string to a Date. A missing,
 * empty or unparsable date yields null rather than an error, so mapping fails only when the
 * response or the inner DTO is null.
 */
package com.cybevel.toolkit.data.repository.session_params.mapper;

import com.cybevel.toolkit.data.net.session_params.SessionParamsDto;
import com.cybevel.toolkit.data.net.session_params.SessionParamsResponseDto;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.util.DateUtils;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.util.Date;

public class SessionParamsMapper {
    private final static String TAG = "SessionParamsMapper";


    public SessionParamsMapper() {
    }

    public SessionParams dataToModel(SessionParamsResponseDto sessionParamsResponseDto) {
        SessionParamsDto sessionParamsDto = sessionParamsResponseDto.getSessionParamsDto();
        // Only the date is converted; every other field is passed through unchanged, in the order
        // the SessionParams constructor takes them.
        Date sessionParamsExpDate = parseDate(sessionParamsDto);
        SessionParams sessionParams = new SessionParams(sessionParamsDto.getName(), sessionParamsDto.getUsername(),
                sessionParamsDto.getRole(), sessionParamsDto.getAuthentication(), sessionParamsDto.getWorkshopId(),
                sessionParamsDto.getWorkshopUserType(),
                sessionParamsExpDate,
                sessionParamsDto.getCanEraseShiftControl(),
                sessionParamsDto.getOwnedByWorkshopAllowed(),
                sessionParamsDto.getCanChangeSerialNumber());
        return sessionParams;
    }

    /**
     * Returns null unless the string is non-null, non-empty and parsed by DateUtils; any exception
     * from parsing is logged at debug level and swallowed.
     */
    private Date parseDate(SessionParamsDto sessionParamsDto) {
        Date sessionParamsExpDate = null;
        try {
            if (sessionParamsDto.getEraseShiftControlDate() != null &&
                    sessionParamsDto.getEraseShiftControlDate().length() > 0) {
                sessionParamsExpDate = DateUtils.getDateFromString(sessionParamsDto.getEraseShiftControlDate());
            }
        } catch (Exception e) {
            IfacLogger.d(TAG, "parseDate: " + e);
        }
        return sessionParamsExpDate;
    }
}
