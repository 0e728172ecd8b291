/*
 * Wraps the pattern_k_line_delegate layout, which holds a chart view, two image views and two
 * RelativeLayouts. inflate passes the inflated root to bind. bind confirms all five children
 * exist, in a fixed order, before building the binding. Only the root is stored, so after bind
 * succeeds every child must be reached through getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.view.KlineChartView;
import com.soltetec.common.data.R;

public final class PatternKLineDelegateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every argument except rootView is dropped. Their only effect is that bind has already proven
   * each view exists.
   */
  public PatternKLineDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout kLineContainer, @NonNull ImageView noDataIv,
      @NonNull ImageView loadingIv, @NonNull KlineChartView kLineChart,
      @NonNull RelativeLayout flagRl, @NonNull RelativeLayout trendRootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternKLineDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternKLineDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout and ids resolve through the common data R import. The root is added to parent after
    // inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_k_line_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternKLineDelegateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root cast, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout kLineContainer = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      // Example: if iv_empty and iv_loading exist but kline_chart does not, id holds
      // R.id.kline_chart at the break. The message names it, and rl_error and rl_loading are never
      // looked up.
      id = R.id.kline_chart;
      KlineChartView kLineChart = ViewBindings.findChildViewById(rootView, id);
      if (kLineChart == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout flagRl = ViewBindings.findChildViewById(rootView, id);
      if (flagRl == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout trendRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendRootLayout == null) {
        break missingId;
      }

      return new PatternKLineDelegateBinding((ConstraintLayout) rootView, kLineContainer, noDataIv,
          loadingIv, kLineChart, flagRl, trendRootLayout);
    }
    // Runs only after a break from the labeled block, with id set to the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
