/*
 * Turns an inflated layout into an object holding direct references to its ConstraintLayout root
 * and six of its child views. inflate creates the view tree and hands the root to bind. bind looks
 * up eight child IDs in a fixed order and constructs the binding only when every one is present;
 * the first absent ID aborts with a NullPointerException naming it. Callers then use the public
 * fields instead of repeated view lookups.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.charts.empty.EmptyChartView;
import com.nortevio.stock.chartmeta.charts.cyrenex.CyreNexTodayChart;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.northfound.TodayLegendView;
import com.soltetec.meta.ui.fragment.northfound.TodayOverview;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentCyreNexTodayEBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CyreNexTodayChart todayChart;

  @NonNull
  public final EmptyChartView todayChartEmptyView;

  @NonNull
  public final TodayLegendView todayLegend;

  @NonNull
  public final TodayOverview todayOverview;

  @NonNull
  public final MediumBoldTextView tvToday;

  @NonNull
  public final FontTextView tvUpdateTime;

  public MetaFragmentCyreNexTodayEBinding(@NonNull ConstraintLayout rootView,
      @NonNull CyreNexTodayChart todayChart, @NonNull EmptyChartView todayChartEmptyView,
      @NonNull TodayLegendView todayLegend, @NonNull TodayOverview todayOverview,
      @NonNull MediumBoldTextView tvToday, @NonNull MediumBoldTextView tvTodayData,
      @NonNull FontTextView tvUpdateTime, @NonNull FontTextView tvUpdateTips) {
    this.rootView = rootView;
    this.todayChart = todayChart;
    this.todayChartEmptyView = todayChartEmptyView;
    this.todayLegend = todayLegend;
    this.todayOverview = todayOverview;
    this.tvToday = tvToday;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentCyreNexTodayEBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those attributes are dropped and the caller supplies layout parameters when it adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentCyreNexTodayEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_fragment_north_fund_today_e, parent, false);
    // The view is added here rather than by the inflater so that root stays the inflated view
    // instead of becoming parent, which is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentCyreNexTodayEBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Each lookup first stores its ID in id, so
    // a break leaves id holding the first missing one. Example: if todayChart and
    // todayChartEmptyView are found but todayLegend is not, the break happens with id equal to
    // R.id.todayLegend, and the lookups after it never run.
    missingId: {
      id = R.id.todayChart;
      // findChildViewById returns its result typed to the assignment target, so a view with this
      // ID but of another class fails with ClassCastException here, not with the missing-view
      // exception.
      CyreNexTodayChart todayChart = ViewBindings.findChildViewById(rootView, id);
      if (todayChart == null) {
        break missingId;
      }

      id = R.id.todayChartEmptyView;
      EmptyChartView todayChartEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (todayChartEmptyView == null) {
        break missingId;
      }

      id = R.id.todayLegend;
      TodayLegendView todayLegend = ViewBindings.findChildViewById(rootView, id);
      if (todayLegend == null) {
        break missingId;
      }

      id = R.id.todayOverview;
      TodayOverview todayOverview = ViewBindings.findChildViewById(rootView, id);
      if (todayOverview == null) {
        break missingId;
      }

      id = R.id.tvToday;
      MediumBoldTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodayData;
      MediumBoldTextView tvTodayData = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayData == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      FontTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      FontTextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      return new MetaFragmentCyreNexTodayEBinding((ConstraintLayout) rootView, todayChart,
          todayChartEmptyView, todayLegend, todayOverview, tvToday, tvTodayData, tvUpdateTime,
          tvUpdateTips);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message reads
    // like "Missing required view with ID: <package>:id/todayLegend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
