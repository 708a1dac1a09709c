/*
 * Guards MainActivity's update call behind WRITE_EXTERNAL_STORAGE. requestStoragePermission calls
 * update(payload, callback) at once if the permission is held. Otherwise it parks a
 * MainStorageRetryRequest with those arguments in the static pendingRequest, then shows a
 * rationale or asks the system with code 23. The activity forwards results to
 * onRequestPermissionsResult, which grants the parked request on success and replays the update.
 * The slot is shared across instances, so an update requested before the previous result arrives
 * replaces the earlier one.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import com.i3020.merchant.view.DialogBuilder;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainPermissions {
    private static GrantableRequest pendingRequest;
    private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only code 23 is handled. All results must be granted before the parked update runs. A false
     * rationale check after a denial means the system will not prompt again, so the settings
     * dialog is shown instead of the toast.
     */
    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        if (requestCode == 23) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                GrantableRequest request2 = pendingRequest;
                if (request2 != null) {
                    request2.grant();
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                target.showStoragePermissionSettingsDialog();
            } else {
                target.showSdCardDeniedToast();
            }
            // Cleared in every code-23 outcome, so one stored update can be replayed at most once.
            pendingRequest = null;
        }
    }

    static void requestStoragePermission(MainActivity target, String payload, DialogBuilder onDialogConfirmed) {
        String[] storagePermissions = MainPermissions.storagePermissions;
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.update(payload, onDialogConfirmed);
            return;
        }
        // Parked before either prompt path, so the code-23 result can find it whether the user
        // came through the rationale or the direct prompt.
        MainStorageRetryRequest pendingRequest2 = new MainStorageRetryRequest(target, payload, onDialogConfirmed);
        pendingRequest = pendingRequest2;
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
            target.showStorageRationaleDialog(pendingRequest2);
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions, 23);
        }
    }

    /**
     * Carries the payload and callback to update after the prompt. cancel shows the
     * toast but leaves the slot set until the next code-23 result.
     */
    private static final class MainStorageRetryRequest implements GrantableRequest {
        private final WeakReference<MainActivity> activityRef;
        private final DialogBuilder callback;
        private final String payload;

        private MainStorageRetryRequest(MainActivity activity, String payload2, DialogBuilder onDialogConfirmed) {
            this.activityRef = new WeakReference<>(activity);
            this.payload = payload2;
            this.callback = onDialogConfirmed;
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void proceed() {
            MainActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Re-asks with code 23, so the result reaches the branch that grants this same parked
            // request.
            ActivityCompat.requestPermissions(activity, MainPermissions.storagePermissions, 23);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void grant() {
            MainActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.update(this.payload, this.callback);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void cancel() {
            MainActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showSdCardDeniedToast();
        }
    }
}
