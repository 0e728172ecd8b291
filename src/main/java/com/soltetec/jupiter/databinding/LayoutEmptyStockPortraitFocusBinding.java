/*
 * Binds an empty-state layout whose ConstraintLayout root holds an image and two text views, and
 * exposes the root and the two text views. Because the imported R is com.soltetec.common.data.R,
 * the layout id and all three child ids resolve through it, not through this module's R. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first absent
 * id.
 */
package com.soltetec.jupiter.databinding;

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

import com.soltetec.common.data.R;

public final class LayoutEmptyStockPortraitFocusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  public LayoutEmptyStockPortraitFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStockPortraitFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStockPortraitFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout id also comes from com.soltetec.common.data.R; parent must be non-null when
    // attachToParent is true, since only addView attaches it.
    View root = inflater.inflate(R.layout.layout_empty_stock_portrait_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStockPortraitFocusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The image id comes from com.soltetec.common.data.R and the two text ids from this layout.
    // Lookups stop at the first absent view, with the image checked first.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The view with id tvDiagnosis is the one exposed as the field tvTitle.
      id = R.id.tvDiagnosis;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view with id tv_desc_2 is exposed as tvDesc.
      id = R.id.tv_desc_2;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The image must be present for bind to succeed, yet the constructor keeps only the root and
      // the two text views; a non-ConstraintLayout root throws ClassCastException here.
      return new LayoutEmptyStockPortraitFocusBinding((ConstraintLayout) rootView, ivEmpty, tvTitle,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
