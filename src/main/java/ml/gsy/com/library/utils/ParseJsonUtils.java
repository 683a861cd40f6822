/*
 * Parses the text with a new Gson instance on each call and returns an object of the given class.
 */
package ml.gsy.com.library.utils;

import com.google.gson.Gson;

/**
 * Turns a JSON answer into its model class.
 */
public class ParseJsonUtils {

    /** Throws JsonSyntaxException when the text is not JSON of that shape; null for empty text. */
    public static <T> T getBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
