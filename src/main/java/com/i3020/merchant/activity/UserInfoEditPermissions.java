/*
 * Gates UserInfoEditActivity's camera actions on the camera permission, with two request codes.
 * Code 31 is the full flow: requestCameraPermission starts the camera at once if the permission is
 * held, shows a rationale carrying a UserInfoEditPermissionRequest if one is due, or prompts
 * otherwise. A denial then gets either a settings prompt or a no-permission message. Code 32 has
 * no request helper here and only reacts to a grant.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserInfoEditPermissions {
    private static final int REQUEST_CAMERA_PERMISSIONS = 31;
    private static final int REQUEST_CAMERA_PERMISSIONS_FOR_CAPTURE = 32;
    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    /**
     * Each case is picked by request code, and unknown codes fall to default and do nothing. For
     * code 31, a denial with no rationale due means the system will not prompt again, so camera
     * settings are offered; a denial with a rationale due shows the plain no-permission message.
     */
    static void onPermissionResult(UserInfoEditActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSIONS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                    activity.showCameraPermissionSettings();
                } else {
                    activity.showNoCameraPermission();
                }
                break;
            // A grant under code 32 calls startCameraIntent. A denial under this code produces no
            // UI at all.
            case REQUEST_CAMERA_PERMISSIONS_FOR_CAPTURE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startCameraIntent();
                }
                break;
            default:
                break;
        }
    }

    static void requestCameraPermission(UserInfoEditActivity activity) {
        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.startCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showCameraRationale(new UserInfoEditPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CAMERA_PERMISSIONS);
        }
    }

    /**
     * Passed to showCameraRationale: proceed re-prompts under code 31, and cancel shows the
     * no-permission message. Both calls are dropped if the weakly held activity is gone.
     */
    private static final class UserInfoEditPermissionRequest implements PermissionRequest {
        private final WeakReference<UserInfoEditActivity> activityRef;

        private UserInfoEditPermissionRequest(UserInfoEditActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            UserInfoEditActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSIONS);
        }

        @Override
        public void cancel() {
            UserInfoEditActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showNoCameraPermission();
        }
    }
}
