package com.talrenex.shipper.utils;

import cn.hutool.core.date.BetweenFormatter;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the lists show them.
 */
public final class TimeHelper {

    private TimeHelper() {
    }

    /** The time (epoch milliseconds) as "yyyy-MM-dd HH:mm". */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** How long ago or ahead the date-time ("yyyy-MM-dd HH:mm:ss") is, as "1天2小时3分"; "" when blank. */
    public static String dateDiff(String dateTime) {
        return StrUtil.isBlank(dateTime) ? "" : diff(DateUtil.parse(dateTime).getTime());
    }

    /** How long ago or ahead the time (epoch seconds) is, as "1天2小时3分"; "" when null. */
    public static String dateDiff(Long seconds) {
        return seconds == null ? "" : diff(seconds * 1000);
    }

    private static String diff(long millis) {
        return DateUtil.formatBetween(Math.abs(System.currentTimeMillis() - millis), BetweenFormatter.Level.MINUTE);
    }
}
