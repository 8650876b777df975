/*
 * Wraps one shared Gson instance for converting between JSON and objects. The TypeToken overload
 * keeps generic type arguments, such as a List element type, that a plain Class cannot express.
 */
package com.peltaren.nyp.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Json转换
 */
public class JsonUtil {
    /**
     * Gson instances are thread-safe, so this single static instance serves all callers.
     */
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
