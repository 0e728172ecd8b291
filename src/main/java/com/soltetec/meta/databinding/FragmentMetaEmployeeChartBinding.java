/*
 * Binds the fragment_meta_employee_chart layout: a PieChart, a RecyclerView for its legend, a
 * StockInfoView and a description text under a ConstraintLayout root. bind resolves four ids in
 * order and throws naming the first one missing. The chart is exposed under two fields that hold
 * the same object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.PieChart;
import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;

public final class FragmentMetaEmployeeChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final RecyclerView recyclerViewLegend;

  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final AppCompatTextView textDescription;

  /** Same view as chart, under the name the employee fragments use. */
  @NonNull
  public final PieChart pieChart;

  /**
   * Assigns the single chart argument to both chart and pieChart, so the two fields never differ,
   * and a change made through one is visible through the other.
   */
  public FragmentMetaEmployeeChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart, @NonNull RecyclerView recyclerViewLegend,
      @NonNull StockInfoView stockInfo, @NonNull AppCompatTextView textDescription) {
    this.rootView = rootView;
    this.chart = chart;
    this.pieChart = chart;
    this.recyclerViewLegend = recyclerViewLegend;
    this.stockInfo = stockInfo;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaEmployeeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaEmployeeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view, and the parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_meta_employee_chart, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaEmployeeChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If, for example, stockInfo is missing, id holds R.id.stockInfo at the break, and
    // textDescription is never looked up.
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.recyclerViewLegend;
      RecyclerView recyclerViewLegend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLegend == null) {
        break missingId;
      }

      id = R.id.stockInfo;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires a ConstraintLayout root.
      return new FragmentMetaEmployeeChartBinding((ConstraintLayout) rootView, chart,
          recyclerViewLegend, stockInfo, textDescription);
    }
    // The message carries the resource name of the failing id. An id unknown to these resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
