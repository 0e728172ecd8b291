/*
 * Gives typed access to the fragment_capital_min_and_history layout, whose ConstraintLayout root
 * holds a capital line chart, a title view, an empty-chart view, the chart's FrameLayout
 * container, a legend-and-history view and a footer text. bind requires six ids in order and
 * throws a NullPointerException naming the first missing one. The constructor stores the found
 * views and exposes three of them again as chart, emptyChart and legendView, which point at the
 * same objects. It also looks up text_tips and fl_no_trade on the root, without any check.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.nortevio.stock.chartmeta.charts.empty.EmptyChartView;
import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.peldatec.view.CapitalLegendAndHistoryView;
import com.soltetec.newstar.module.quote.quote.chart.CapitalLineChart;

public final class FragmentCapitalMinAndHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CapitalLineChart capitalLineChart;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final EmptyChartView emptyChartView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final CapitalLegendAndHistoryView legendAndHistoryView;

  @NonNull
  public final AppCompatTextView footerTextView;

  /** The same view as capitalLineChart (the layout's only chart), under the name the callers read. */
  @NonNull
  public final CapitalLineChart chart;

  /** The same view as emptyChartView, under the name the callers read. */
  @NonNull
  public final EmptyChartView emptyChart;

  /** The same view as legendAndHistoryView (the layout's only legend), under the name NorthCapitalMinAndHistoryFragment reads. */
  @NonNull
  public final CapitalLegendAndHistoryView legendView;

  /**
   * textTips is its own lookup of id text_tips and is not footerTextView. In
   * FragmentCapitalMinBinding, by contrast, a field of the same name is the footer view itself.
   */
  @NonNull
  public final TextView textTips;

  @NonNull
  public final FrameLayout flNoTrade;

  /**
   * Receives only the six views bind checked. The two remaining fields are filled by lookups on
   * rootView, so the other arguments must come from that same tree.
   */
  public FragmentCapitalMinAndHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CapitalLineChart capitalLineChart, @NonNull CommonTitleView titleView,
      @NonNull EmptyChartView emptyChartView, @NonNull FrameLayout chartContainer,
      @NonNull CapitalLegendAndHistoryView legendAndHistoryView,
      @NonNull AppCompatTextView footerTextView) {
    this.rootView = rootView;
    this.capitalLineChart = capitalLineChart;
    this.titleView = titleView;
    this.emptyChartView = emptyChartView;
    this.chartContainer = chartContainer;
    this.legendAndHistoryView = legendAndHistoryView;
    this.footerTextView = footerTextView;
    // The short names share objects with the long ones, so hiding chart also hides
    // capitalLineChart and updating legendView updates legendAndHistoryView.
    this.chart = capitalLineChart;
    this.emptyChart = emptyChartView;
    this.legendView = legendAndHistoryView;
    // bind does not require text_tips or fl_no_trade. Each field gets what findViewById returns,
    // which is null when neither rootView nor any view below it has that id.
    this.textTips = rootView.findViewById(R.id.text_tips);
    this.flNoTrade = rootView.findViewById(R.id.fl_no_trade);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapitalMinAndHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapitalMinAndHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the addView below can attach the root; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_capital_min_and_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapitalMinAndHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the first missing view in this
    // order. For example, if title_view is absent, the message names title_view and the later
    // checks never run.
    missingId: {
      id = R.id.capital_line_chart;
      CapitalLineChart capitalLineChart = ViewBindings.findChildViewById(rootView, id);
      if (capitalLineChart == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.empty_chart_view;
      EmptyChartView emptyChartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChartView == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      // This id is declared here as a CapitalLegendAndHistoryView, while FragmentCapitalMinBinding
      // declares the same id as a CapitalLegendView. If the view in the layout has another type,
      // this assignment throws ClassCastException.
      id = R.id.capitalLegendView;
      CapitalLegendAndHistoryView legendAndHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (legendAndHistoryView == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCapitalMinAndHistoryBinding((ConstraintLayout) rootView, capitalLineChart,
          titleView, emptyChartView, chartContainer, legendAndHistoryView, footerTextView);
    }
    // Turns the failing id into its package:id/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
