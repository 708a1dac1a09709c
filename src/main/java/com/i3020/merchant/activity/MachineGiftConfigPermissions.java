/*
 * Runs three permission flows for MachineGiftConfigActivity. Code 12 is per-item camera access:
 * the item id travels in a request object stored in the static pendingRequest until the result
 * handler grants it and startCaptureActivity(itemId) runs. Code 13 is fine location, leading to
 * locateCurrentPosition. Code 14 is camera plus external storage, leading to takePhoto. Each
 * request method acts immediately when the permissions are held, and otherwise shows a rationale
 * or asks the system. The activity has to forward results to onRequestPermissionsResult. The
 * static slot is shared across instances, and a newer item request replaces an older unanswered
 * one.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MachineGiftConfigPermissions {
    /**
     * Only code-12 requests go here. The slot is reset on every code-12 result, granted or denied,
     * so each stored request is granted at most once.
     */
    private static GrantableRequest pendingRequest;
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};
    private static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION"};
    /**
     * hasSelfPermissions requires both permissions; the rationale path is taken if either of them
     * warrants an explanation.
     */
    private static final String[] cameraStoragePermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void onRequestPermissionsResult(MachineGiftConfigActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            // Grant replays the stored item capture. A denial bypasses the request's cancel() and
            // calls the activity directly, choosing the dialog when the system will not prompt
            // again.
            case 12:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    GrantableRequest request2 = pendingRequest;
                    if (request2 != null) {
                        request2.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showCameraPermissionDialog();
                } else {
                    target.showCameraDeniedToast();
                }
                pendingRequest = null;
                return;
            // Location keeps no state: a grant calls locateCurrentPosition, and a permanent denial
            // shows the related hint alert.
            case 13:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.locateCurrentPosition();
                    return;
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
                    target.showRelatedHintAlert();
                    return;
                } else {
                    target.showLocationDeniedToast();
                    return;
                }
            // All entries must be granted. For example, camera granted and storage denied still
            // leads to a denial branch, and takePhoto is not called.
            case 14:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                    return;
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraStoragePermissions)) {
                    target.showRelatedPermissionDialog();
                    return;
                } else {
                    target.showRelatedDeniedToast();
                    return;
                }
            default:
                return;
        }
    }

    static void requestLocationPermission(MachineGiftConfigActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, locationPermissions)) {
            target.locateCurrentPosition();
        } else {
            ActivityCompat.requestPermissions(target, locationPermissions, 13);
        }
    }

    /**
     * For example, itemId 2 is saved in the request; after the user grants camera on code 12,
     * startCaptureActivity(2) runs through grant().
     */
    static void requestCameraForItem(MachineGiftConfigActivity target, int itemId) {
        String[] cameraPermissions = MachineGiftConfigPermissions.cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.startCaptureActivity(itemId);
            return;
        }
        // Stored before asking, so both the rationale path and the direct prompt lead to a code-12
        // result that can find it.
        MachineGiftConfigRetryRequest pendingRequest2 = new MachineGiftConfigRetryRequest(target, itemId);
        pendingRequest = pendingRequest2;
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showCameraRationale(pendingRequest2);
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 12);
        }
    }

    /**
     * No stored request is needed here, because the code-14 handler calls takePhoto directly.
     */
    static void requestCameraAndStorage(MachineGiftConfigActivity target) {
        String[] cameraStoragePermissions = MachineGiftConfigPermissions.cameraStoragePermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraStoragePermissions)) {
            target.takePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraStoragePermissions)) {
            target.showStorageRationale(new MachineGiftConfigCameraStorageRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, cameraStoragePermissions, 14);
        }
    }

    private static final class MachineGiftConfigRetryRequest implements GrantableRequest {
        private final WeakReference<MachineGiftConfigActivity> activityRef;
        private final int itemId;

        private MachineGiftConfigRetryRequest(MachineGiftConfigActivity activity, int itemId2) {
            this.activityRef = new WeakReference<>(activity);
            this.itemId = itemId2;
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void proceed() {
            MachineGiftConfigActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Same code 12 as the direct prompt, so either route ends in the branch that grants
            // this request.
            ActivityCompat.requestPermissions(activity, MachineGiftConfigPermissions.cameraPermissions, 12);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void grant() {
            MachineGiftConfigActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.startCaptureActivity(this.itemId);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void cancel() {
            MachineGiftConfigActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showCameraDeniedToast();
        }
    }

    private static final class MachineGiftConfigCameraStorageRequest implements PermissionRequest {
        private final WeakReference<MachineGiftConfigActivity> activityRef;

        private MachineGiftConfigCameraStorageRequest(MachineGiftConfigActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            MachineGiftConfigActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // proceed() asks with code 14, and cancel() gives the same toast as a denial from the
            // system.
            ActivityCompat.requestPermissions(activity, MachineGiftConfigPermissions.cameraStoragePermissions, 14);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            MachineGiftConfigActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showRelatedDeniedToast();
        }
    }
}
