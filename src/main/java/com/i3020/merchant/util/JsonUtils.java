/*
 * Wraps one Gson instance behind a lazily created singleton, parsing JSON into classes, lists or
 * maps and serialising objects back. All parsing funnels into the private Type-based fromJson,
 * which logs any exception and returns null. parseList and toMap replace that null with an empty
 * collection.
 */
package com.i3020.merchant.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON 解析；解析失败时返回 null，不抛异常
 */
public class JsonUtils {

    private static JsonUtils instance;

    private final Gson gson = new Gson();

    private JsonUtils() {
    }

    /**
     * Synchronized so that two threads calling it first cannot create two instances.
     */
    public static synchronized JsonUtils getInstance() {
        if (instance == null) {
            instance = new JsonUtils();
        }
        return instance;
    }

    public <T> T fromJson(String json, Class<T> cls) {
        // The cast to Type selects the private overload; without it the call would resolve to this
        // method again.
        return fromJson(json, (Type) cls);
    }

    public <T> T fromJson2(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public String toJson2(Object obj) {
        return gson.toJson(obj);
    }

    public String listToJson(List<?> list) {
        return gson.toJson(list);
    }

    /**
     * JSON 数组转成列表，解析失败时返回空列表
     */
    public <T> ArrayList<T> parseList(String json, Class<T> cls) {
        // Erasure means ArrayList<T> cannot be named directly, so the parameterised type is built
        // at runtime from cls.
        ArrayList<T> list = fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        return list != null ? list : new ArrayList<T>();
    }

    /**
     * JSON 对象转成 Map，解析失败时返回空 Map
     */
    public Map<String, Object> toMap(String json) {
        // Under Gson's default handling, JSON numbers in this map come back as Double, so 3
        // becomes 3.0.
        Map<String, Object> map = fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return map != null ? map : new HashMap<String, Object>();
    }

    private <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
            return null;
        }
    }
}
