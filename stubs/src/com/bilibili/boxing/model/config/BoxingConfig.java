// Stands in for Boxing's BoxingConfig (com.bilibili.boxing.model.config, not served): what the picker may return.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {

    public enum Mode { MULTI_IMG }

    private boolean needGif;
    private int maxCount = 9;

    public BoxingConfig(Mode mode) {
    }

    public BoxingConfig needGif() {
        needGif = true;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        maxCount = count;
        return this;
    }

    public boolean isNeedGif() {
        return needGif;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
