package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Date, time and text helpers. Feed dates are ISO local times in UTC ("2019-03-05T14:30:00"); the
 * date of birth is "dd-MM-yyyy"; shown dates use the device's time zone.
 */
public final class DateTimeUtils {
    public static boolean isNullOrEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean matchesRegex(String regex, String input) {
        // The whole input must match, not just part of it; null never matches.
        return input != null && Pattern.compile(regex).matcher(input).matches();
    }

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String formatTimestamp(long millis, String pattern) {
        return formatDate(pattern, new Date(millis));
    }

    /**
     * A "dd-MM-yyyy" date, or null when it does not parse.
     */
    public static Date parseDate(String dob) {
        if (isNullOrEmpty(dob)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        // Without strict parsing, "31-02-2019" would roll over into March instead of failing.
        format.setLenient(false);
        try {
            return format.parse(dob);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True once the holder of a "dd-MM-yyyy" birth date has turned 17.
     */
    public static boolean isOver17(String dob) {
        Date date = parseDate(dob);
        if (date == null) {
            return false;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar today = Calendar.getInstance();
        // The year difference is lowered by one until the birthday has come. Born 06-03-2002,
        // checked 05-03-2019: 17 − 1 = 16, so false.
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age >= 17;
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Both instants are compared in the device's time zone.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Start and end themselves are outside the range.
     */
    public static boolean isInRangeExclusive(long start, long end, long timestamp) {
        return start < timestamp && timestamp < end;
    }

    /**
     * A feed date parsed with pattern in UTC, shown as e.g. "5th Mar 2019"; "" when it does not
     * parse.
     */
    public static String formatDateStringWithSuffix(String pattern, String date) {
        if (isNullOrEmpty(date)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return formatMillisWithSuffix(format.parse(date).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Day of month with its English suffix, then month and year: "1st Aug 2019", "22nd Sep 2019".
     */
    public static String formatMillisWithSuffix(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String suffix;
        // 11, 12 and 13 take "th"; only 21, 22, 23 and 31 take st, nd and rd by their last digit.
        if (day >= 11 && day <= 13) {
            suffix = "th";
        } else if (day % 10 == 1) {
            suffix = "st";
        } else if (day % 10 == 2) {
            suffix = "nd";
        } else if (day % 10 == 3) {
            suffix = "rd";
        } else {
            suffix = "th";
        }
        return day + suffix + " " + formatTimestamp(millis, "MMM yyyy");
    }

    /**
     * Seconds as "m:ss", or "h:mm:ss" from one hour up.
     */
    public static String formatDuration(int seconds) {
        // 3725 gives "1:02:05"; 65 gives "1:05". Minutes are not padded when under an hour.
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ENGLISH, "%d:%02d", minutes, secs);
    }

    /**
     * Thousands rounded to the nearest whole one: 1499 gives 1, 1500 gives 2.
     */
    public static long toRoundedSeconds(long value) {
        // Math.round rounds halves up: 1500 gives 2, 2500 gives 3.
        return Math.round(value / 1000.0);
    }

    /**
     * Each word of the query made a prefix search: "mo salah" gives "mo* salah*".
     */
    public static String toWildcardQuery(String query) {
        StringBuilder builder = new StringBuilder();
        // Outer spaces are trimmed and runs of spaces are split as one. A blank query gives "*".
        for (String word : query.trim().split("\\s+")) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(word).append('*');
        }
        return builder.toString();
    }
}
