/*
 * Gives typed access to the fragment_capital_min layout: a ConstraintLayout root with a capital
 * line chart, an empty-chart view, a legend and a footer text. bind requires four ids and throws a
 * NullPointerException naming the first one absent. The constructor stores the four views and
 * exposes three of them again as chart, emptyChart and textTips, which refer to the same objects.
 * Unlike the min-and-history binding, it does no findViewById lookups of its own.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.charts.empty.EmptyChartView;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.quote.quote.chart.CapitalLineChart;
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.ui.view.CapitalLegendView;

public final class FragmentCapitalMinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CapitalLineChart capitalLineChart;

  @NonNull
  public final EmptyChartView emptyChartView;

  @NonNull
  public final CapitalLegendView capitalLegendView;

  @NonNull
  public final AppCompatTextView footerTextView;

  /** The names MainCapitalMinFragment reads: the same (only) chart, empty view and footer text. */
  @NonNull
  public final CapitalLineChart chart;

  @NonNull
  public final EmptyChartView emptyChart;

  /**
   * Here textTips is the footerTextView itself, not a view with id text_tips.
   */
  @NonNull
  public final AppCompatTextView textTips;

  /**
   * Every field comes from an argument, so all the views passed in must belong to the tree under
   * rootView.
   */
  public FragmentCapitalMinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CapitalLineChart capitalLineChart, @NonNull EmptyChartView emptyChartView,
      @NonNull CapitalLegendView capitalLegendView, @NonNull AppCompatTextView footerTextView) {
    this.rootView = rootView;
    this.capitalLineChart = capitalLineChart;
    this.emptyChartView = emptyChartView;
    this.capitalLegendView = capitalLegendView;
    this.footerTextView = footerTextView;
    this.chart = capitalLineChart;
    this.emptyChart = emptyChartView;
    // textTips and footerTextView are one view, so text set through either name replaces what the
    // other showed.
    this.textTips = footerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapitalMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapitalMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_capital_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapitalMinBinding bind(@NonNull View rootView) {
    int id;
    // Checks run chart, empty view, legend, then footer. The first null breaks out with id still
    // set to that view's id, so only that one is reported.
    missingId: {
      id = R.id.capital_line_chart;
      CapitalLineChart capitalLineChart = ViewBindings.findChildViewById(rootView, id);
      if (capitalLineChart == null) {
        break missingId;
      }

      id = R.id.empty_chart_view;
      EmptyChartView emptyChartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChartView == null) {
        break missingId;
      }

      // The declared type here is CapitalLegendView, while the min-and-history binding declares
      // the same id as a CapitalLegendAndHistoryView. Each binding must stay matched to its own
      // layout, or this assignment throws ClassCastException.
      id = R.id.capitalLegendView;
      CapitalLegendView capitalLegendView = ViewBindings.findChildViewById(rootView, id);
      if (capitalLegendView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCapitalMinBinding((ConstraintLayout) rootView, capitalLineChart,
          emptyChartView, capitalLegendView, footerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
