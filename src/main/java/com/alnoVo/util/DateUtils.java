package com.alnoVo.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as text.
 */
public class DateUtils {

    /** The time (milliseconds since 1970) in the given format. */
    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
