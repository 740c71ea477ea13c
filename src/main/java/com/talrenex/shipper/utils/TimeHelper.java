package com.talrenex.shipper.utils;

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
}
