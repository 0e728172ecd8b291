/*
 * Binds the layout_shape_stock layout, a LinearLayoutCompat root holding a ShapeStockItemView and
 * a CommonTitleView. bind requires both children and throws naming the first missing one. The
 * constructor keeps only the root as a field.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.select.quantstock.ShapeStockItemView;

public final class LayoutShapeStockBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Both child arguments are required by bind but not stored; the binding exposes only rootView.
   */
  public LayoutShapeStockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeStockItemView mShapeStockItemView, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShapeStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShapeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shape_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShapeStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // These ids are camelCase, so a failed lookup is reported as id/mShapeStockItemView or
      // id/titleView.
      id = R.id.mShapeStockItemView;
      ShapeStockItemView mShapeStockItemView = ViewBindings.findChildViewById(rootView, id);
      if (mShapeStockItemView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, matching getRoot's return type.
      return new LayoutShapeStockBinding((LinearLayoutCompat) rootView, mShapeStockItemView,
          titleView);
    }
    // id is R.id.mShapeStockItemView if the first lookup broke, and R.id.titleView if only the
    // second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
