/*
 * Launches an Intent for a result from DepotChangeActivity only after the camera permission is
 * held. If the permission is missing, the Intent and its request code are parked in the static
 * pendingRequest while the rationale or system prompt is shown. onPermissionResult then either
 * launches them through grant() or tells the user the camera is unavailable. The permission prompt
 * itself always uses request code 2, and the caller's requestCode is kept separately for
 * launchForResult.
 */
package com.i3020.merchant.activity;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class DepotChangePermissions {
    private static final int REQUEST_CAMERA_PERMISSIONS = 2;
    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    /**
     * Shared by every DepotChangeActivity instance. It is set only when a prompt is needed and
     * nulled after each code-2 result, so a second requestCameraThenOpen made before the answer
     * replaces the first pending launch.
     */
    private static GrantableRequest pendingRequest;

    /**
     * The negated test puts the branches in a different order from the other helpers but gives the
     * same outcomes. Granted launches the saved Intent; denied with no rationale due offers the
     * settings dialog; denied with a rationale due shows a tip. The pending request is dropped
     * whichever branch runs.
     */
    static void onPermissionResult(DepotChangeActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSIONS) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            if (pendingRequest != null) {
                pendingRequest.grant();
            }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            activity.showCameraPermissionDialog();
        } else {
            activity.showNoCameraPermissionTip();
        }
        pendingRequest = null;
    }

    static void requestCameraThenOpen(DepotChangeActivity activity, Intent intent, int requestCode) {
        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.launchForResult(intent, requestCode);
        } else {
            // Stored before the rationale is shown, so a later proceed and the resulting code-2
            // result can still find the Intent to launch.
            pendingRequest = new DepotChangePermissionRequest(activity, intent, requestCode);
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                activity.showCameraRationale(pendingRequest);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CAMERA_PERMISSIONS);
            }
        }
    }

    /**
     * Holds what is needed to finish the launch after the prompt. proceed asks for the camera,
     * grant starts the saved Intent with the caller's request code, and cancel shows the tip. Each
     * method is a no-op once the weakly held activity is gone.
     */
    private static final class DepotChangePermissionRequest implements GrantableRequest {
        private final WeakReference<DepotChangeActivity> activityRef;
        private final Intent resultIntent;
        private final int requestCode;

        private DepotChangePermissionRequest(DepotChangeActivity activity, Intent resultIntent, int requestCode) {
            this.activityRef = new WeakReference<>(activity);
            this.resultIntent = resultIntent;
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            DepotChangeActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSIONS);
        }

        @Override
        public void grant() {
            DepotChangeActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.launchForResult(resultIntent, requestCode);
        }

        @Override
        public void cancel() {
            DepotChangeActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showNoCameraPermissionTip();
        }
    }
}
