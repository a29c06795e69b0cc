package ua.zenrono.ww2quest.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Helper class to convert dates in UNIX milliseconds to printable String date.
 */
public final class TimeUtils {
    public static final int MILLIS_IN_MINUTE = 60000;
    public static final long SECONDS_IN_MINUTE = MILLIS_IN_MINUTE / 1000;
    public static final long SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE;
    public static final long MILLIS_IN_DAY = 24L * 60L * 60L * 1000L; // 1 day in milliseconds
    public static final long FIVE_MINUTES = 5 * TimeUtils.MILLIS_IN_MINUTE;

    private SimpleDateFormat mListDateFormat;

    private static TimeUtils mInstance;

    /**
     * Parses and prints in UTC whatever the device zone is, using the device locale's month names.
     * The pattern has no year, so parsed dates land in 1970. In an English locale, "Jan 5, 10:30"
     * gives 383400000.
     */
    private TimeUtils() {
        mListDateFormat = new SimpleDateFormat("MMM d, HH:mm", Locale.getDefault());
        mListDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Lazily creates one shared instance; creation is synchronized on the class.
     */
    public static TimeUtils getInstance() {
        synchronized (TimeUtils.class) {
            if (null == mInstance) {
                mInstance = new TimeUtils();
            }
        }

        return mInstance;
    }

    public long getNow() {
        return new Date().getTime();
    }

    public int getMinutes(long millis) {
        // Minutes within the hour: 3725000 ms is 62 minutes, so this returns 2.
        return (int) (millis / MILLIS_IN_MINUTE % 60);
    }

    public String getMinutesAndSeconds(long millis) {
        // Minutes are not capped at 59: 125000 gives "02:05", and 3725000 gives "62:05".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }

    public long toUnixTime(String dateStr) {
        // Returns 0 when the string does not parse.
        long result = 0;

        try {
            result = mListDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            // Nothing, result stays 0
        }

        return result;
    }

    public String toListDate(long unixTime) {
        return mListDateFormat.format(new Date(unixTime));
    }

    public String formatDateTime(Context context, long timeInMillis, int flags) {
        return DateUtils.formatDateTime(context, timeInMillis, flags);
    }

    /**
     * Uses the device default time zone, unlike the UTC list format.
     */
    public boolean isToday(long unixTime) {
        Calendar point = Calendar.getInstance();
        point.setTimeInMillis(unixTime);

        Calendar now = Calendar.getInstance();
        return point.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && point.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public int daysFromToday(long unixTime) {
        Calendar point = Calendar.getInstance();
        point.setTimeInMillis(unixTime);

        Calendar now = Calendar.getInstance();
        // Counts calendar days between the two local dates in the default zone, across years: with
        // now on day 40 and the point on day 35 it returns 5, and from Dec 30 to Jan 2 it returns 3;
        // past dates give positive values.
        return (int) (localDays(now) - localDays(point));
    }

    /**
     * Whole days from the epoch to the calendar's local date, in its own zone.
     */
    private static long localDays(Calendar calendar) {
        return TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis()
                + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
    }
}
