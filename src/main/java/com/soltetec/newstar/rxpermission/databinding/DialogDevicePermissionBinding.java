/*
 * Binds the device-permission dialog layout and exposes its divider, cancel and confirm texts, a
 * device text and a title. Either inflate overload hands the new root to bind, and bind can also
 * be called on a view inflated elsewhere. The lookups run in a fixed order, and any missing child
 * aborts with a NullPointerException that names it, so a returned binding is fully populated.
 */
package com.soltetec.newstar.rxpermission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.rxpermission.R;

/**
 * The fields are final and set once by the constructor. The hierarchy is never queried again, so
 * the binding reflects the views that were present when bind ran.
 */
public final class DialogDevicePermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView permissionCancel;

  @NonNull
  public final TextView permissionSure;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDialogTitle;

  public DialogDevicePermissionBinding(@NonNull LinearLayout rootView, @NonNull View line2,
      @NonNull TextView permissionCancel, @NonNull TextView permissionSure,
      @NonNull TextView tvDevice, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.line2 = line2;
    this.permissionCancel = permissionCancel;
    this.permissionSure = permissionSure;
    this.tvDevice = tvDevice;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_permission, parent, false);
    // parent is marked nullable, but a true attachToParent needs a real parent, or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePermissionBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // The divider is checked first, so a layout that lacks both line2 and tv_device reports line2.
    missingId: {
      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "permissionCancel";
      // The cast throws ClassCastException if the view with this ID is not a TextView. Only a null
      // result is turned into the missing-view message.
      TextView permissionCancel = (TextView) rootView.findViewById(R.id.permission_cancel);
      if (permissionCancel == null) {
        break missingId;
      }

      missingId = "permissionSure";
      TextView permissionSure = (TextView) rootView.findViewById(R.id.permission_sure);
      if (permissionSure == null) {
        break missingId;
      }

      missingId = "tvDevice";
      TextView tvDevice = (TextView) rootView.findViewById(R.id.tv_device);
      if (tvDevice == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      TextView tvDialogTitle = (TextView) rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogDevicePermissionBinding((LinearLayout) rootView, line2, permissionCancel,
          permissionSure, tvDevice, tvDialogTitle);
    }
    // Reached only through a break. missingId then holds the name that was set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
