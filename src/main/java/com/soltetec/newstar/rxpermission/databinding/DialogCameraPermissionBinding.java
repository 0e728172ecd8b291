/*
 * Holds the views of the camera-permission dialog layout: a cancel text, a confirm text, a divider
 * and a title. Both inflate overloads finish in bind. bind resolves the four children by ID and
 * returns a binding only if all of them are present; otherwise it throws a NullPointerException
 * that names the first missing view.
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

public final class DialogCameraPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cameraCancel;

  @NonNull
  public final TextView cameraSure;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDialogTitle;

  public DialogCameraPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraCancel, @NonNull TextView cameraSure, @NonNull View line2,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.cameraCancel = cameraCancel;
    this.cameraSure = cameraSure;
    this.line2 = line2;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Attaching happens only through the check below.
    View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // The lookup order is cancel, confirm, divider, title. Only the first missing view is
    // reported, because the block is left at that point.
    missingId: {
      missingId = "cameraCancel";
      TextView cameraCancel = (TextView) rootView.findViewById(R.id.camera_cancel);
      if (cameraCancel == null) {
        break missingId;
      }

      missingId = "cameraSure";
      TextView cameraSure = (TextView) rootView.findViewById(R.id.camera_sure);
      if (cameraSure == null) {
        break missingId;
      }

      missingId = "line2";
      // line2 is kept as a plain View, so a view of any type with this ID passes without a cast.
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      TextView tvDialogTitle = (TextView) rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type that getRoot returns.
      return new DialogCameraPermissionBinding((LinearLayout) rootView, cameraCancel, cameraSure,
          line2, tvDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
