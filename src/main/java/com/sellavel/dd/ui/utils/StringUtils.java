/*
 * Checks and masks mobile phone numbers.
 */
package com.sellavel.dd.ui.utils;

public class StringUtils {

    /** Eleven digits starting with 1. */
    public static boolean isMobileNumber(String phone) {
        // matches must cover the whole string, so any extra characters fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The phone number with its middle four digits hidden: 138****5678. */
    public static String returnPhone(String phone) {
        // Expects at least seven characters; an eleven-digit number keeps its first three and last
        // four digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
