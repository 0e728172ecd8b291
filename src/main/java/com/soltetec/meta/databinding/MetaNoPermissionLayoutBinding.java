/*
 * Binds meta_no_permission_layout, a LinearLayout root with two TextViews, permissionButton and
 * permissionText, exposed as final fields. Both inflate overloads end in bind, which resolves the
 * two IDs in that order. It throws a NullPointerException naming the first one missing, otherwise
 * it builds the binding.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaNoPermissionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView permissionButton;

  @NonNull
  public final TextView permissionText;

  public MetaNoPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionButton, @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.permissionButton = permissionButton;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaNoPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaNoPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToParent decides below whether addView
    // runs, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.meta_no_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaNoPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both text views are missing the message names permissionButton.
      id = R.id.permissionButton;
      TextView permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // Succeeds only if the layout's root element is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new MetaNoPermissionLayoutBinding((LinearLayout) rootView, permissionButton,
          permissionText);
    }
    // getResourceName maps the failed integer ID to its resource entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
