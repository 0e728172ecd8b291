/*
 * Wraps a view tree inflated from the meta_fund_view_holder layout, whose root must be a
 * ConstraintLayout, and gives typed access to it. Both inflate overloads build the tree and hand
 * it to bind. bind looks up eight required children by id in a fixed order and fails fast with the
 * resource name of the first one that is absent. The constructor keeps the root and the topBg view
 * as fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.BarChart;
import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;

public final class MetaFundViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View child with id topBg; bind resolves it before construction, so it is never null once
   * a binding exists.
   */
  @NonNull
  public final View topBg;

  public MetaFundViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull FrameLayout flContainerBottom, @NonNull FrameLayout flContainerMiddle,
      @NonNull LinearLayout flContainerTop, @NonNull LinearLayout llDateContainer,
      @NonNull StockInfoView stockInfo, @NonNull View topBg,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFundViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFundViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned view
    // stays the layout root; when attachToParent is true, parent must be non-null because addView
    // is called on it below.
    View root = inflater.inflate(R.layout.meta_fund_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFundViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // The labeled block gives every failed lookup one shared error path: id always holds the id of
    // the lookup that just ran, so after a break it names the missing view.
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.fl_container_bottom;
      FrameLayout flContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flContainerBottom == null) {
        break missingId;
      }

      id = R.id.fl_container_middle;
      FrameLayout flContainerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (flContainerMiddle == null) {
        break missingId;
      }

      id = R.id.fl_container_top;
      LinearLayout flContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTop == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.stock_info;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new MetaFundViewHolderBinding((ConstraintLayout) rootView, chart, flContainerBottom,
          flContainerMiddle, flContainerTop, llDateContainer, stockInfo, topBg, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // chart gives a message ending in id/chart; only the first absent child, in lookup order, is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
