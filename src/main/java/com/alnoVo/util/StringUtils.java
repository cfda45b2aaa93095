package com.alnoVo.util;

import java.util.Locale;

/**
 * Text helpers.
 */
public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The text with args put in; with no args the text as it is, '%' and all. */
    public static String format(String text, Object... args) {
        return args.length == 0 ? text : String.format(Locale.ENGLISH, text, args);
    }
}
