package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers in the device's time zone.
 */
public final class DateUtil {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateUtil() {
    }

    /**
     * Parses a date such as "2024-05-01 12:00:00" with the given pattern. Text that does not match
     * gives 0, the epoch, which reads as long past.
     */
    public static Long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /**
     * Days left until the given time, rounded up: 12 hours left gives 1, a time that has just
     * passed gives 0, and a time more than a day ago gives a negative number.
     */
    public static int getDayNum(Long millis) {
        long left = (millis == null ? 0L : millis) - System.currentTimeMillis();
        return (int) Math.ceil(left / (double) DAY_MILLIS);
    }

    /**
     * True when the time falls on today's calendar date.
     */
    public static boolean isTodayDay(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
