/*
 * Coordinates three permission flows for MachineGiftRepairActivity. Code 15 is CAMERA for the
 * scanner, with a rationale object. Code 16 is fine location, with no rationale step. Code 17 is
 * camera plus external storage for a photo tied to an item id, which is parked in the static
 * pendingRequest until the result handler grants it. Each request method acts immediately when the
 * permissions are already held. The activity must forward results to onRequestPermissionsResult.
 * Only the code-17 flow keeps state, and that slot is shared by all instances and replaced by each
 * new item request.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MachineGiftRepairPermissions {
    /**
     * Holds only code-17 requests and is cleared on every code-17 result.
     */
    private static GrantableRequest pendingRequest;
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};
    private static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION"};
    private static final String[] cameraStoragePermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Each code is checked against its own permission array. A false rationale check after a
     * denial means the system will not prompt again, so the settings dialog is chosen over the
     * toast.
     */
    static void onRequestPermissionsResult(MachineGiftRepairActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 15:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openScanner();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showCameraSettingsDialog();
                } else {
                    target.showCameraDeniedToast();
                }
                return;
            case 16:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
                    target.showLocationSettingsDialog();
                } else {
                    target.showLocationDeniedToast();
                }
                return;
            // The stored request replays takePhoto for its item. Denials go straight to the
            // activity, not through cancel(), and the slot is cleared afterwards.
            case 17:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    GrantableRequest request2 = pendingRequest;
                    if (request2 != null) {
                        request2.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraStoragePermissions)) {
                    target.showPermissionSettingsDialog();
                } else {
                    target.showPermissionDeniedToast();
                }
                pendingRequest = null;
                return;
            default:
                return;
        }
    }

    /**
     * No rationale step: without the permission, this always asks with code 16.
     */
    static void requestLocationPermission(MachineGiftRepairActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, locationPermissions)) {
            target.requestLocation();
        } else {
            ActivityCompat.requestPermissions(target, locationPermissions, 16);
        }
    }

    static void requestCameraPermission(MachineGiftRepairActivity target) {
        String[] cameraPermissions = MachineGiftRepairPermissions.cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.openScanner();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showCameraRationale(new MachineGiftRepairCameraRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 15);
        }
    }

    /**
     * Despite handling an item, this asks for camera and storage, not location. For example,
     * itemId 7 is held in the request, and a code-17 grant runs takePhoto(7).
     */
    static void requestLocationForItem(MachineGiftRepairActivity target, int itemId) {
        String[] cameraStoragePermissions = MachineGiftRepairPermissions.cameraStoragePermissions;
        if (PermissionUtils.hasSelfPermissions(target, cameraStoragePermissions)) {
            target.takePhoto(itemId);
            return;
        }
        // The local variable shadows the static field, hence the qualified assignment that stores
        // the request for the result handler.
        MachineGiftRepairRetryRequest pendingRequest = new MachineGiftRepairRetryRequest(target, itemId);
        MachineGiftRepairPermissions.pendingRequest = pendingRequest;
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraStoragePermissions)) {
            target.showStorageRationale(pendingRequest);
        } else {
            ActivityCompat.requestPermissions(target, cameraStoragePermissions, 17);
        }
    }

    private static final class MachineGiftRepairCameraRequest implements PermissionRequest {
        private final WeakReference<MachineGiftRepairActivity> activityRef;

        private MachineGiftRepairCameraRequest(MachineGiftRepairActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void proceed() {
            MachineGiftRepairActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, MachineGiftRepairPermissions.cameraPermissions, 15);
        }

        @Override // permissions.dispatcher.PermissionRequest
        public void cancel() {
            MachineGiftRepairActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showCameraDeniedToast();
        }
    }

    private static final class MachineGiftRepairRetryRequest implements GrantableRequest {
        private final WeakReference<MachineGiftRepairActivity> activityRef;
        private final int itemId;

        private MachineGiftRepairRetryRequest(MachineGiftRepairActivity activity, int itemId2) {
            this.activityRef = new WeakReference<>(activity);
            this.itemId = itemId2;
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void proceed() {
            MachineGiftRepairActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Asks with code 17, so the result finds this object in the slot and calls grant().
            ActivityCompat.requestPermissions(activity, MachineGiftRepairPermissions.cameraStoragePermissions, 17);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void grant() {
            MachineGiftRepairActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.takePhoto(this.itemId);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void cancel() {
            MachineGiftRepairActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showPermissionDeniedToast();
        }
    }
}
