/*
 * Parses a timestamp string that carries a zone offset and returns it as a Date, using Joda-Time
 * and the JVM default time zone read at each call.
 */
package com.cybevel.toolkit.domain.model.server_time.mapper;

import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class UTCTimeMapper {

    private static DateTime stringToUTCDate(String date) {
        // Z expects a numeric offset such as +0000 right after the seconds; input not matching the
        // pattern makes parseDateTime throw IllegalArgumentException.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ssZ");
        return dateTimeFormatter.parseDateTime(date);
    }

    public static Date UTCDateToLocalTime(String date) {
        DateTime dateTime = stringToUTCDate(date);
        TimeZone timeZone = TimeZone.getDefault();
        DateTimeZone dateTimeZone = DateTimeZone.forID(timeZone.getID());
        // Changing the zone keeps the same instant, so toDate returns the moment parsed; only the
        // zone of the intermediate DateTime differs.
        return new DateTime(dateTime, dateTimeZone).toDate();
    }
}
