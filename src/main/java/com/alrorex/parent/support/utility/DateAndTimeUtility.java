package com.alrorex.parent.support.utility;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import org.ocpsoft.prettytime.PrettyTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Local date and time helpers: server strings (yyyy-MM-dd HH:mm:ss.SSS and shorter forms, or
 * MM/dd/yyyy) are read in the device time zone and shown as MM/dd/yyyy, or yyyy-MM-dd in Chinese.
 */
public class DateAndTimeUtility {
    /** Tried in order; the first that reads the start of the text wins. */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "MM/dd/yyyy"};

    private static Date parse(String text) throws ParseException {
        if (!TextUtils.isEmpty(text)) {
            for (String pattern : PATTERNS) {
                try {
                    return new SimpleDateFormat(pattern, Locale.US).parse(text.trim());
                } catch (ParseException ignored) {
                }
            }
        }
        throw new ParseException("Unparseable date: " + text, 0);
    }

    private static Calendar calendar(String text) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(text));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static String dayPattern() {
        return Utility.isChinese() ? "yyyy-MM-dd" : "MM/dd/yyyy";
    }

    /** The text as a day and 12-hour time, e.g. "03/07/2024 9:05 AM"; "" when it does not parse. */
    private static String dayAndTime(String text) {
        Calendar c = calendar(text);
        return c == null ? "" : format(dayPattern(), c.getTime()) + " "
                + getAmPmTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    public static String getLocalDate(String pattern) {
        return format(pattern, new Date());
    }

    public static String getLogDate(String pattern) {
        return getLocalDate(pattern);
    }

    public static String getTomorrowDate(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format(pattern, calendar.getTime());
    }

    public static String getDateToString(String pattern, Date date) {
        return format(pattern, date);
    }

    public static String transformDate(int year, int month, int day, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return format(pattern, calendar.getTime());
    }

    /** Offset of the device time zone now, e.g. "GMT+08:00". */
    public static String getCurrentTimeZone() {
        return Utility.getLocalTZ();
    }

    /** Id of the device time zone, e.g. "Asia/Shanghai". */
    public static String getLocalTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** Epoch milliseconds, or -1 when the text does not parse. */
    public static long parseDateTimeToLong(String dateTime) {
        try {
            return parse(dateTime).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static long stringToLong(String date) throws ParseException {
        return parse(date).getTime();
    }

    /** The text read with the given pattern, or null when it does not parse. */
    public static Calendar parseDate(String date, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(date));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** The date, or today when it does not parse. */
    public static Calendar getCalendarForString(String date) {
        Calendar calendar = calendar(date);
        return calendar == null ? Calendar.getInstance() : calendar;
    }

    /** {year, month (1-12), day}, or null. */
    public static int[] getDateArr(String date) {
        Calendar c = calendar(date);
        return c == null ? null : new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** {hour (0-23), minute}, or null. */
    public static int[] getHourAndMin(String date) {
        Calendar c = calendar(date);
        return c == null ? null : new int[]{c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    /** 12-hour clock in the app language, e.g. "9:05 AM". */
    public static String getAmPmTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return new SimpleDateFormat("h:mm a", Utility.getLocale()).format(calendar.getTime());
    }

    /** Relative age of a note in the activity's language, e.g. "5 minutes ago". */
    public static String getReportTime(String createAt, Activity context) {
        try {
            return new PrettyTime(context.getResources().getConfiguration().locale).format(parse(createAt));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getReminderTime(String date) {
        return dayAndTime(date);
    }

    public static String changeDataFromService2(String date) {
        return dayAndTime(date);
    }

    /** Only the day of a date-time, in the display form; "" when it does not parse. */
    public static String parseDate2(String date) {
        Calendar c = calendar(date);
        return c == null ? "" : format(dayPattern(), c.getTime());
    }

    public static String fmortBirthday(String birthday) {
        return parseDate2(birthday);
    }

    /** "yyyy-MM-dd" as "MM/dd/yyyy"; other text is returned unchanged. */
    public static String getDateStringUS(String date) {
        Calendar c = parseDate(date, "yyyy-MM-dd");
        return c == null ? date : format("MM/dd/yyyy", c.getTime());
    }

    /** The time for today, otherwise the date in the given pattern. */
    public static String showDate(Context context, String pattern, String date) {
        Calendar c = calendar(date);
        if (c == null) {
            return date == null ? "" : date;
        }
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR)) {
            return android.text.format.DateFormat.getTimeFormat(context).format(c.getTime());
        }
        return format(pattern, c.getTime());
    }

    /** True when the first MM/dd/yyyy date is not after the second. */
    public static boolean compareDateMDY(String first, String second) {
        Calendar a = parseDate(first, "MM/dd/yyyy");
        Calendar b = parseDate(second, "MM/dd/yyyy");
        return a != null && b != null && !a.after(b);
    }

    /** Seconds as "mm:ss". */
    public static String toTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The month of a "yyyy-MM" text by name from the given 12 names. */
    public static String parseMMToMMM(String yearMonth, String[] monthNames) {
        return monthNames[Integer.parseInt(yearMonth.split("-")[1]) - 1];
    }

    public static int getMonthDayNum(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Weekday of the month's first day, Sunday = 0. */
    public static int getMonthFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static String getMinDateMonth(int year, int month) {
        return transformDate(year, month, 1, "MM/dd/yyyy");
    }

    public static String getMaxDateMonth(int year, int month) {
        return transformDate(year, month, getMonthDayNum(year, month), "MM/dd/yyyy");
    }

    public static String getCurrentMouthFirstDay() {
        Calendar now = Calendar.getInstance();
        return getMinDateMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    public static String getCurrentMouthLastDay() {
        Calendar now = Calendar.getInstance();
        return getMaxDateMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }
}
