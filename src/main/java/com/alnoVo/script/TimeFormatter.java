package com.alnoVo.script;

/**
 * Rent and trial times as text.
 */
public class TimeFormatter {

    /** Seconds as days, hours and minutes: 93784 -> "1天2小时3分钟"; under a minute -> "0分钟". */
    public static String format(long seconds) {
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        if (minutes > 0 || text.length() == 0) {
            text.append(minutes).append("分钟");
        }
        return text.toString();
    }
}
