/*
 * Binds the permission dialog layout, which holds two buttons, three row containers and seven text
 * views, and exposes the root and the texts as fields. Both inflate overloads end in bind. bind
 * looks up all twelve children by ID in a fixed order and throws a NullPointerException naming the
 * first absent one. The layout must therefore contain every one of these views, buttons and rows
 * included, before any binding is returned.
 */
package com.soltetec.newstar.rxpermission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.rxpermission.R;

public final class PermissionDialogNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with ID tv_camera. The field names here drop the tv prefix that the IDs and the
   * names reported in bind both use.
   */
  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final TextView dialogPath;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView settingPath;

  @NonNull
  public final TextView storeText;

  /**
   * Every argument is non-null, which bind guarantees by passing only views it actually found.
   */
  public PermissionDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button permissionCancel, @NonNull Button permissionGoNext,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlDevice,
      @NonNull RelativeLayout rlStore,
      @NonNull TextView cameraText, @NonNull TextView deviceText, @NonNull TextView dialogInfo,
      @NonNull TextView dialogPath, @NonNull TextView dialogTitle, @NonNull TextView settingPath,
      @NonNull TextView storeText) {
    this.rootView = rootView;
    this.cameraText = cameraText;
    this.deviceText = deviceText;
    this.dialogInfo = dialogInfo;
    this.dialogPath = dialogPath;
    this.dialogTitle = dialogTitle;
    this.settingPath = settingPath;
    this.storeText = storeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflate gets no layout params from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and makes it return the layout's
    // own root instead of parent.
    View root = inflater.inflate(R.layout.permission_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogNewBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A break from any check below exits this labeled block and lands on the throw, bypassing the
    // constructor call.
    missingId: {
      missingId = "permissionCancel";
      // The buttons are looked up first, so a layout missing permission_cancel fails here before
      // any text view is checked.
      Button permissionCancel = (Button) rootView.findViewById(R.id.permission_cancel);
      if (permissionCancel == null) {
        break missingId;
      }

      missingId = "permissionGoNext";
      Button permissionGoNext = (Button) rootView.findViewById(R.id.permission_go_next);
      if (permissionGoNext == null) {
        break missingId;
      }

      missingId = "rlCamera";
      // Each row container must exist and be a RelativeLayout. A different type makes the cast
      // throw ClassCastException instead of producing the missing-view error.
      RelativeLayout rlCamera = (RelativeLayout) rootView.findViewById(R.id.rl_camera);
      if (rlCamera == null) {
        break missingId;
      }

      missingId = "rlDevice";
      RelativeLayout rlDevice = (RelativeLayout) rootView.findViewById(R.id.rl_device);
      if (rlDevice == null) {
        break missingId;
      }

      missingId = "rlStore";
      RelativeLayout rlStore = (RelativeLayout) rootView.findViewById(R.id.rl_store);
      if (rlStore == null) {
        break missingId;
      }

      // The reported name follows the ID tv_camera, so an error message says tvCamera even though
      // the field is cameraText.
      missingId = "tvCamera";
      TextView cameraText = (TextView) rootView.findViewById(R.id.tv_camera);
      if (cameraText == null) {
        break missingId;
      }

      missingId = "tvDevice";
      TextView deviceText = (TextView) rootView.findViewById(R.id.tv_device);
      if (deviceText == null) {
        break missingId;
      }

      missingId = "tvDialogInfo";
      TextView dialogInfo = (TextView) rootView.findViewById(R.id.tv_dialog_info);
      if (dialogInfo == null) {
        break missingId;
      }

      missingId = "tvDialogPath";
      TextView dialogPath = (TextView) rootView.findViewById(R.id.tv_dialog_path);
      if (dialogPath == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      TextView dialogTitle = (TextView) rootView.findViewById(R.id.tv_dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "tvSettingPath";
      TextView settingPath = (TextView) rootView.findViewById(R.id.tv_setting_path);
      if (settingPath == null) {
        break missingId;
      }

      missingId = "tvStore";
      TextView storeText = (TextView) rootView.findViewById(R.id.tv_store);
      if (storeText == null) {
        break missingId;
      }

      // The argument order must match the constructor: root, two buttons, three rows, then the
      // seven texts. The root cast requires a LinearLayout.
      return new PermissionDialogNewBinding((LinearLayout) rootView, permissionCancel,
          permissionGoNext, rlCamera, rlDevice, rlStore, cameraText, deviceText,
          dialogInfo, dialogPath, dialogTitle, settingPath, storeText);
    }
    // For example, if only tv_store is absent, the eleven earlier lookups all succeed and the
    // message ends in tvStore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
