/*
 * Gives typed access to the ui_framework_common_2_empty_layout layout, a ConstraintLayout with an
 * image iv and a text view msg. bind resolves both by ID and builds the binding, exposing the root
 * and msg. A missing child throws NullPointerException naming it.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;

public final class UiFrameworkCommon2EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text view found under R.id.msg. It is never null here, because bind constructs the binding
   * only after finding it.
   */
  @NonNull
  public final TextView msg;

  public UiFrameworkCommon2EmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommon2EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommon2EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root rather than parent, so bind's ConstraintLayout
    // cast applies to the right view.
    View root = inflater.inflate(R.layout.ui_framework_common_2_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommon2EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // iv is checked first, so if both views are absent the message names iv. If only msg is
    // absent, the message names msg.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new UiFrameworkCommon2EmptyLayoutBinding((ConstraintLayout) rootView, iv, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
