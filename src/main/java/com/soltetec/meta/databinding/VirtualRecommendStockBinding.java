/*
 * Binds a layout that consists of a single list view as its root, so rootView and rvList end up as
 * the same object. Both inflate methods build the layout and hand its root to bind, which does a
 * null check and a cast but no lookups by id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.soltetec.meta.view.MetaFadingEdgeTopRecyclerView;

public final class VirtualRecommendStockBinding implements ViewBinding {
  @NonNull
  public final MetaFadingEdgeTopRecyclerView rootView;

  @NonNull
  public final MetaFadingEdgeTopRecyclerView rvList;

  public VirtualRecommendStockBinding(@NonNull MetaFadingEdgeTopRecyclerView rootView,
      @NonNull MetaFadingEdgeTopRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public MetaFadingEdgeTopRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualRecommendStockBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check stops bind from returning a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be this list type, or the cast throws ClassCastException.
    MetaFadingEdgeTopRecyclerView rvList = (MetaFadingEdgeTopRecyclerView) rootView;

    return new VirtualRecommendStockBinding((MetaFadingEdgeTopRecyclerView) rootView, rvList);
  }

  @NonNull
  public static VirtualRecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualRecommendStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root comes back detached; it is added below only
    // when attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.virtual_recommend_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
