/*
 * Converts text to and from Base64 over UTF-8 bytes: encoding writes a single line with no line
 * breaks, and decoding with DEFAULT accepts that form as well.
 */
package com.sellavel.dd.ui.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 of UTF-8 text, the form in which some values travel to and from the server.
 */
public class Base64Util {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encodedString(String text) {
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public static String decodedString(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), UTF_8);
    }
}
