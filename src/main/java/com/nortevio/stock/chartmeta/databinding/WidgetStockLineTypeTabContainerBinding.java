/*
 * Binds the line type tab container, a LinearLayout root holding six LineTypeTab views and two
 * image views. inflate builds the layout and can attach it to a parent, then bind checks that all
 * eight views exist before constructing the binding, throwing with the resource name of the first
 * one missing. Only the root is stored in a field.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.LineTypeTab;

public final class WidgetStockLineTypeTabContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WidgetStockLineTypeTabContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flFqSettingL, @NonNull ImageView ivCyqSwitcher, @NonNull LineTypeTab tv1M,
      @NonNull LineTypeTab tv1d, @NonNull LineTypeTab tv1w, @NonNull LineTypeTab tv5m,
      @NonNull LineTypeTab tvAVG, @NonNull LineTypeTab tvAVG2) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockLineTypeTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockLineTypeTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned binding wraps the layout root, not parent. parent
    // only lends layout params and must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.widget_stock_line_type_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockLineTypeTabContainerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_fq_setting_l;
      ImageView flFqSettingL = ViewBindings.findChildViewById(rootView, id);
      if (flFqSettingL == null) {
        break missingId;
      }

      id = R.id.iv_cyq_switcher;
      ImageView ivCyqSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ivCyqSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_1M;
      LineTypeTab tv1M = ViewBindings.findChildViewById(rootView, id);
      if (tv1M == null) {
        break missingId;
      }

      id = R.id.tv_1d;
      LineTypeTab tv1d = ViewBindings.findChildViewById(rootView, id);
      if (tv1d == null) {
        break missingId;
      }

      id = R.id.tv_1w;
      LineTypeTab tv1w = ViewBindings.findChildViewById(rootView, id);
      if (tv1w == null) {
        break missingId;
      }

      id = R.id.tv_5m;
      LineTypeTab tv5m = ViewBindings.findChildViewById(rootView, id);
      if (tv5m == null) {
        break missingId;
      }

      id = R.id.tv_AVG;
      LineTypeTab tvAVG = ViewBindings.findChildViewById(rootView, id);
      if (tvAVG == null) {
        break missingId;
      }

      id = R.id.tv_AVG2;
      LineTypeTab tvAVG2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAVG2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups pass, so a wrong root type
      // shows up as ClassCastException here rather than as a missing-view error.
      return new WidgetStockLineTypeTabContainerBinding((LinearLayout) rootView, flFqSettingL,
          ivCyqSwitcher, tv1M, tv1d, tv1w, tv5m, tvAVG, tvAVG2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
