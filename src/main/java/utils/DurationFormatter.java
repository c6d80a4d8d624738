/*
 * Turns a millisecond count into a clock-style string, with an hours field only when the duration
 * reaches one hour.
 */
package utils;

import java.util.Locale;

/**
 * Formats milliseconds as "MM:SS", or as "HH:MM:SS" from one hour on.
 */
public class DurationFormatter {
    public static String format(long milliseconds) {
        // Integer division drops partial seconds, e.g. 3725999 ms becomes 3725 s, so 1 h, 2 min
        // and 5 s give "01:02:05", while 65000 ms gives "01:05".
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
