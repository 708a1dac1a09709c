/*
 * ContextWrapper singleton for notification setup on Android O and later: it creates the
 * high-importance "channel_merchant" channel and returns builders bound to it. The Context from
 * the first getInstance call is wrapped for good. A static method checks whether the app may post
 * notifications, first through AppOpsManager by reflection and then through NotificationManager.
 */
package com.i3020.merchant.util;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.O)
public class NotificationHelper extends ContextWrapper {

    private static NotificationHelper instance;

    private NotificationManager notificationManager;

    private NotificationHelper(Context mContext) {
        super(mContext);
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /**
     * Looked up once on first use and cached for later calls.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 判断通知是否打开
     */
    public static boolean canPostNotifications(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClazz;
        try {
            appOpsClazz = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClazz.getMethod("checkOpNoThrow",
                    Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object argument to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; ignored or default modes return false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return nm != null && nm.areNotificationsEnabled();
        }
        return false;
    }

    /**
     * 创建通知渠道
     */
    public void createNotificationChannel2() {
        // Creating a channel with an existing id and the same values has no effect, so repeated
        // calls do not add channels.
        getNotificationManager().createNotificationChannel(new NotificationChannel(
                "channel_merchant",
                "channel_name_merchant",
                NotificationManager.IMPORTANCE_HIGH));
    }

    public Notification.Builder createNotificationBuilder() {
        // The channel is created before the builder so that notifications built with this channel
        // id have a channel to post to.
        createNotificationChannel2();
        return new Notification.Builder(getApplicationContext(), "channel_merchant");
    }

}
