package com.pelvario.live.chat.utility;

import com.pelvario.live.chat.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts shown in lists and chats, in the device's time zone.
 */
public final class DateFormats {

    public static final String TIME_FORMAT = "HH:mm";
    public static final String timeFormat = TIME_FORMAT;
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String videoTimeFormat = "MM-dd HH:mm";

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** "HH:mm" for a time of today, else "yyyy-MM-dd HH:mm". */
    public static String formatDate(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        return format(millis, today ? TIME_FORMAT : DATE_TIME_FORMAT);
    }

    /** A duration in millis as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatTime(long durationMillis) {
        long seconds = Math.max(0L, durationMillis) / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    public static String formatDuration(long durationMillis) {
        return formatTime(durationMillis);
    }

    /** Full years from the birthday to the given time (month is 1..12). */
    public static int getAge(long nowMillis, UserProfile.Birthday birthday) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowMillis);
        int age = now.get(Calendar.YEAR) - birthday.year;
        int month = now.get(Calendar.MONTH) + 1;
        if (month < birthday.month || (month == birthday.month && now.get(Calendar.DAY_OF_MONTH) < birthday.day)) {
            age--;
        }
        return Math.max(age, 0);
    }
}
