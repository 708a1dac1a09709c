/*
 * Wraps one shared Gson instance for parsing JSON into a given Type and for serialising; a null
 * entity becomes "{}" rather than "null".
 */
package com.welveria.network.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {
    private static Gson gson = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object entity) {
        return entity == null ? "{}" : gson.toJson(entity);
    }

}
