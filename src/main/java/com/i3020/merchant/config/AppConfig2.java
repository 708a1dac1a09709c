/*
 * Holds session and device values as mutable static fields shared across the app. They are filled
 * once, when the class is first used: screen size and density come from the system resources. If
 * the app context already exists at that moment, package, version and screen data are read from
 * it, and the stored user id, token and store come from PrefsUtils. A static initializer runs only
 * once, so if the context is still null then, these fields keep their defaults until other code
 * assigns them.
 */
package com.i3020.merchant.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.i3020.merchant.util.DeviceInfo;
import com.i3020.merchant.util.PrefsUtils;

import base.core.util.app.context.AppContext;

/**
 * 会话与设备参数
 * The session fields start from what PrefsUtils kept from the last login; the device fields are
 * read once from the system and the app context.
 */
public class AppConfig2 {

    // 会话
    public static boolean isLogin;
    public static String uid = "";
    public static String token = "";
    public static String cpn = "";
    public static String sessionId = "";
    public static String sessionData = "";
    public static String accountCache = "";
    public static String storeId = "";
    public static String storeName = "";
    public static String operateAdminId = "";
    public static String serverTime = "";
    public static String pushToken = "";
    public static String deviceToken = "";
    public static boolean pushEnabled = true;
    public static int heartbeatCount;
    public static int heartbeatMissCount;
    public static String tooFarNoticeText = "";

    /**
     * Appended to preference keys that are kept per account.
     */
    public static String keySuffix = "";
    public static String checkDateSuffix = "";

    // 设备
    public static String appId = "";
    public static String versionCode = "";
    public static String versionName = "";
    public static String os = "android";
    public static String osVersion = Build.VERSION.RELEASE;
    public static String deviceType = Build.MODEL;
    public static String sv = "";
    public static String imei = "";
    public static String imsi = "";
    public static String screenWidth;
    public static String screenHeight;
    public static String networkType = "";
    public static String mm = "";
    public static String ct = "";
    public static float density;
    public static int statusBarHeight;

    static {
        // Resources.getSystem() needs no context, so density and screen size get values even when
        // the context branch below is skipped.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        density = metrics.density;
        screenWidth = String.valueOf(metrics.widthPixels);
        screenHeight = String.valueOf(metrics.heightPixels);

        // Everything after this depends on the app context; when it is null, the session, package
        // and version fields stay empty strings and statusBarHeight stays 0.
        Context context = AppContext.get();
        if (context != null) {
            DeviceInfo info = DeviceInfo.getInstance(context);
            appId = context.getPackageName();
            versionCode = info.getVersionCode();
            try {
                // If the package lookup fails, versionName keeps the empty string it started with
                // and only the stack trace is printed.
                versionName = context.getPackageManager().getPackageInfo(appId, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            sv = info.getProtocolVersion();
            // Overwrites the density and sizes read from the system resources, so the context's
            // values win whenever a context exists.
            density = context.getResources().getDisplayMetrics().density;
            screenWidth = String.valueOf(info.getScreenWidth());
            screenHeight = String.valueOf(info.getScreenHeight());
            statusBarHeight = info.getStatusBarHeight();

            uid = PrefsUtils.getUserId(context);
            // Login state comes from the stored user id alone: an empty or null id means logged
            // out, whatever the token holds.
            isLogin = !TextUtils.isEmpty(uid);
            token = PrefsUtils.getUserToken(context);
            storeId = PrefsUtils.getStoreId(context);
            storeName = PrefsUtils.getStoreName(context);
        }
    }
}
