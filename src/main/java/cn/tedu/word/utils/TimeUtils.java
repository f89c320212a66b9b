/*
 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" text in the device's default time zone.
 */
package cn.tedu.word.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static String getStringTime(long time) {
        return format.format(new Date(time));
    }
}
