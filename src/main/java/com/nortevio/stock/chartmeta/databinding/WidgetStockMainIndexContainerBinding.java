/*
 * Binds the main index container, a RelativeLayout root holding the tv_index_boll and tv_index_ma
 * IndexTab views. inflate builds it detached or attached, and bind requires both tabs under the
 * root before building a binding that keeps only the root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.IndexTab;

public final class WidgetStockMainIndexContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WidgetStockMainIndexContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexTab tvIndexBoll, @NonNull IndexTab tvIndexMa) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockMainIndexContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockMainIndexContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the binding root; with attachToParent true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.widget_stock_main_index_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockMainIndexContainerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_index_boll;
      IndexTab tvIndexBoll = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexBoll == null) {
        break missingId;
      }

      id = R.id.tv_index_ma;
      IndexTab tvIndexMa = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexMa == null) {
        break missingId;
      }

      return new WidgetStockMainIndexContainerBinding((RelativeLayout) rootView, tvIndexBoll,
          tvIndexMa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
