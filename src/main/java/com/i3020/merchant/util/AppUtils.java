/*
 * Shows short toasts from any thread, posting to the main looper when needed. It throttles
 * repeated clicks through one static timestamp shared by all callers and all intervals. It also
 * asks ActivityManager whether a service is running or which activity is at the top of the current
 * task.
 */
package com.i3020.merchant.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;

public class AppUtils {

    /**
     * Wall-clock time of the last click that was let through, as the screens' own click guards use.
     */
    private static long lastClickTime;

    /**
     * 显示提示，可在任意线程调用；空消息不显示
     */
    public static void showToast(final Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the toast is posted to a Handler on the main looper, because a
            // toast must be shown from a looper thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 是否连续点击：距上一次放行的点击不足 500 毫秒时返回 true（与各页面自己的点击间隔相同）
     */
    public static boolean isRapidClick() {
        return checkClickInterval(500);
    }

    /**
     * 距上一次放行的点击不足 interval 毫秒时返回 true，否则记下这次点击并返回 false
     */
    public static boolean checkClickInterval(long interval) {
        long now = System.currentTimeMillis();
        // A zero lastClickTime means no click has been let through yet, so the first call always
        // passes. Blocked clicks do not update the time: with clicks at 0, 300 and 600 ms and
        // interval 500, the second returns true and the third false because 600 − 0 ≥ 500.
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 指定类名的服务是否在运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every running service; the match is on the full class name
        // from each ComponentName.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (info.service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 指定类名的 Activity 是否在栈顶
     */
    public static boolean isActivityTop(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only the top task is fetched. className must be non-null because equals is called on it.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }
}
