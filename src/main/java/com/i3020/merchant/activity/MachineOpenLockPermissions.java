/*
 * Gates two actions of MachineOpenLockActivity on runtime permissions. CAMERA, on code 18, leads
 * to the capture screen. ACCESS_FINE_LOCATION, on code 19, leads to requestLocation. Each request
 * method acts immediately when the permission is held, and otherwise asks the system. Only the
 * camera path first offers a rationale, through MachineOpenLockCameraRequest. The activity
 * forwards results to onRequestPermissionsResult, which separates the two flows by request code.
 * Nothing is stored between calls.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MachineOpenLockPermissions {
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};
    private static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * A grant runs the action tied to the code. A denial checks the rationale state of that same
     * permission: false means the system will no longer prompt, so the settings dialog is shown;
     * true gives the short tip.
     */
    static void onRequestPermissionsResult(MachineOpenLockActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 18:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCaptureActivity();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showCameraSettingsDialog();
                } else {
                    target.showNoCameraPermissionTip();
                }
                return;
            case 19:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
                    target.showLocationSettingsDialog();
                } else {
                    target.showNoLocationPermissionTip();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Location has no rationale step; a missing permission always goes straight to the system
     * prompt with code 19.
     */
    static void requestLocationPermission(MachineOpenLockActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, locationPermissions)) {
            target.requestLocation();
        } else {
            ActivityCompat.requestPermissions(target, locationPermissions, 19);
        }
    }

    static void requestCameraPermission(MachineOpenLockActivity target) {
        String[] cameraPermissions = MachineOpenLockPermissions.cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.openCaptureActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            // proceed() re-asks with code 18; cancel() gives the same tip as a denial. A collected
            // activity turns both into no-ops.
            target.showCameraRationale(new MachineOpenLockCameraRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 18);
        }
    }

    private static final class MachineOpenLockCameraRequest implements PermissionRequest {
        private final WeakReference<MachineOpenLockActivity> activityRef;

        private MachineOpenLockCameraRequest(MachineOpenLockActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            MachineOpenLockActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, MachineOpenLockPermissions.cameraPermissions, 18);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            MachineOpenLockActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showNoCameraPermissionTip();
        }
    }
}
