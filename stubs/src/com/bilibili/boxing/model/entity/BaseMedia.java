// Stands in for Boxing's BaseMedia (com.bilibili.boxing.model.entity, not served): one picked file.
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

public class BaseMedia implements Serializable {
    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
