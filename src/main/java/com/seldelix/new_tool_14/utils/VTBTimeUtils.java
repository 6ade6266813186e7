/*
 * Formats the current time as text with Chinese-locale SimpleDateFormat patterns, and also gives
 * the current time in epoch milliseconds. A new formatter is made on every call.
 */
package com.seldelix.new_tool_14.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** Today as yyyy/MM/dd. */
    public static String getCurrentTimeG() {
        return dateToStrOnPattern(new Date(), "yyyy/MM/dd");
    }

    public static String dateToStrOnPattern(Date date, String pattern) {
        // The format uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Now as yyyy-MM-dd HH:mm. */
    public static String getCurrentDate2() {
        return dateToStrOnPattern(new Date(), "yyyy-MM-dd HH:mm");
    }

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
