/*
 * Lets CustomServiceDetailActivity place its customer-service call only while the CALL_PHONE
 * permission is held. requestCallPhonePermission calls at once if the permission is granted. If a
 * rationale is due, it shows the activity's rationale with a CustomServiceDetailPermissionRequest;
 * otherwise it prompts under request code 1. The activity's permission results must go to
 * onPermissionResult, which either places the call, shows a toast, or shows a settings dialog.
 */
package com.i3020.merchant.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CustomServiceDetailPermissions {
    private static final int REQUEST_CALL_PHONE_PERMISSION = 1;
    private static final String[] CALL_PHONE_PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};

    /**
     * Only code 1 is handled here, so other requests of the same activity pass through untouched.
     * A denial while a rationale is still due gets a toast. A denial with no rationale means the
     * system will not prompt again, so the user is pointed to the settings dialog.
     */
    static void onPermissionResult(CustomServiceDetailActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CALL_PHONE_PERMISSION) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.callCustomerService();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PHONE_PERMISSIONS)) {
            activity.showNoCallPermissionToast();
        } else {
            activity.showPermissionSettingsDialog();
        }
    }

    static void requestCallPhonePermission(CustomServiceDetailActivity activity) {
        String[] permissions = CALL_PHONE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.callCustomerService();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showCallPermissionRationale(new CustomServiceDetailPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CALL_PHONE_PERMISSION);
        }
    }

    /**
     * Given to the rationale UI; proceed re-issues the system prompt under code 1, and cancel
     * shows the no-permission toast. Both do nothing if the weakly held activity has already been
     * collected.
     */
    private static final class CustomServiceDetailPermissionRequest implements PermissionRequest {
        private final WeakReference<CustomServiceDetailActivity> activityRef;

        private CustomServiceDetailPermissionRequest(CustomServiceDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            CustomServiceDetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE_PERMISSION);
        }

        @Override
        public void cancel() {
            CustomServiceDetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showNoCallPermissionToast();
        }
    }
}
