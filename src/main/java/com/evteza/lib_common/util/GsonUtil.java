package com.evteza.lib_common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson conversions: an object to JSON and a JSON object to a map that keeps the field order.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    /** Null fields are left out, as Gson does by default. */
    public static String gsonToString(Object object) {
        return GSON.toJson(object);
    }

    public static Map<String, Object> gsonToMaps(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
