/*
 * Takes a photo for a given index on the send-error-gift screen only once the CAMERA runtime
 * permission is held. Without the permission, the index is saved in the static pendingRequest
 * before showing a rationale dialog or asking the system with code 27. The activity must pass its
 * results to onRequestPermissionsResult. On a grant, that method replays takePhoto with the saved
 * index, and it clears the saved request on each code-27 result.
 */
package com.i3020.merchant.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SendErrorGiftPermissions {
  private static final String[] cameraPermissions = {
      Manifest.permission.CAMERA
  };

  /**
   * A single static slot: a second call before the result arrives overwrites the first index, so
   * only the latest request is replayed.
   */
  private static GrantableRequest pendingRequest;

  static void onRequestPermissionsResult(OrderSendErrorGiftActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 27:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // Null when no request is stored here (for example, after it was already cleared), and
          // then a grant does nothing.
          if (pendingRequest != null) {
            pendingRequest.grant();
          }
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showCameraPermissionDialog();
          } else {
            target.showNoCameraPermissionToast();
          }
        }
        // Reset after grant and denial alike, so a later result cannot reuse an old index.
        pendingRequest = null;
        break;
      default:
        break;
    }
  }

  /**
   * index passes through unchanged to takePhoto, either at once or later through grant().
   */
  static void openCameraWithPermission(OrderSendErrorGiftActivity target, int index) {
    if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
      target.takePhoto(index);
    } else {
      // Created before branching so that grant() can run after either the rationale path or the
      // direct system prompt.
      pendingRequest = new SendErrorGiftCameraRequest(target, index);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
        target.showRationaleDialog(pendingRequest);
      } else {
        ActivityCompat.requestPermissions(target, cameraPermissions, 27);
      }
    }
  }

  private static final class SendErrorGiftCameraRequest implements GrantableRequest {
    private final WeakReference<OrderSendErrorGiftActivity> weakTarget;
    /**
     * Kept so grant() calls takePhoto with the same index the caller asked for, e.g. 2 then and 2
     * after the grant.
     */
    private final int index;

    private SendErrorGiftCameraRequest(OrderSendErrorGiftActivity target, int index) {
      this.weakTarget = new WeakReference<OrderSendErrorGiftActivity>(target);
      this.index = index;
    }

    @Override
    public void proceed() {
      OrderSendErrorGiftActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, cameraPermissions, 27);
    }

    @Override
    public void grant() {
      OrderSendErrorGiftActivity target = weakTarget.get();
      if (target == null) return;
      target.takePhoto(index);
    }

    @Override
    public void cancel() {
      OrderSendErrorGiftActivity target = weakTarget.get();
      if (target == null) return;
      target.showNoCameraPermissionToast();
    }
  }
}
