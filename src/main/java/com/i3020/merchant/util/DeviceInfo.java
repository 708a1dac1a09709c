/*
 * Lazily created holder of a Context and a cached TelephonyManager that answers device, screen,
 * build and package queries. Only the Context from the first getInstance call is kept; later calls
 * ignore their argument, and creation is not synchronized. Some getters query the system, while
 * the IMEI, IMSI and protocol-version getters return fixed strings.
 */
package com.i3020.merchant.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.i3020.merchant.config.AppConfig;

import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * 系统参数获得
 */
public class DeviceInfo {

    private static DeviceInfo instance;

    private Context context;

    /**
     * Fetched once in the constructor; getPhoneType fetches it again if it is still null.
     */
    private TelephonyManager telephonyManager = null;

    private DeviceInfo(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Keep the first Context, because it is held for the process lifetime and used by every
     * getter.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /**
     * 获取系统版本号
     */
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     */
    public String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机 sim物理类型
     *
     * @return NONE:0 GSM:1 CDMA:2 SIP:3
     */
    public String getPhoneType() {
        if (telephonyManager == null)
            telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the platform's int phone-type constant as a decimal string.
        return String.valueOf(telephonyManager.getPhoneType());
    }

    /**
     * 获取屏幕高度, 单位px
     */
    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度 单位px
     */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取通知栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks the platform dimension up by name; getIdentifier returns 0 when it is absent, and
        // then the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 获取到当前日期
     */
    public String getCurrentDate() {
        long time = System.currentTimeMillis();
        // Uses the default locale and time zone and yields eight digits, year then month then day;
        // a new formatter per call avoids sharing the non-thread-safe SimpleDateFormat.
        Format fmt = new SimpleDateFormat("yyyyMMdd");
        return fmt.format(time);

    }

    /**
     * Returns an empty string when the package lookup fails, so callers must allow "" as a version
     * code.
     */
    public String getVersionCode() {
        String code = "";
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            code = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtils.logError(e.toString());
        }
        return code;
    }


    /**
     * 获取apk的应用渠道号
     */
    public String getAppChannel() {
        return AppConfig.channel;
    }

    /**
     * 固定的IMEI占位值
     */
    public String getImei() {
        // Always this fixed string; no telephony query is made.
        return "123456789987654321";
    }

    /**
     * 固定的IMSI占位值
     */
    public String getImsi() {
        return "123456789987654321";
    }

    /**
     * 获取协议版本号
     */
    public String getProtocolVersion() {
        // Fixed protocol version string, independent of the app or OS version.
        return "20";
    }

}
