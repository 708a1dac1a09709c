/*
 * Opens OrderServiceOrderActivity's scanner only while the camera permission is held.
 * requestCameraPermission opens it at once when the permission is granted. If a rationale is due,
 * it shows the activity's rationale with an OrderServicePermissionRequest; otherwise it prompts
 * the system under request code 28. Permission results passed to onPermissionResult either open
 * the scanner, show a toast, or show a settings dialog.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderServicePermissions {
    private static final int REQUEST_CAMERA_PERMISSIONS = 28;
    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    /**
     * Ignores anything but code 28. After a denial, a rationale that is still due means the user
     * may be asked again, so a toast is enough. With no rationale the system will not prompt
     * again, so the settings dialog is offered.
     */
    static void onPermissionResult(OrderServiceOrderActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSIONS) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.openScanner();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            activity.showNoCameraPermissionToast();
        } else {
            activity.showPermissionSettingsDialog();
        }
    }

    static void requestCameraPermission(OrderServiceOrderActivity activity) {
        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.openScanner();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showPermissionRationale(new OrderServicePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CAMERA_PERMISSIONS);
        }
    }

    /**
     * Used by the rationale UI: proceed repeats the system prompt under code 28, and cancel shows
     * the no-camera toast. Both calls are skipped if the weakly held activity has been collected.
     */
    private static final class OrderServicePermissionRequest implements PermissionRequest {
        private final WeakReference<OrderServiceOrderActivity> activityRef;

        private OrderServicePermissionRequest(OrderServiceOrderActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            OrderServiceOrderActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSIONS);
        }

        @Override
        public void cancel() {
            OrderServiceOrderActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showNoCameraPermissionToast();
        }
    }
}
