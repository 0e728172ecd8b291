/*
 * Provides typed references to the chart-detail layout's child views, so callers don't look each
 * view up by id. Either inflate method inflates a layout detached from any parent, optionally adds
 * it to the parent, and then passes the root to bind. bind finds each required child in a fixed
 * order and fails on the first one absent. It then hands the results to the constructor, which
 * keeps them in public final fields along with one extra lookup of its own.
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

import com.nortevio.stock.chartmeta.charts.empty.EmptyChartView;
import com.nortevio.stock.chartmeta.charts.cyrenex.HistoryBottomChart;
import com.nortevio.stock.chartmeta.charts.cyrenex.HistoryTopChart;
import com.soltetec.basemeta.widget.MetaCommonKeyValueView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaPlateCyreNexDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind passes the same object again as
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HistoryBottomChart chartBottom;

  @NonNull
  public final HistoryTopChart chartTop;

  @NonNull
  public final MetaCommonKeyValueView ckv01;

  @NonNull
  public final MetaCommonKeyValueView ckv02;

  @NonNull
  public final MetaCommonKeyValueView ckv03;

  @NonNull
  public final MetaCommonKeyValueView ckv04;

  @NonNull
  public final EmptyChartView emptyChart;

  @NonNull
  public final FrameLayout fl01;

  @NonNull
  public final FrameLayout fl02;

  @NonNull
  public final FrameLayout fl03;

  @NonNull
  public final FrameLayout fl04;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView plateCode;

  @NonNull
  public final AppCompatTextView plateName;

  @NonNull
  public final FontTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLegend0;

  @NonNull
  public final AppCompatTextView tvLegend1;

  @NonNull
  public final LinearLayout llAbnormalContainer;

  /**
   * Receives views bind has already found and checked, in the same order as bind looks them up.
   */
  public MetaPlateCyreNexDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryBottomChart chartBottom, @NonNull HistoryTopChart chartTop,
      @NonNull MetaCommonKeyValueView ckv01, @NonNull MetaCommonKeyValueView ckv02,
      @NonNull MetaCommonKeyValueView ckv03, @NonNull MetaCommonKeyValueView ckv04,
      @NonNull EmptyChartView emptyChart, @NonNull FrameLayout fl01, @NonNull FrameLayout fl02,
      @NonNull FrameLayout fl03, @NonNull FrameLayout fl04,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView plateCode,
      @NonNull AppCompatTextView plateName, @NonNull FontTextView tvHint,
      @NonNull AppCompatTextView tvLegend0, @NonNull AppCompatTextView tvLegend1,
      @NonNull AppCompatTextView tvLegend2, @NonNull AppCompatTextView tvLegend3,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.chartBottom = chartBottom;
    this.chartTop = chartTop;
    this.ckv01 = ckv01;
    this.ckv02 = ckv02;
    this.ckv03 = ckv03;
    this.ckv04 = ckv04;
    this.emptyChart = emptyChart;
    this.fl01 = fl01;
    this.fl02 = fl02;
    this.fl03 = fl03;
    this.fl04 = fl04;
    this.rootLayout = rootLayout;
    this.plateCode = plateCode;
    this.plateName = plateName;
    this.tvHint = tvHint;
    this.tvLegend0 = tvLegend0;
    this.tvLegend1 = tvLegend1;
    // Unlike the other fields, this one is resolved here by a direct lookup under the root instead
    // of being passed in, so bind never checks for it.
    this.llAbnormalContainer = rootView.findViewById(R.id.ll_abnormal_container);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML have no container to be
   * resolved against.
   */
  @NonNull
  public static MetaPlateCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlateCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself;
    // inflating attached would return the parent, which bind could not use as the root.
    View root = inflater.inflate(R.layout.meta_plate_north_fund_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlateCyreNexDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the one
    // that was absent.
    int id;
    // Any failed lookup breaks out of this block, and reaching its end means every required view
    // was found. The scan stops at the first absent view: if chart_top is missing, ckv_01 and
    // later views are never looked up.
    missingId: {
      id = R.id.chart_bottom;
      HistoryBottomChart chartBottom = ViewBindings.findChildViewById(rootView, id);
      if (chartBottom == null) {
        break missingId;
      }

      id = R.id.chart_top;
      HistoryTopChart chartTop = ViewBindings.findChildViewById(rootView, id);
      if (chartTop == null) {
        break missingId;
      }

      id = R.id.ckv_01;
      MetaCommonKeyValueView ckv01 = ViewBindings.findChildViewById(rootView, id);
      if (ckv01 == null) {
        break missingId;
      }

      id = R.id.ckv_02;
      MetaCommonKeyValueView ckv02 = ViewBindings.findChildViewById(rootView, id);
      if (ckv02 == null) {
        break missingId;
      }

      id = R.id.ckv_03;
      MetaCommonKeyValueView ckv03 = ViewBindings.findChildViewById(rootView, id);
      if (ckv03 == null) {
        break missingId;
      }

      id = R.id.ckv_04;
      MetaCommonKeyValueView ckv04 = ViewBindings.findChildViewById(rootView, id);
      if (ckv04 == null) {
        break missingId;
      }

      id = R.id.empty_chart;
      EmptyChartView emptyChart = ViewBindings.findChildViewById(rootView, id);
      if (emptyChart == null) {
        break missingId;
      }

      id = R.id.fl_01;
      FrameLayout fl01 = ViewBindings.findChildViewById(rootView, id);
      if (fl01 == null) {
        break missingId;
      }

      id = R.id.fl_02;
      FrameLayout fl02 = ViewBindings.findChildViewById(rootView, id);
      if (fl02 == null) {
        break missingId;
      }

      id = R.id.fl_03;
      FrameLayout fl03 = ViewBindings.findChildViewById(rootView, id);
      if (fl03 == null) {
        break missingId;
      }

      id = R.id.fl_04;
      FrameLayout fl04 = ViewBindings.findChildViewById(rootView, id);
      if (fl04 == null) {
        break missingId;
      }

      // No lookup is needed here and this step cannot fail on a missing view; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.plate_code;
      AppCompatTextView plateCode = ViewBindings.findChildViewById(rootView, id);
      if (plateCode == null) {
        break missingId;
      }

      id = R.id.plate_name;
      AppCompatTextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      FontTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_legend_0;
      AppCompatTextView tvLegend0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend0 == null) {
        break missingId;
      }

      id = R.id.tv_legend_1;
      AppCompatTextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend1 == null) {
        break missingId;
      }

      id = R.id.tv_legend_2;
      AppCompatTextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend2 == null) {
        break missingId;
      }

      id = R.id.tv_legend_3;
      AppCompatTextView tvLegend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MetaPlateCyreNexDetailBinding((ConstraintLayout) rootView, chartBottom,
          chartTop, ckv01, ckv02, ckv03, ckv04, emptyChart, fl01, fl02, fl03, fl04, rootLayout,
          plateCode, plateName, tvHint, tvLegend0, tvLegend1, tvLegend2, tvLegend3, tvName);
    }
    // getResourceName gives a package:type/entry string, so an absent tv_hint yields a message
    // ending in ":id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
