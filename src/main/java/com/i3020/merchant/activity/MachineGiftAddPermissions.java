/*
 * Manages three permission flows for MachineGiftAddActivity, each with its own request code. Code
 * 9 is camera access for a specific item: its request object, holding the item id, is parked in
 * the static pendingRequest, so the result handler can replay openCaptureActivity(itemId) after
 * the prompt. Code 10 is fine location. Code 11 is camera plus external storage, which leads to
 * openCamera. Every request method first checks whether the permissions are held, and acts at once
 * if so. The activity must forward results to onRequestPermissionsResult, and pendingRequest is
 * shared by all instances and overwritten by each new item request.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MachineGiftAddPermissions {
    /**
     * Holds only code-9 requests. It is cleared on every code-9 result, and it is never touched by
     * the location or camera-plus-storage flows.
     */
    private static GrantableRequest pendingRequest;
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};
    private static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Both permissions must be held for hasSelfPermissions to pass. If either still warrants an
     * explanation, the rationale path is taken.
     */
    private static final String[] cameraStoragePermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void onRequestPermissionsResult(MachineGiftAddActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            // On grant, the parked request replays the capture for its item. On denial, the
            // activity's own methods run instead of the request's cancel(), and the slot is
            // cleared either way.
            case 9:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    GrantableRequest request2 = pendingRequest;
                    if (request2 != null) {
                        request2.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showCameraRationaleDialog();
                } else {
                    target.showCameraDenied();
                }
                pendingRequest = null;
                return;
            // Location needs no stored state; a grant calls requestLocation directly.
            case 10:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocation();
                    return;
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
                    target.showLocationRationale();
                    return;
                } else {
                    target.showLocationDenied();
                    return;
                }
            // verifyPermissions needs every entry granted. For example, if camera is granted but
            // storage is refused, the result still takes a denial branch and openCamera is not
            // called.
            case 11:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                    return;
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraStoragePermissions)) {
                    target.showRelatedPermissionDialog();
                    return;
                } else {
                    target.showRelatedPermissionDenied();
                    return;
                }
            default:
                return;
        }
    }

    static void requestLocationPermission(MachineGiftAddActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, locationPermissions)) {
            target.requestLocation();
        } else {
            ActivityCompat.requestPermissions(target, locationPermissions, 10);
        }
    }

    /**
     * The item id must survive the asynchronous prompt. For example, itemId 4 is captured in the
     * request; after a code-9 grant, openCaptureActivity(4) runs.
     */
    static void requestCameraForItem(MachineGiftAddActivity target, int itemId) {
        String[] cameraPermissions = MachineGiftAddPermissions.cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.openCaptureActivity(itemId);
            return;
        }
        MachineGiftAddRetryRequest pendingRequest2 = new MachineGiftAddRetryRequest(target, itemId);
        pendingRequest = pendingRequest2;
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showCameraRationale(pendingRequest2);
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 9);
        }
    }

    /**
     * No pending slot is used here, because the handler for code 11 calls openCamera itself and
     * needs no saved arguments.
     */
    static void requestCameraAndStorage(MachineGiftAddActivity target) {
        String[] cameraStoragePermissions = MachineGiftAddPermissions.cameraStoragePermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraStoragePermissions)) {
            target.openCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraStoragePermissions)) {
            target.showStorageRationale(new MachineGiftAddCameraStorageRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, cameraStoragePermissions, 11);
        }
    }

    private static final class MachineGiftAddRetryRequest implements GrantableRequest {
        private final WeakReference<MachineGiftAddActivity> activityRef;
        private final int itemId;

        private MachineGiftAddRetryRequest(MachineGiftAddActivity activity, int itemId2) {
            this.activityRef = new WeakReference<>(activity);
            this.itemId = itemId2;
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void proceed() {
            MachineGiftAddActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Re-asks with code 9, so the result finds this same object in pendingRequest and
            // calls its grant().
            ActivityCompat.requestPermissions(activity, MachineGiftAddPermissions.cameraPermissions, 9);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void grant() {
            MachineGiftAddActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.openCaptureActivity(this.itemId);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void cancel() {
            MachineGiftAddActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showCameraDenied();
        }
    }

    private static final class MachineGiftAddCameraStorageRequest implements PermissionRequest {
        private final WeakReference<MachineGiftAddActivity> activityRef;

        private MachineGiftAddCameraStorageRequest(MachineGiftAddActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            MachineGiftAddActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, MachineGiftAddPermissions.cameraStoragePermissions, 11);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            MachineGiftAddActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the rationale gives the same message as a denial from the system prompt.
            activity.showRelatedPermissionDenied();
        }
    }
}
