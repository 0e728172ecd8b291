/*
 * Binds the top empty-state layout: inflate builds the tree from its layout resource and passes
 * the root to bind, which must find both the iv_empty image and the msg text under the
 * ConstraintLayout root before constructing the instance. Callers keep the binding to set the
 * empty message through message and display getRoot.
 */
package com.soltetec.resources.databinding;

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

import com.soltetec.resources.R;

public final class UiFrameworkCommonTopEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  public UiFrameworkCommonTopEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommonTopEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommonTopEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below makes attachToParent
    // true with a null parent throw NullPointerException.
    View root = inflater.inflate(R.layout.ui_framework_common_top_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonTopEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_empty is checked before msg, so when both are missing the error names iv_empty.
      id = R.id.iv_empty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed; a root of another type then throws
      // ClassCastException.
      return new UiFrameworkCommonTopEmptyLayoutBinding((ConstraintLayout) rootView, emptyIcon,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
