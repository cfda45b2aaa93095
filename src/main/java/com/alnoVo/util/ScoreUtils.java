package com.alnoVo.util;

import java.util.Locale;

/**
 * Scores as the screens show them. A script's score is out of ten; stars show it out of five.
 */
public class ScoreUtils {

    /** One decimal, e.g. 8.5 -> "8.5", 12.3456 -> "12.3". */
    public static String formatScore(float value) {
        return String.format(Locale.ENGLISH, "%.1f", value);
    }

    /** The number of stars (of five) a score of ten gives: 8.5 -> 4.25. */
    public static float toStarRate(float score) {
        return score / 2;
    }
}
