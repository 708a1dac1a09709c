/*
 * Runs two independent permission flows for UserAboutShareTenantActivity. The phone flow (request
 * code 29) calls callPhone once CALL_PHONE is held and keeps no state between the request and the
 * result. The share flow (request code 30) needs external-storage write access before
 * showDownloadProgressDialog runs. Because that call needs the share URL and dialog, a missing
 * permission parks them in the static pendingRequest until the result arrives. onPermissionResult
 * switches on the request code, so each result reaches only its own flow, and unknown codes are
 * ignored.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import com.i3020.merchant.view.DialogBuilder;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserAboutSharePermissions {
    private static final int REQUEST_CALL_PHONE_PERMISSIONS = 29;
    private static final int REQUEST_STORAGE_PERMISSIONS = 30;
    private static final String[] CALL_PHONE_PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};
    private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Only the storage flow uses this field. It is set when a prompt or rationale is needed and
     * cleared only in the code-30 branch, so a phone-permission result never drops a pending
     * share. It is static, so a newer share request replaces an older unanswered one.
     */
    private static GrantableRequest pendingRequest;

    /**
     * Both cases follow the same rule. Granted continues the action; denied with no rationale due
     * means the system will no longer prompt, so the matching settings dialog is shown; denied
     * with a rationale due reports the plain denial to the activity.
     */
    static void onPermissionResult(UserAboutShareTenantActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE_PERMISSIONS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.callPhone();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PHONE_PERMISSIONS)) {
                    activity.showCallPermissionSettingsDialog();
                } else {
                    activity.onCallPermissionDenied();
                }
                break;
            case REQUEST_STORAGE_PERMISSIONS:
                // For storage, the URL and dialog come only from the parked request. If nothing is
                // pending (for example, after it was already cleared), a grant has no effect.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingRequest != null) {
                        pendingRequest.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.showStoragePermissionSettingsDialog();
                } else {
                    activity.onStoragePermissionDenied();
                }
                pendingRequest = null;
                break;
            default:
                break;
        }
    }

    static void requestCallPhonePermission(UserAboutShareTenantActivity activity) {
        String[] permissions = CALL_PHONE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.callPhone();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showCallPermissionRationale(new UserAboutShareCallPhoneRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CALL_PHONE_PERMISSIONS);
        }
    }

    /**
     * shareUrl and shareDialog are passed untouched to showDownloadProgressDialog, either at once
     * when the permission is already held or later through grant(). The pending request is stored
     * before the rationale is shown so that a later proceed and its result can find it.
     */
    static void requestStorageForShare(UserAboutShareTenantActivity activity, String shareUrl, DialogBuilder shareDialog) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.showDownloadProgressDialog(shareUrl, shareDialog);
        } else {
            pendingRequest = new UserAboutShareStorageRequest(activity, shareUrl, shareDialog);
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                activity.showStoragePermissionRationale(pendingRequest);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_STORAGE_PERMISSIONS);
            }
        }
    }

    /**
     * Handed to the call rationale: proceed prompts under code 29, and cancel reports the denial.
     * The activity is held weakly, so a dialog that outlives it does not keep it alive, and both
     * calls become no-ops.
     */
    private static final class UserAboutShareCallPhoneRequest implements PermissionRequest {
        private final WeakReference<UserAboutShareTenantActivity> activityRef;

        private UserAboutShareCallPhoneRequest(UserAboutShareTenantActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            UserAboutShareTenantActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE_PERMISSIONS);
        }

        @Override
        public void cancel() {
            UserAboutShareTenantActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onCallPermissionDenied();
        }
    }

    /**
     * Storage counterpart that also carries the share arguments. proceed prompts under code 30,
     * grant resumes the download dialog with the saved URL and dialog, and cancel reports the
     * denial. Each method returns early if the activity was collected.
     */
    private static final class UserAboutShareStorageRequest implements GrantableRequest {
        private final WeakReference<UserAboutShareTenantActivity> activityRef;
        private final String shareUrl;
        private final DialogBuilder shareDialog;

        private UserAboutShareStorageRequest(UserAboutShareTenantActivity activity, String shareUrl, DialogBuilder shareDialog) {
            this.activityRef = new WeakReference<>(activity);
            this.shareUrl = shareUrl;
            this.shareDialog = shareDialog;
        }

        @Override
        public void proceed() {
            UserAboutShareTenantActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSIONS);
        }

        @Override
        public void grant() {
            UserAboutShareTenantActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showDownloadProgressDialog(shareUrl, shareDialog);
        }

        @Override
        public void cancel() {
            UserAboutShareTenantActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStoragePermissionDenied();
        }
    }
}
