/*
 * Binds one inflated layout into a single object with typed, final references to its views: two
 * history charts, four key-value views and their frame containers, the empty-chart view, the stock
 * info view, and the hint and legend texts. Callers then need no repeated lookups. Either inflate
 * call builds the view tree and hands its root to bind. bind looks up each required id under that
 * root in a fixed order and throws on the first one absent. The constructor runs only once every
 * lookup has succeeded.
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
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaDelegateStockCyreNexDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HistoryBottomChart bottomChart;

  @NonNull
  public final HistoryTopChart topChart;

  @NonNull
  public final MetaCommonKeyValueView keyValueView1;

  @NonNull
  public final MetaCommonKeyValueView keyValueView2;

  @NonNull
  public final MetaCommonKeyValueView keyValueView3;

  @NonNull
  public final MetaCommonKeyValueView keyValueView4;

  @NonNull
  public final EmptyChartView emptyChart;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child, so changes made through either field reach the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StockInfoView stockInfoView;

  @NonNull
  public final FontTextView hintText;

  @NonNull
  public final AppCompatTextView legendText0;

  @NonNull
  public final AppCompatTextView legendText1;

  /**
   * This view is neither checked by bind nor passed to the constructor. It is read from the root
   * when the object is built, so a successful bind tells nothing about whether this view exists.
   */
  @NonNull
  public final LinearLayout llAbnormalContainer;

  /**
   * The parameters follow the order of bind's lookups, and the cast root arrives both as rootView
   * and as contentLayout.
   */
  public MetaDelegateStockCyreNexDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryBottomChart bottomChart, @NonNull HistoryTopChart topChart,
      @NonNull MetaCommonKeyValueView keyValueView1, @NonNull MetaCommonKeyValueView keyValueView2,
      @NonNull MetaCommonKeyValueView keyValueView3, @NonNull MetaCommonKeyValueView keyValueView4,
      @NonNull EmptyChartView emptyChart, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull FrameLayout frameLayout4, @NonNull ConstraintLayout contentLayout,
      @NonNull StockInfoView stockInfoView, @NonNull FontTextView hintText,
      @NonNull AppCompatTextView legendText0, @NonNull AppCompatTextView legendText1,
      @NonNull AppCompatTextView legendText2, @NonNull AppCompatTextView legendText3,
      @NonNull MediumBoldTextView nameText) {
    this.rootView = rootView;
    this.bottomChart = bottomChart;
    this.topChart = topChart;
    this.keyValueView1 = keyValueView1;
    this.keyValueView2 = keyValueView2;
    this.keyValueView3 = keyValueView3;
    this.keyValueView4 = keyValueView4;
    this.emptyChart = emptyChart;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.contentLayout = contentLayout;
    this.stockInfoView = stockInfoView;
    this.hintText = hintText;
    this.legendText0 = legendText0;
    this.legendText1 = legendText1;
    // findViewById searches the root and all its descendants and gives null when no view carries
    // the id.
    this.llAbnormalContainer = rootView.findViewById(R.id.ll_abnormal_container);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDelegateStockCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDelegateStockCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when a parent is given, so the inflater returns the
    // layout's own root rather than the parent, and bind needs that root. The parent only supplies
    // layout params for it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.meta_delegate_stock_north_fund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDelegateStockCyreNexDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the labeled
    // block, id still names the view that was absent.
    int id;
    // Breaking out of this block is the only way to reach the exception below, since the block
    // otherwise ends in a return.
    missingId: {
      id = R.id.chart_bottom;
      // findChildViewById searches the root's descendants and yields null when none has the id.
      // For example, a layout without chart_bottom stops here and reports that id.
      HistoryBottomChart bottomChart = ViewBindings.findChildViewById(rootView, id);
      if (bottomChart == null) {
        break missingId;
      }

      id = R.id.chart_top;
      HistoryTopChart topChart = ViewBindings.findChildViewById(rootView, id);
      if (topChart == null) {
        break missingId;
      }

      id = R.id.ckv_01;
      MetaCommonKeyValueView keyValueView1 = ViewBindings.findChildViewById(rootView, id);
      if (keyValueView1 == null) {
        break missingId;
      }

      id = R.id.ckv_02;
      MetaCommonKeyValueView keyValueView2 = ViewBindings.findChildViewById(rootView, id);
      if (keyValueView2 == null) {
        break missingId;
      }

      id = R.id.ckv_03;
      MetaCommonKeyValueView keyValueView3 = ViewBindings.findChildViewById(rootView, id);
      if (keyValueView3 == null) {
        break missingId;
      }

      id = R.id.ckv_04;
      MetaCommonKeyValueView keyValueView4 = ViewBindings.findChildViewById(rootView, id);
      if (keyValueView4 == null) {
        break missingId;
      }

      id = R.id.empty_chart;
      EmptyChartView emptyChart = ViewBindings.findChildViewById(rootView, id);
      if (emptyChart == null) {
        break missingId;
      }

      id = R.id.fl_01;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.fl_02;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.fl_03;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.fl_04;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      // The root itself serves as contentLayout. This cast, like the one in the return, throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.stockInfoView;
      StockInfoView stockInfoView = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      FontTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_legend_0;
      AppCompatTextView legendText0 = ViewBindings.findChildViewById(rootView, id);
      if (legendText0 == null) {
        break missingId;
      }

      id = R.id.tv_legend_1;
      AppCompatTextView legendText1 = ViewBindings.findChildViewById(rootView, id);
      if (legendText1 == null) {
        break missingId;
      }

      // tv_legend_2, tv_legend_3 and tv_name are required like the others, so a layout lacking any
      // of them makes bind throw with that id.
      id = R.id.tv_legend_2;
      AppCompatTextView legendText2 = ViewBindings.findChildViewById(rootView, id);
      if (legendText2 == null) {
        break missingId;
      }

      id = R.id.tv_legend_3;
      AppCompatTextView legendText3 = ViewBindings.findChildViewById(rootView, id);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new MetaDelegateStockCyreNexDetailBinding((ConstraintLayout) rootView, bottomChart,
          topChart, keyValueView1, keyValueView2, keyValueView3, keyValueView4, emptyChart,
          frameLayout1, frameLayout2, frameLayout3, frameLayout4, contentLayout, stockInfoView,
          hintText, legendText0, legendText1, legendText2, legendText3, nameText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // R.id.tv_name gives a message ending in id/tv_name. It throws Resources.NotFoundException
    // itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, exposes a layout that lacks a required id before any field could
    // be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
