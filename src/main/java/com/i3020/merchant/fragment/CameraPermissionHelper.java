/*
 * Decides how HomeFragment2 reaches the camera scanner. requestCameraPermission opens the scanner
 * at once if the camera permission is already granted. Otherwise it shows a rationale holding a
 * CameraPermissionRequest, or asks the system directly. onRequestPermissionsResult handles the
 * answer filed under REQUEST_CAMERA: it opens the scanner on a grant, and explains a denial with
 * either a settings dialog or a toast.
 */
package com.i3020.merchant.fragment;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraPermissionHelper {
  private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

  /**
   * Tags the system request so that onRequestPermissionsResult can ignore results that arrive
   * under any other request code.
   */
  private static final int REQUEST_CAMERA = 4;

  static void requestCameraPermission(final HomeFragment2 target) {
    FragmentActivity activity = target.requireActivity();
    String[] permissionArray = CAMERA_PERMISSIONS;
    if (PermissionUtils.hasSelfPermissions(activity, permissionArray)) {
      target.openCaptureScanner();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissionArray)) {
      target.showCameraRationale(new CameraPermissionRequest(target));
    } else {
      target.requestPermissions(permissionArray, REQUEST_CAMERA);
    }
  }

  static void onRequestPermissionsResult(final HomeFragment2 target, int requestCode,
      int[] grantResults) {
    if (requestCode != REQUEST_CAMERA) {
      return;
    }
    if (PermissionUtils.verifyPermissions(grantResults)) {
      target.openCaptureScanner();
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
      target.showCameraSettingsDialog();
    } else {
      target.showCameraDeniedToast();
    }
  }

  private static final class CameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a rationale still on screen does not keep the fragment alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private final WeakReference<HomeFragment2> weakTarget;

    private CameraPermissionRequest(HomeFragment2 target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      final HomeFragment2 target = this.weakTarget.get();
      if (target == null) {
        return;
      }
      target.requestPermissions(CAMERA_PERMISSIONS, REQUEST_CAMERA);
    }

    @Override
    public void cancel() {
      final HomeFragment2 target = this.weakTarget.get();
      if (target == null) {
        return;
      }
      target.showCameraDeniedToast();
    }
  }
}
