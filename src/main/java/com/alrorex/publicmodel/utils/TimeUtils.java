package com.alrorex.publicmodel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses local date-time strings.
 */
public class TimeUtils {

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public static String time2StringBar(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** A "yyyy-MM-dd" date (later text ignored), or null when it does not parse. */
    public static Date parseDate(String date) {
        return parse(date, "yyyy-MM-dd");
    }

    /** The text read with the pattern, or null when it does not parse. */
    public static Date parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
