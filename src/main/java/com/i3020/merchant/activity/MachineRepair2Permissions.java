/*
 * Handles three permission flows for MachineRepair2Activity. Code 20 defers a
 * startActivityForResult call until CAMERA is granted, keeping the intent and request code in a
 * request object parked in the static pendingRequest. Code 21 is fine location. Code 22 is CAMERA
 * for the capture scanner. Each request method acts immediately when the permission is held. The
 * activity forwards results to onRequestPermissionsResult, which grants the parked request only
 * for code 20. The slot is shared by all instances and overwritten by each new deferred launch.
 */
package com.i3020.merchant.activity;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MachineRepair2Permissions {
    /**
     * Holds only code-20 requests and is reset on every code-20 result.
     */
    private static GrantableRequest pendingRequest;
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};
    private static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Same permission as cameraPermissions. The separate code, 22 rather than 20, is what tells
     * the handler to open the scanner instead of replaying a stored intent.
     */
    private static final String[] cameraOnlyPermissions = {"android.permission.CAMERA"};

    static void onRequestPermissionsResult(MachineRepair2Activity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            // A grant replays the stored launch. A denial bypasses the request's cancel() and
            // calls the activity directly; the slot is cleared in all outcomes.
            case 20:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    GrantableRequest request2 = pendingRequest;
                    if (request2 != null) {
                        request2.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showCameraPermissionDialog();
                } else {
                    target.onCameraPermissionDenied();
                }
                pendingRequest = null;
                return;
            case 21:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
                    target.showLocationPermissionDialog();
                } else {
                    target.onLocationPermissionDenied();
                }
                return;
            // No stored state: a grant opens the scanner directly, and the two denial paths match
            // the ones used for code 20.
            case 22:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCaptureScanner();
                    return;
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraOnlyPermissions)) {
                    target.showCameraPermissionDialog();
                    return;
                } else {
                    target.onCameraPermissionDenied();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * For example, an intent with requestCode 100 is kept in the request; once camera is granted
     * on code 20, startActivityForResultDirect(intent, 100) runs with those same values.
     */
    static void requestCameraForResult(MachineRepair2Activity target, Intent intent, int requestCode) {
        String[] cameraPermissions = MachineRepair2Permissions.cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.startActivityForResultDirect(intent, requestCode);
            return;
        }
        // Stored before either prompt path, so the later code-20 result can find it.
        MachineRepair2IntentRequest pendingRequest2 = new MachineRepair2IntentRequest(target, intent, requestCode);
        pendingRequest = pendingRequest2;
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showRationaleDialog(pendingRequest2);
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 20);
        }
    }

    /**
     * No rationale step for location: without the permission, this always asks with code 21.
     */
    static void requestLocationPermission(MachineRepair2Activity target) {
        if (PermissionUtils.hasSelfPermissions(target, locationPermissions)) {
            target.requestLocation();
        } else {
            ActivityCompat.requestPermissions(target, locationPermissions, 21);
        }
    }

    static void requestCameraOnly(MachineRepair2Activity target) {
        String[] cameraOnlyPermissions = MachineRepair2Permissions.cameraOnlyPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraOnlyPermissions)) {
            target.openCaptureScanner();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraOnlyPermissions)) {
            target.showRationaleDialog(new MachineRepair2CameraRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, cameraOnlyPermissions, 22);
        }
    }

    private static final class MachineRepair2CameraRequest implements PermissionRequest {
        private final WeakReference<MachineRepair2Activity> activityRef;

        private MachineRepair2CameraRequest(MachineRepair2Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            MachineRepair2Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, MachineRepair2Permissions.cameraOnlyPermissions, 22);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            MachineRepair2Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onCameraPermissionDenied();
        }
    }

    private static final class MachineRepair2IntentRequest implements GrantableRequest {
        private final WeakReference<MachineRepair2Activity> activityRef;
        private final Intent intent;
        private final int requestCode;

        private MachineRepair2IntentRequest(MachineRepair2Activity activity, Intent intent2, int requestCode2) {
            this.activityRef = new WeakReference<>(activity);
            this.intent = intent2;
            this.requestCode = requestCode2;
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void proceed() {
            MachineRepair2Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses code 20, so the result reaches the branch that grants this stored request
            // rather than opening the scanner.
            ActivityCompat.requestPermissions(activity, MachineRepair2Permissions.cameraPermissions, 20);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void grant() {
            MachineRepair2Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.startActivityForResultDirect(this.intent, this.requestCode);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void cancel() {
            MachineRepair2Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onCameraPermissionDenied();
        }
    }
}
