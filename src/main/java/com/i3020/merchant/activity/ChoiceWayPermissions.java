/*
 * Opens ChoiceWayActivity's capture screen only once the camera permission is held.
 * requestCameraPermission opens it at once if the permission is already granted. If the system
 * says a rationale is due, it shows the activity's rationale dialog with a
 * ChoiceWayPermissionRequest; otherwise it asks the system directly under request code 0. The
 * activity has to pass its permission results to onPermissionResult, which ends in one of three
 * outcomes: open the capture screen, show a toast, or offer a settings dialog.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ChoiceWayPermissions {
    private static final int REQUEST_CAMERA_PERMISSIONS = 0;
    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    /**
     * Results under any other request code belong to other requests and are ignored. After a
     * denial, a rationale that is still due means the user can be asked again, so only a toast is
     * shown. No rationale means further prompts are blocked, so the user is pointed to settings
     * instead.
     */
    static void onPermissionResult(ChoiceWayActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSIONS) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.openCaptureActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            activity.showNoCameraPermissionToast();
        } else {
            activity.showGoToSettingsDialog();
        }
    }

    static void requestCameraPermission(ChoiceWayActivity activity) {
        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.openCaptureActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showRationaleDialog(new ChoiceWayPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CAMERA_PERMISSIONS);
        }
    }

    /**
     * Passed to the rationale dialog: proceed asks the system for the camera, and cancel shows the
     * toast. The weak reference lets the activity be collected while the dialog still holds this
     * object; in that case both calls return without doing anything.
     */
    private static final class ChoiceWayPermissionRequest implements PermissionRequest {
        private final WeakReference<ChoiceWayActivity> activityRef;

        private ChoiceWayPermissionRequest(ChoiceWayActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChoiceWayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSIONS);
        }

        @Override
        public void cancel() {
            ChoiceWayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showNoCameraPermissionToast();
        }
    }
}
