package com.cybevel.toolkit.domain.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;

/**
 * Static helpers; all of them use the device's default time zone and locale.
 */
public final class DateUtils {

  /**
   * Parse a date in form of String to Date using the pattern "yyyy-MM-dd'T'HH:mm:ss"
   * @param date
   * @return A Date instance
   * @throws ParseException
   */
  public static Date getDateFromString(String date) throws ParseException {
    // Has no zone or offset in the pattern, so the text is read as local time in the default zone.
    return getDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss");
  }

  /**
   * Parse a date in form of String to Date with the pattern passed by parameter
   * @param date
   * @param pattern
   * @return A Date instance
   * @throws ParseException
   */
  public static Date getDateFromString(String date, String pattern) throws ParseException {
    // A new formatter on each call, because SimpleDateFormat is not thread-safe and must not be
    // shared.
    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    Date formatedDate = sdf.parse(date);
    return formatedDate;
  }

  /**
   * Add an undetermined number of days to a date
   * @param date
   * @param days
   * @return A Date instance with the number of days added
   */
  public static Date addDays(Date date, int days) {
    // Calendar.add carries over months and years, and negative days go back. The wall-clock time
    // is kept across a DST change, so one added day can be 23 or 25 hours.
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    cal.add(Calendar.DATE, days);
    return cal.getTime();
  }

  /**
   * Get the utc offset time in hours
   * @param date
   */
  public static long getLocalUTCOffset(Date date) {
    // This is the total offset at that instant, with DST included when it is in effect.
    long millis = DateTimeZone.getDefault().getOffset(date.getTime());
    // Truncates toward zero. +5:30 (19,800,000 ms) gives 5, and -3:30 gives -3.
    return TimeUnit.MILLISECONDS.toHours(millis);
  }

  /**
   * Checks if the date is in DST
   * @param date
   * @return true if the date is in DST
   */
  public static boolean isDST(Date date) {
    return TimeZone.getDefault().inDaylightTime(date);
  }
}
