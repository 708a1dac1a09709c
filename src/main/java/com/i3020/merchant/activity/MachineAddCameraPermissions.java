/*
 * Gates MachineAddActivity's capture screen behind the CAMERA runtime permission.
 * requestCameraPermission opens the capture activity at once if the permission is held. Otherwise
 * it shows a rationale through MachineAddCameraRequest, or asks the system with code 6. The
 * activity forwards permission results to onRequestPermissionsResult, which opens the capture
 * screen or picks a denial path. Nothing is stored between calls.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MachineAddCameraPermissions {
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};

    /**
     * Only code 6 is handled. A denial whose rationale check is false means the system prompt will
     * not appear again, so the permission dialog is shown; otherwise the lighter denied toast is
     * shown.
     */
    static void onRequestPermissionsResult(MachineAddActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCaptureActivity();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showCameraPermissionDialog();
                } else {
                    target.showCameraDeniedToast();
                }
                return;
            default:
                return;
        }
    }

    static void requestCameraPermission(MachineAddActivity target) {
        String[] cameraPermissions = MachineAddCameraPermissions.cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.openCaptureActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            // proceed() re-asks with code 6, and cancel() ends in the same toast as a denial; a
            // collected activity makes both do nothing.
            target.showCameraRationale(new MachineAddCameraRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 6);
        }
    }

    private static final class MachineAddCameraRequest implements PermissionRequest {
        private final WeakReference<MachineAddActivity> activityRef;

        private MachineAddCameraRequest(MachineAddActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            MachineAddActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, MachineAddCameraPermissions.cameraPermissions, 6);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            MachineAddActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showCameraDeniedToast();
        }
    }
}
