/*
 * Static helpers around one shared Gson built with default settings: a null-or-empty text check
 * and JSON conversion for an explicitly given class.
 */
package com.cybevel.toolkit.data.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class StringUtils {
    private static Gson gson = (new GsonBuilder()).create();

    public StringUtils() {
    }

    public static boolean isEmpty(CharSequence cs) {
        // Null counts as empty, so callers need no separate null check.
        return cs == null || cs.length() == 0;
    }

    /**
     * The Class argument sets the type Gson serializes by, instead of the object's runtime type.
     */
    public static <T> String serialize(T object, Class<T> cla) {
        String jsonResult = gson.toJson(object, cla);
        return jsonResult;
    }

    public static <T> T deserializeObject(String json, Class<T> cla) {
        return gson.fromJson(json, cla);
    }
}
