/*
 * Requests runtime permissions by first checking each one against the current process. It reports
 * at once when none are missing, or when no Activity or only a pre-M platform is available.
 * Otherwise it adds a headless fragment that asks the system. The fragment holds the listener and
 * the full permission array, asks in onCreate, sorts the result into denied and never-ask lists,
 * then removes itself before notifying the listener.
 */
package com.welveria.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.welveria.permission.listener.OnPermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请运行时权限：已授予时直接回调，否则通过一个无界面的 Fragment 向系统申请
 */
public final class QPermission {

    private static final String TAG = "QPermissionFragment";
    private static final int REQUEST_CODE = 0x5150;

    private QPermission() {
    }

    public static void applyForPermission(Context context, OnPermissionListener listener, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // With no permissions passed, denied is empty too, so isPermissonGranted receives the
        // empty array.
        if (denied.isEmpty()) {
            listener.isPermissonGranted(permissions);
            return;
        }
        Activity activity = findActivity(context);
        // Fragment.requestPermissions needs API 23, so on older platforms every missing permission
        // is reported as denied with an empty never-ask list.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 没有可以弹出申请框的界面
            listener.isRequestDenghtPermissions(denied.toArray(new String[0]), new String[0]);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        // The whole array is stored, not only the missing entries, so the system is asked for all
        // of them.
        fragment.permissions = permissions;
        // commitAllowingStateLoss lets the add go through after the Activity has saved its state,
        // instead of throwing.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts layer by layer. A chain that reaches a context which is not a
        // ContextWrapper, without passing an Activity, yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PermissionFragment extends Fragment {
        OnPermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // These fields are set only by applyForPermission and are not saved in a Bundle, so an
            // instance recreated by the system sees them as null.
            if (listener == null || permissions == null) {
                // 被系统重建时已经没有回调
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            List<String> neverAsk = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A missing grantResults entry counts as denied. A denied permission for which no
                // rationale would be shown also goes into the never-ask list.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        neverAsk.add(permissions[i]);
                    }
                }
            }
            // The listener is read before remove(), because remove() clears it.
            OnPermissionListener callback = listener;
            remove();
            if (permissions.length == 0) {
                // 申请被打断，按全部拒绝处理
                callback.isRequestDenghtPermissions(this.permissions, new String[0]);
            } else if (denied.isEmpty()) {
                callback.isPermissonGranted(permissions);
            } else {
                callback.isRequestDenghtPermissions(denied.toArray(new String[0]), neverAsk.toArray(new String[0]));
            }
        }

        private void remove() {
            listener = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
