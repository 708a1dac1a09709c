/*
 * Singleton front for JsonUtils parsing; a failed parse comes back as null, as JsonUtils returns
 * it.
 */
package com.i3020.merchant.util;

/**
 * JSON 解析，交给 JsonUtils
 */
public class GsonHelper {

    private static final GsonHelper instance = new GsonHelper();

    public static GsonHelper getInstance() {
        return instance;
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return JsonUtils.getInstance().fromJson(json, cls);
    }
}
