/*
 * Starts capture on the gift allot detail screen only once the CAMERA runtime permission is held.
 * Nothing has to be carried over to the result, so no pending request is stored. When the system
 * grants the permission, the result handler calls startCaptureActivity directly. The activity must
 * pass its results to onRequestPermissionsResult, which reacts only to request code 25.
 */
package com.i3020.merchant.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class GiftAllotDetailPermissions {
  private static final String[] cameraPermissions = {
      Manifest.permission.CAMERA
  };

  static void onRequestPermissionsResult(OrderGiftAllotDetailActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      // Code 25 must match the code used in openCameraWithPermission and proceed(); with any other
      // code the result is ignored.
      case 25:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCaptureActivity();
        } else {
          // A false rationale flag after a denial means the user chose not to be asked again, so
          // the dialog sends them to the settings screen; otherwise only the toast is shown.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showGoSettingsDialog();
          } else {
            target.showCameraDeniedToast();
          }
        }
        break;
      default:
        break;
    }
  }

  static void openCameraWithPermission(OrderGiftAllotDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
      target.startCaptureActivity();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
      // The dialog gets the request object: proceed() raises the system prompt under code 25, and
      // cancel() shows the denied toast.
      target.showCameraRationaleDialog(new GiftAllotCameraRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, cameraPermissions, 25);
    }
  }

  private static final class GiftAllotCameraRequest implements PermissionRequest {
    /**
     * Weak, so an open rationale dialog does not keep a destroyed activity alive; the callbacks
     * skip their work once it is collected.
     */
    private final WeakReference<OrderGiftAllotDetailActivity> weakTarget;

    private GiftAllotCameraRequest(OrderGiftAllotDetailActivity target) {
      this.weakTarget = new WeakReference<OrderGiftAllotDetailActivity>(target);
    }

    @Override
    public void proceed() {
      OrderGiftAllotDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, cameraPermissions, 25);
    }

    @Override
    public void cancel() {
      OrderGiftAllotDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.showCameraDeniedToast();
    }
  }
}
