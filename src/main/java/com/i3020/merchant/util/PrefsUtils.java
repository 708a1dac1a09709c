/*
 * Stores the app's settings and session values as typed key/value pairs in one private
 * SharedPreferences file named "config", with one setter and one getter per value. Every accessor
 * goes through getPrefs, which caches the first instance in a static field, so the Context passed
 * to later calls no longer matters once it is set. Setters use apply, so the new value is visible
 * to getters at once while the disk write happens in the background. Some keys take a suffix from
 * AppConfig or AppConfig2, or a caller-supplied string, so a setting can be kept separately per
 * suffix; getters return a fixed default when the key is absent.
 */
package com.i3020.merchant.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.i3020.merchant.config.AppConfig;
import com.i3020.merchant.config.AppConfig2;

public class PrefsUtils {
    /**
     * Filled on first use and then shared by every caller.
     */
    private static SharedPreferences prefs;

    public static void setAddAccountJson(Context con, String addAccountJson) {
        SharedPreferences prefs = getPrefs(con);
        prefs.edit().putString("add_account_json", addAccountJson).apply();
    }

    public static String getAddAccountJson(Context con)
    {
        SharedPreferences prefs =getPrefs(con);
        return prefs.getString("add_account_json","");
    }

    public static void setEnvironment(Context context, int environment) {
        SharedPreferences prefs = getPrefs(context);
        // The key ends with AppConfig.environmentSuffix; when it is absent, getEnvironment returns
        // 1.
        prefs.edit().putInt("environment"+ AppConfig.environmentSuffix, environment).apply();
    }

    public static int getEnvironment(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getInt("environment"+AppConfig.environmentSuffix, 1);
    }

    public static void setUMengToken(Context context, String uMengToken) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("uMengToken", uMengToken).apply();
    }

    public static String getUMengToken(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("uMengToken", "");
    }

    /**
     * The key is the type number as a string, e.g. type 3 is stored under "3"; isEnabled defaults
     * to true.
     */
    public static void setEnabled(Context context, int LocalNotificationType, boolean IsEnabled) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putBoolean(String.valueOf(LocalNotificationType), IsEnabled).apply();
    }

    public static boolean isEnabled(Context context, int LocalNotificationType) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean(String.valueOf(LocalNotificationType), true);
    }

    public static void setUserName(Context context, String userName) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("userName", userName).apply();
    }

    public static String getUserName(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("userName", "");
    }

    /**
     * The key is "new" followed by myStore, e.g. "newA1" for "A1"; isNew defaults to true, so a
     * store not yet marked counts as new.
     */
    public static void setNew(Context context, String myStore, boolean isNew) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putBoolean("new"+myStore, isNew).apply();
    }

    public static boolean isNew(Context context, String myStore) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean("new"+myStore, true);
    }

    public static void setNoticeVoiceSwitch(Context context, boolean param){
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putBoolean("noticeVoiceSwitch", param).apply();
    }

    public static boolean isNoticeVoiceSwitch(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean("noticeVoiceSwitch", true);
    }

    public static void setSafePswError(Context context, String param){
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("safePswError", param).apply();
    }

    public static String getSafePswError(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("safePswError", "");
    }

    public static void setScanDjUrl(Context context, String param){
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("scan_dj_url", param).apply();
    }

    public static String getScanDjUrl(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("scan_dj_url", "");
    }

    public static void setKeySearchWords(Context context, String param){
        SharedPreferences prefs = getPrefs(context);
        // Keyed with AppConfig2.keySuffix, as are the store values further down.
        prefs.edit().putString("key_search_words"+ AppConfig2.keySuffix, param).apply();
    }

    public static String getKeySearchWords(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("key_search_words"+AppConfig2.keySuffix, "");
    }



    /**
     * Only the first Context seen is used to open the file; after that the cached instance is
     * returned.
     */
    private static SharedPreferences getPrefs(Context context){
        if(prefs==null){
            prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * The key is "showGuide" followed by param; a missing key means the guide should show.
     */
    public static void setShowGuide(Context context, String param, boolean isShow) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putBoolean("showGuide"+param, isShow).apply();
    }

    public static boolean isShowGuide(Context context,String param) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean("showGuide"+param, true);
    }

    public static void setStoreAutomatic(Context context, boolean isStoreAutomatic) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putBoolean("storeAutomatic"+ AppConfig2.keySuffix, isStoreAutomatic).apply();
    }

    public static boolean isStoreAutomatic(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Defaults to false, as does isStoreSmartLock.
        return prefs.getBoolean("storeAutomatic"+AppConfig2.keySuffix, false);
    }

    public static void setStoreId(Context context, String storeId) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("storeId"+ AppConfig2.keySuffix, storeId).apply();
    }

    public static String getStoreId(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("storeId"+AppConfig2.keySuffix, "");
    }

    public static void setStoreName(Context context, String storeName) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("storeName"+ AppConfig2.keySuffix, storeName).apply();
    }

    public static String getStoreName(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("storeName"+AppConfig2.keySuffix, "");
    }

    public static void setStoreSmartLock(Context context, boolean isStoreSmartLock) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putBoolean("storeSmartLock"+ AppConfig2.keySuffix, isStoreSmartLock).apply();
    }

    public static boolean isStoreSmartLock(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean("storeSmartLock"+AppConfig2.keySuffix, false);
    }

    public static void setUserToken(Context context, String token) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("userToken", token).apply();
    }

    public static String getUserToken(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("userToken", "");
    }

    public static void setUserId(Context context, String userId) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString("userId", userId).apply();
    }

    public static String getUserId(Context context){
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString("userId", "");
    }

    public static void setCheckDate(Context context, int checkDate) {
        SharedPreferences prefs = getPrefs(context);
        // Keyed with AppConfig2.checkDateSuffix.
        prefs.edit().putInt("checkDate"+ AppConfig2.checkDateSuffix, checkDate).apply();
    }

    /**
     * The checkDate argument is the default: it is returned when the key is missing and also when
     * reading throws, e.g. if a value of another type is stored under that key.
     */
    public static int getCheckDate(Context context, int checkDate){
        try {
            SharedPreferences prefs = getPrefs(context);
            return prefs.getInt("checkDate"+AppConfig2.checkDateSuffix, checkDate);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e.toString());
        }
        return checkDate;
    }
}
