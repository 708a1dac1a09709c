/*
 * Gates DrawPayActivity's camera behind the CAMERA runtime permission. requestCameraPermission
 * opens the camera at once if the permission is held. Otherwise it either hands the activity a
 * DrawPayCameraRequest to explain the need, or asks the system directly with request code 3. The
 * activity's permission-result callback has to pass its arguments to onRequestPermissionsResult,
 * which reacts only to code 3. No state is kept between calls, and the request object holds the
 * activity only weakly.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DrawPayCameraPermissions {
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};

    /**
     * verifyPermissions is true only when every entry in grantResults is granted. After a denial,
     * a false rationale check means the system will no longer show its own prompt, so the settings
     * dialog is chosen. A true check means the user can still be asked, so only the toast is
     * shown. Other request codes belong to other helpers and fall through untouched.
     */
    static void onRequestPermissionsResult(DrawPayActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showPermissionSettingsDialog();
                } else {
                    target.showNoCameraPermissionToast();
                }
                return;
            default:
                return;
        }
    }

    static void requestCameraPermission(DrawPayActivity target) {
        String[] cameraPermissions = DrawPayCameraPermissions.cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.openCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            // The activity's rationale UI decides the outcome: proceed() re-asks with code 3, and
            // cancel() shows the same toast as a plain denial.
            target.showCameraRationale(new DrawPayCameraRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 3);
        }
    }

    private static final class DrawPayCameraRequest implements PermissionRequest {
        private final WeakReference<DrawPayActivity> activityRef;

        private DrawPayCameraRequest(DrawPayActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            // A WeakReference lets the activity be collected while the rationale is up; if it is
            // gone, both callbacks silently do nothing.
            DrawPayActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, DrawPayCameraPermissions.cameraPermissions, 3);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            DrawPayActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showNoCameraPermissionToast();
        }
    }
}
