/*
 * Starts capture on the machine allot detail screen only once the CAMERA runtime permission is
 * held, using request code 26. There is no stored pending request, because startCapture needs no
 * arguments. A grant in onRequestPermissionsResult calls it directly. A denial leads to a
 * permission guide or a short denial message, depending on the rationale flag. The activity must
 * pass its permission results to onRequestPermissionsResult for the flow to complete.
 */
package com.i3020.merchant.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MachineAllotDetailPermissions {
  private static final String[] cameraPermissions = {
      Manifest.permission.CAMERA
  };

  static void onRequestPermissionsResult(OrderMachineAllotDetailActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      // Code 26 ties this handler to the requests made in openCameraWithPermission and proceed();
      // changing one without the others breaks the flow.
      case 26:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCapture();
        } else {
          // A false rationale flag after a denial means the system will no longer show a prompt,
          // so the user is shown the guide instead of the plain denial message.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showCameraPermissionGuide();
          } else {
            target.showCameraDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  static void openCameraWithPermission(OrderMachineAllotDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
      target.startCapture();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
      // proceed() on this request raises the system prompt; cancel() falls back to
      // showCameraDenied.
      target.showCameraRationale(new MachineAllotCameraRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, cameraPermissions, 26);
    }
  }

  private static final class MachineAllotCameraRequest implements PermissionRequest {
    /**
     * Weakly held, so the request cannot leak the activity; the callbacks do nothing once it is
     * collected.
     */
    private final WeakReference<OrderMachineAllotDetailActivity> weakTarget;

    private MachineAllotCameraRequest(OrderMachineAllotDetailActivity target) {
      this.weakTarget = new WeakReference<OrderMachineAllotDetailActivity>(target);
    }

    @Override
    public void proceed() {
      OrderMachineAllotDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, cameraPermissions, 26);
    }

    @Override
    public void cancel() {
      OrderMachineAllotDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.showCameraDenied();
    }
  }
}
