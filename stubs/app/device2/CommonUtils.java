// Stand-in for the location SDK's helpers: time formatting; its hidden strings are not decoded (decode hands back its input unchanged).
package app.device2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CommonUtils {
    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** Decodes nothing: the SDK's hidden strings stay as written. */
    public static String decode(String text) {
        return text;
    }
}
