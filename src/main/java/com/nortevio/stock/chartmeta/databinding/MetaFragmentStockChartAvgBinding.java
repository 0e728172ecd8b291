/*
 * Inflates the meta_fragment_stock_chart_avg layout and confirms that its two chart views,
 * progress bar, FrameLayout and ViewStub sit under a ConstraintLayout root. inflate hands the new
 * tree to bind, which checks each id in turn and then builds the object. The object keeps only the
 * root, which getRoot returns.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.view.AvgChartView;
import com.nortevio.stock.chartmeta.view.AvgVolumnChartView;

public final class MetaFragmentStockChartAvgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaFragmentStockChartAvgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvgVolumnChartView avgVolumnChartView, @NonNull AvgChartView chartAvgView,
      @NonNull ProgressBar chartModuleProgressBar, @NonNull FrameLayout flChart,
      @NonNull ConstraintLayout root, @NonNull ViewStub stubNetReminder) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentStockChartAvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentStockChartAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies layout params, and attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_fragment_stock_chart_avg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentStockChartAvgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in a fixed order: the two chart views, then the progress bar and FrameLayout,
    // then the stub. The first id that fails is the one reported, e.g. chart_avg_view before
    // fl_chart when both are absent.
    missingId: {
      id = R.id.avg_volumn_chart_view;
      AvgVolumnChartView avgVolumnChartView = ViewBindings.findChildViewById(rootView, id);
      if (avgVolumnChartView == null) {
        break missingId;
      }

      id = R.id.chart_avg_view;
      AvgChartView chartAvgView = ViewBindings.findChildViewById(rootView, id);
      if (chartAvgView == null) {
        break missingId;
      }

      id = R.id.chart_module_progress_bar;
      ProgressBar chartModuleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartModuleProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_chart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      // root is rootView itself, not a child lookup, so it needs no id check. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the stub is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Expects the stub still uninflated: once a ViewStub is inflated, it is removed from the
      // hierarchy.
      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = ViewBindings.findChildViewById(rootView, id);
      if (stubNetReminder == null) {
        break missingId;
      }

      // root fills both the rootView and root parameters, so both refer to the same
      // ConstraintLayout.
      return new MetaFragmentStockChartAvgBinding(root, avgVolumnChartView, chartAvgView,
          chartModuleProgressBar, flChart, root, stubNetReminder);
    }
    // Builds the message from the resource name of the id that failed, e.g. one ending in
    // id/fl_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
