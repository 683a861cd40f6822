/*
 * Loads a JSON asset as text with getJson and turns it into a list of JsonBean with parseData;
 * callers pass the first method's result to the second.
 */
package com.sellavel.dd.ui.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellavel.dd.model.JsonBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the province, city and district list from an asset.
 */
public class GetJsonDataUtil {

    /** The asset's text, or "" when it cannot be read. */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            // Lines are joined without separators, which keeps the JSON intact because line breaks
            // in JSON are only whitespace.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static ArrayList<JsonBean> parseData(String result) {
        // The anonymous TypeToken subclass keeps the ArrayList<JsonBean> type that erasure would
        // drop. Gson returns null for the empty string that getJson gives on failure.
        return new Gson().fromJson(result, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
    }
}
