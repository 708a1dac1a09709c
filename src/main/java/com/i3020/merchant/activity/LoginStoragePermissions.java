/*
 * Guards LoginActivity's update dialog behind WRITE_EXTERNAL_STORAGE. requestStoragePermission
 * calls showUpdateProgressDialog straight away when the permission is held. Otherwise it stores a
 * LoginStorageRetryRequest, holding the payload and callback, in the static pendingRequest. It
 * then shows a rationale or asks the system with code 5. When the code-5 result arrives,
 * onRequestPermissionsResult grants that stored request, which replays the dialog call with the
 * saved arguments. The static slot is shared by every LoginActivity instance, so a second request
 * made before the result replaces the first.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import com.i3020.merchant.view.DialogBuilder;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class LoginStoragePermissions {
    /**
     * Set by requestStoragePermission and cleared on every code-5 result, whether granted or not;
     * null while nothing is outstanding.
     */
    private static GrantableRequest pendingRequest;
    private static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    static void onRequestPermissionsResult(LoginActivity target, int requestCode, int[] grantResults) {
        GrantableRequest request;
        switch (requestCode) {
            case 5:
                // The stored request is granted only when all results are granted and the slot is
                // non-null. A denial here shows nothing at all.
                if (PermissionUtils.verifyPermissions(grantResults) && (request = pendingRequest) != null) {
                    request.grant();
                }
                // Cleared after granting, so a later result cannot replay the same payload.
                pendingRequest = null;
                return;
            default:
                return;
        }
    }

    static void requestStoragePermission(LoginActivity target, String payload, DialogBuilder onDialogConfirmed) {
        String[] storagePermissions = LoginStoragePermissions.storagePermissions;
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.showUpdateProgressDialog(payload, onDialogConfirmed);
            return;
        }
        // Stored before the rationale check, so both paths (rationale then proceed, or the direct
        // system prompt) end in a code-5 result that finds this object.
        LoginStorageRetryRequest pendingRequest2 = new LoginStorageRetryRequest(target, payload, onDialogConfirmed);
        pendingRequest = pendingRequest2;
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
            target.showStoragePermissionRationale(pendingRequest2);
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions, 5);
        }
    }

    private static final class LoginStorageRetryRequest implements GrantableRequest {
        private final WeakReference<LoginActivity> activityRef;
        private final DialogBuilder callback;
        private final String payload;

        private LoginStorageRetryRequest(LoginActivity activity, String payload2, DialogBuilder onDialogConfirmed) {
            this.activityRef = new WeakReference<>(activity);
            this.payload = payload2;
            this.callback = onDialogConfirmed;
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void proceed() {
            LoginActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Re-asks with the same code 5, so the answer reaches the branch that grants the
            // request already sitting in pendingRequest.
            ActivityCompat.requestPermissions(activity, LoginStoragePermissions.storagePermissions, 5);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void grant() {
            LoginActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showUpdateProgressDialog(this.payload, this.callback);
        }

        @Override // permissions.dispatcher.GrantableRequest
        public void cancel() {
        }
    }
}
