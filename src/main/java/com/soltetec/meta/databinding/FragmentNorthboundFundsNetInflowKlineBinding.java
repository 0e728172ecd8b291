/*
 * Inflates the northbound net-inflow kline layout and exposes its chart and text views as typed
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and throws with the resource name of the first one absent;
 * the constructor is called only when all nine are found. The constructor keeps the root plus
 * seven views, while the subchart legend and the amount description must exist but are not kept.
 * Fields are set once, so one instance stays tied to one inflated tree.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.BarChart;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.TechnicisKlineChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * Holds view references only and adds no listeners or other state, so the owner decides how long
 * these views stay referenced.
 */
public final class FragmentNorthboundFundsNetInflowKlineBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts to this type, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TechnicisKlineChartView klineChartView;

  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvChgPct;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvPrice;

  /**
   * imageSubChartLegend and tvAmountDesc are accepted so bind can pass every view it checked, but
   * no field stores them.
   */
  public FragmentNorthboundFundsNetInflowKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull AppCompatTextView imageSubChartLegend,
      @NonNull TechnicisKlineChartView klineChartView, @NonNull StockInfoView stockInfo,
      @NonNull FontTextView tvAmount, @NonNull AppCompatTextView tvAmountDesc,
      @NonNull FontTextView tvChgPct, @NonNull FontTextView tvLabel, @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.klineChartView = klineChartView;
    this.stockInfo = stockInfo;
    this.tvAmount = tvAmount;
    this.tvChgPct = tvChgPct;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNorthboundFundsNetInflowKlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthboundFundsNetInflowKlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: parent only supplies layout params
    // and the addView below does the attaching, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_northbound_funds_net_inflow_kline, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthboundFundsNetInflowKlineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // Lookups run in this order, so only the first missing view is reported; with barChart and
    // tvPrice both absent, the message names barChart.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.imageSubChartLegend;
      AppCompatTextView imageSubChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (imageSubChartLegend == null) {
        break missingId;
      }

      id = R.id.klineChartView;
      TechnicisKlineChartView klineChartView = ViewBindings.findChildViewById(rootView, id);
      if (klineChartView == null) {
        break missingId;
      }

      id = R.id.stock_info;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_desc;
      AppCompatTextView tvAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_chg_pct;
      FontTextView tvChgPct = ViewBindings.findChildViewById(rootView, id);
      if (tvChgPct == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentNorthboundFundsNetInflowKlineBinding((ConstraintLayout) rootView, barChart,
          imageSubChartLegend, klineChartView, stockInfo, tvAmount, tvAmountDesc, tvChgPct, tvLabel,
          tvPrice);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
