/*
 * Binds the views of the lib_fragment_stock_chart_avg layout. Either inflate method builds the
 * view tree and passes its root to bind. bind checks that every required child view is present,
 * then returns a binding that keeps the root ConstraintLayout. If a child is missing, it throws an
 * exception that names the first missing view.
 */
package com.belromex.stock.databinding;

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

import com.nortevio.stock.vachart.view.AvgChartView;
import com.nortevio.stock.vachart.view.AvgVolumnChartView;
import com.belromex.stock.R;

public final class LibFragmentStockChartAvgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LibFragmentStockChartAvgBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * There is no parent here, so the root gets no layout params from a container and is left
   * unattached; the caller adds it to the hierarchy.
   */
  @NonNull
  public static LibFragmentStockChartAvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibFragmentStockChartAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params without
    // adding the view; adding is done separately below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lib_fragment_stock_chart_avg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibFragmentStockChartAvgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before the search. A break out of this labeled block
    // therefore leaves id holding the missing view's ID, which the error message below uses.
    missingId: {
      id = R.id.avg_volumn_chart_view;
      AvgVolumnChartView avgVolumnChartView = rootView.findViewById(id);
      if (avgVolumnChartView == null) {
        break missingId;
      }

      id = R.id.chart_avg_view;
      AvgChartView chartAvgView = rootView.findViewById(id);
      if (chartAvgView == null) {
        break missingId;
      }

      id = R.id.chart_module_progress_bar;
      ProgressBar chartModuleProgressBar = rootView.findViewById(id);
      if (chartModuleProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_chart;
      FrameLayout flChart = rootView.findViewById(id);
      if (flChart == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      return new LibFragmentStockChartAvgBinding((ConstraintLayout) rootView, avgVolumnChartView,
          chartAvgView, chartModuleProgressBar, flChart, root, stubNetReminder);
    }
    // getResourceName turns the numeric ID into its readable "package:type/entry" name, so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
