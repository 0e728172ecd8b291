/*
 * Binds the widget_stock_big_order layout, rooted in a FrameLayout, and exposes only that root.
 * bind still requires rc_big_order, a FixedRecycleView, and vs_error, a ViewStub, to be present
 * under the root. If one is missing, it throws a NullPointerException that names the first one
 * absent.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.FixedRecycleView;

public final class WidgetStockBigOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the root is assigned. The two child views come from bind after their presence has been
   * checked.
   */
  public WidgetStockBigOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FixedRecycleView rcBigOrder, @NonNull ViewStub vsError) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockBigOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockBigOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root. A given parent only supplies
    // layout params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_stock_big_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockBigOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rc_big_order;
      FixedRecycleView rcBigOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcBigOrder == null) {
        break missingId;
      }

      id = R.id.vs_error;
      // A ViewStub is removed from the tree once inflated, so this lookup succeeds only on a tree
      // whose stub has not yet been inflated. Binding such a tree again would not find a ViewStub
      // here.
      ViewStub vsError = ViewBindings.findChildViewById(rootView, id);
      if (vsError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new WidgetStockBigOrderBinding((FrameLayout) rootView, rcBigOrder, vsError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
