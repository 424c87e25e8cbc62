/*
 * Turns a Unix timestamp in seconds into a short label relative to the device's current local
 * time. Both methods test the input against boundaries on one Calendar that is moved step by step:
 * end of today, start of today, start of yesterday, then 1 January. The first boundary the input
 * lies after picks the format. getTimeStr gives a date or a time alone, while getChatTimeStr adds
 * the time of day to every older label.
 */
package com.alrorex.parent.support.utility;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * description: 时间拓展方法
 */
public class TimeUtil {

    private TimeUtil() {

    }

    public static String getTimeStr(long timeStamp) {
        String s = "";
        // Zero means no time and yields an empty string.
        if (timeStamp == 0) {
            return s;
        }
        Calendar inputTime = Calendar.getInstance();
        // The input is in seconds, so it is scaled to milliseconds.
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date currenTimeZone = inputTime.getTime();

        Calendar calendar = Calendar.getInstance();
        // The boundary is the last millisecond of today. An input
        // after today's 23:59:59.999 is in the future and gets the full format.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        if (calendar.before(inputTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat(GlobalApplication.getInstance().getString(R.string.format_time_mmm));
            s = sdf.format(currenTimeZone);
            return s;
        }

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Any input after today's midnight shows only the time; for example, 09:05 today gives
        // "09:05".
        if (calendar.before(inputTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            s = sdf.format(currenTimeZone);
            return s;
        }

        // Steps back one day from today's midnight, so an input at any hour yesterday gives just
        // the yesterday text.
        calendar.add(Calendar.DATE, -1);
        if (calendar.before(inputTime)) {
            return GlobalApplication.getInstance().getResources()
                    .getString(R.string.time_yesterday);
        }

        // Moves to 1 January in the year of yesterday's midnight, so on 1 January this boundary
        // falls in the previous year.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, 0);
        if (calendar.before(inputTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat(GlobalApplication.getInstance().getString(R.string.format_time_mmm3));
            s = sdf.format(currenTimeZone);
            return s;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(GlobalApplication.getInstance().getString(R.string.format_time_mmm));
        s = sdf.format(currenTimeZone);
        return s;
    }

    public static String getChatTimeStr(long timeStamp) {
        String s = "";
        if (timeStamp == 0) {
            return s;
        }
        Calendar inputTime = Calendar.getInstance();
        inputTime.setTimeInMillis(timeStamp * 1000);
        Date currenTimeZone = inputTime.getTime();

        Calendar calendar = Calendar.getInstance();
        // Any input not earlier than now, including the present instant, gets the full format with
        // time.
        if (!calendar.after(inputTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat(GlobalApplication.getInstance().getString(R.string.format_time_mmm));
            s = sdf.format(currenTimeZone);
            return s;
        }

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.before(inputTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            s = sdf.format(currenTimeZone);
            return s;
        }

        calendar.add(Calendar.DATE, -1);
        // For example, yesterday at 18:30 gives the yesterday text, a space, then "18:30".
        if (calendar.before(inputTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            s = GlobalApplication.getInstance().getResources()
                    .getString(R.string.time_yesterday) + " " + sdf.format(currenTimeZone);
            return s;
        }

        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, 0);
        if (calendar.before(inputTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat(GlobalApplication.getInstance().getString(R.string.format_time_mmm3)+",HH:mm");
            s = sdf.format(currenTimeZone);
            return s;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(GlobalApplication.getInstance().getString(R.string.format_time_mmm)+",HH:mm");
        s = sdf.format(currenTimeZone);
        return s;
    }
}
