/*
 * Runs a task on the main thread: at once if already there, otherwise later through a main-looper
 * Handler.
 */
package com.welveria.network.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行任务，已在主线程时直接执行
     */
    public static void execute(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
