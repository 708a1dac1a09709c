/*
 * Handles two independent runtime permissions for MachineDrawActivity: CAMERA, which leads to the
 * scanner on code 7, and ACCESS_FINE_LOCATION, which leads to a location request on code 8. Each
 * request method acts immediately if the permission is held and otherwise starts a system prompt.
 * The activity passes results to onRequestPermissionsResult, which tells the two flows apart by
 * request code. Only the camera flow has a rationale step, through MachineDrawCameraRequest. No
 * state is kept between calls.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MachineDrawPermissions {
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};
    private static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Each code is checked against its own permission array, so a camera denial never opens the
     * location dialog and vice versa. A false rationale check after a denial means the system will
     * not prompt again, which picks the dialog over the tip.
     */
    static void onRequestPermissionsResult(MachineDrawActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 7:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openScanner();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showCameraPermissionDialog();
                } else {
                    target.showCameraDeniedTip();
                }
                return;
            case 8:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
                    target.showLocationPermissionDialog();
                } else {
                    target.showLocationDeniedTip();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Location has no rationale step: without the permission, this method always asks the system
     * with code 8. Any explanation then comes only from the denial branches of the result handler.
     */
    static void requestLocationPermission(MachineDrawActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, locationPermissions)) {
            target.requestLocation();
        } else {
            ActivityCompat.requestPermissions(target, locationPermissions, 8);
        }
    }

    static void requestCameraPermission(MachineDrawActivity target) {
        String[] cameraPermissions = MachineDrawPermissions.cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.openScanner();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            // The rationale UI resumes the flow: proceed() re-asks with code 7, and cancel() shows
            // the camera denied tip. If the activity has been collected, both do nothing.
            target.showCameraRationale(new MachineDrawCameraRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 7);
        }
    }

    private static final class MachineDrawCameraRequest implements PermissionRequest {
        private final WeakReference<MachineDrawActivity> activityRef;

        private MachineDrawCameraRequest(MachineDrawActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            MachineDrawActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, MachineDrawPermissions.cameraPermissions, 7);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            MachineDrawActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showCameraDeniedTip();
        }
    }
}
