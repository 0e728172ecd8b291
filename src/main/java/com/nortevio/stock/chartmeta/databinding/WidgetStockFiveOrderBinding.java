/*
 * Wraps the widget_stock_five_order layout, whose root is a LinearLayout, without looking up any
 * child view. bind only checks for null and casts, then passes the same view as both rootView and
 * rootLayout. As a result, any view that is a LinearLayout binds successfully.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;

public final class WidgetStockFiveOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WidgetStockFiveOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockFiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockFiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_stock_five_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockFiveOrderBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;
    return new WidgetStockFiveOrderBinding(rootLayout, rootLayout);
  }
}
