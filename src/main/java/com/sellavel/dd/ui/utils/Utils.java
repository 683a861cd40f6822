/*
 * Text checks; the lookaheads require a letter and a digit, so "abc1" passes and "abc" fails.
 */
package com.sellavel.dd.ui.utils;

public class Utils {

    /** Only letters and digits, with at least one of each. */
    public static boolean isLetterDigit(String text) {
        return text.matches("(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]+");
    }
}
