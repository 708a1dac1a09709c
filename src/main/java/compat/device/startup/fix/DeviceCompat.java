/*
 * Passes the Application to AppContext.set, which ToastHelper and MerchantApplication read back
 * through AppContext.get.
 */
package compat.device.startup.fix;

import android.app.Application;

import base.core.util.app.context.AppContext;

/**
 * 应用启动时最先调用，之后的初始化都可以取到全局 Context
 */
public class DeviceCompat {

    public static void init(Application application) {
        AppContext.set(application);
    }
}
