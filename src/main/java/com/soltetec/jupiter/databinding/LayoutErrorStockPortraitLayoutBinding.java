/*
 * Binds an error layout whose ConstraintLayout root holds an image and two text views, and exposes
 * the root and the two text views. All ids, the layout id included, resolve through the imported
 * com.soltetec.common.data.R. bind casts the root before anything else, then checks three children
 * in a fixed order and throws a NullPointerException naming the first absent id.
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

public final class LayoutErrorStockPortraitLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btRefresh;

  @NonNull
  public final TextView btEnter;

  public LayoutErrorStockPortraitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivEmpty, @NonNull TextView btRefresh,
      @NonNull TextView btEnter) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.btEnter = btEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorStockPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorStockPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_stock_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorStockPortraitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child is present; container and
      // rootView are always one object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The image is looked up under id iv and passed on as ivEmpty.
      id = R.id.iv;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The view with id msg becomes the field btRefresh.
      id = R.id.msg;
      TextView btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      // The view with id bt_enter becomes btEnter; a break here reports bt_enter only after iv and
      // msg have been found.
      id = R.id.bt_enter;
      TextView btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      return new LayoutErrorStockPortraitLayoutBinding((ConstraintLayout) rootView, container,
          ivEmpty, btRefresh, btEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
