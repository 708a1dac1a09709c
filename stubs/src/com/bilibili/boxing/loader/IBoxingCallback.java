// Stands in for Boxing's IBoxingCallback (com.bilibili.boxing.loader, not served): told whether a raw image loaded.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
