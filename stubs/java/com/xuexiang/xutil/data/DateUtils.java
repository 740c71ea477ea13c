/*
 * Stands in for XUtil's DateUtils: a time told as its distance from now, and dates as text in the
 * usual formats (one formatter per thread).
 */
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    public static final ThreadLocal<DateFormat> yyyyMMdd = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

    private DateUtils() {
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * @return "刚刚" within a minute, "N分钟前" within an hour, "今天 HH:mm" or "昨天 HH:mm", else the
     * date and time "yyyy-MM-dd HH:mm"
     */
    public static String getFriendlyTimeSpanByNow(Date date) {
        long span = System.currentTimeMillis() - date.getTime();
        if (span >= 0 && span < 60_000) {
            return "刚刚";
        }
        if (span >= 0 && span < 3_600_000) {
            return span / 60_000 + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        if (date.getTime() >= start && span >= 0) {
            return new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(date);
        }
        if (date.getTime() >= start - 86_400_000L && span >= 0) {
            return new SimpleDateFormat("昨天 HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
