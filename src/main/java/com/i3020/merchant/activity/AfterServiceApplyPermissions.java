/*
 * Starts the camera for the after-service apply screen only once the CAMERA runtime permission is
 * held, using the PermissionsDispatcher helper types. openCameraWithPermission launches the camera
 * at once when the permission is already granted. Otherwise it stores the intent and request code
 * in the static pendingRequest, then shows the activity's rationale dialog or asks the system
 * directly under request code 24. The activity must pass its permission results to
 * onRequestPermissionsResult. On a grant, that method replays the stored request, and on any
 * code-24 result it clears the stored request.
 */
package com.i3020.merchant.activity;

import android.Manifest;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class AfterServiceApplyPermissions {
  private static final String[] cameraPermissions = {
      Manifest.permission.CAMERA
  };

  /**
   * Holds the single request waiting for a result; it is static, so a second
   * openCameraWithPermission before the result arrives replaces the first one.
   */
  private static GrantableRequest pendingRequest;

  static void onRequestPermissionsResult(OrderAfterServiceApplyActiivty target, int requestCode, int[] grantResults) {
    // Only code 24 is handled; results for other codes pass through untouched, so other permission
    // requests on the activity are not disturbed.
    switch (requestCode) {
      case 24:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (pendingRequest != null) {
            pendingRequest.grant();
          }
        } else {
          // After a denial, a false rationale flag (the user chose not to be asked again) leads to
          // the denied dialog; a true flag leads to the lighter no-camera message.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showPermissionDeniedDialog();
          } else {
            target.showNoCameraPermission();
          }
        }
        // Cleared after both grant and denial, so a later result cannot replay a stale intent.
        pendingRequest = null;
        break;
      default:
        break;
    }
  }

  static void openCameraWithPermission(OrderAfterServiceApplyActiivty target, Intent intent, int code) {
    if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
      target.startCameraActivity(intent, code);
    } else {
      // Stored before the branch so both paths can finish through grant(): the rationale path via
      // proceed(), and the direct system prompt.
      pendingRequest = new AfterServiceApplyCameraRequest(target, intent, code);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
        target.showRationaleDialog(pendingRequest);
      } else {
        ActivityCompat.requestPermissions(target, cameraPermissions, 24);
      }
    }
  }

  private static final class AfterServiceApplyCameraRequest implements GrantableRequest {
    /**
     * A weak reference lets the activity be collected while this request sits in the static field;
     * each callback below does nothing once it is gone.
     */
    private final WeakReference<OrderAfterServiceApplyActiivty> weakTarget;
    private final Intent intent;
    private final int code;

    private AfterServiceApplyCameraRequest(OrderAfterServiceApplyActiivty target, Intent intent, int code) {
      this.weakTarget = new WeakReference<>(target);
      this.intent = intent;
      this.code = code;
    }

    @Override
    public void proceed() {
      OrderAfterServiceApplyActiivty target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, cameraPermissions, 24);
    }

    @Override
    public void grant() {
      OrderAfterServiceApplyActiivty target = weakTarget.get();
      if (target == null) return;
      target.startCameraActivity(intent, code);
    }

    @Override
    public void cancel() {
      OrderAfterServiceApplyActiivty target = weakTarget.get();
      if (target == null) return;
      target.showNoCameraPermission();
    }
  }
}
