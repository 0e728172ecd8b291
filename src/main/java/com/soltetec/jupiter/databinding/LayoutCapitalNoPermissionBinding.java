/*
 * Inflates or binds the capital no-permission layout, whose ConstraintLayout root bind accepts
 * only when its goWechatBtn, lockImage and permissionText children all exist. The root and the
 * text view from permissionText are the fields callers get.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final fields fix each binding to one view tree.
 */
public final class LayoutCapitalNoPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id permissionText.
   */
  @NonNull
  public final TextView txNoPermission;

  /**
   * Parameters follow bind's lookup order: goWechatBtn, lockImage, then permissionText.
   */
  public LayoutCapitalNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView txNoPermissionIcon,
      @NonNull TextView txNoPermission) {
    this.rootView = rootView;
    this.txNoPermission = txNoPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCapitalNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCapitalNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while passing parent for layout params; the manual attach below keeps bind
    // working on the layout's own root.
    View root = inflater.inflate(R.layout.layout_capital_no_permission, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCapitalNoPermissionBinding bind(@NonNull View rootView) {
    // Holds the id under test; a break leaves it at the first missing id.
    int id;
    missingId: {
      id = R.id.goWechatBtn;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView txNoPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (txNoPermissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView txNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (txNoPermission == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new LayoutCapitalNoPermissionBinding((ConstraintLayout) rootView, imageView,
          txNoPermissionIcon, txNoPermission);
    }
    // For example, if goWechatBtn is found but lockImage is not, the message ends with lockImage's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
