/*
 * Binds a chart layout to typed fields: a chart view, two index chart views with their labels and
 * drop buttons, a mark label and a stock info view. bind casts the root to ConstraintLayout first,
 * then looks up ten children by id in a fixed order and throws on the first one missing. The
 * constructor stores most found views under two names, and both fields of each pair refer to the
 * same object. No field is reassigned after construction.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.TechnicisKlineChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.meta.widget.TechnicsIndexChartView;
import com.soltetec.widget.text.DinTextView;

public final class MetaFragmentKdjRsiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TechnicsIndexChartView macdChartView;

  @NonNull
  public final TechnicsIndexChartView macdRsiChartView;

  @NonNull
  public final TechnicisKlineChartView minchartV2;

  @NonNull
  public final DinTextView markLabel;

  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final TextView tvDropBtn;

  @NonNull
  public final DinTextView tvIndexLabel;

  @NonNull
  public final TextView tvRsiDropBtn;

  @NonNull
  public final DinTextView tvRsiIndexLabel;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final TechnicisKlineChartView klineChartView;

  @NonNull
  public final TechnicsIndexChartView indexChartView;

  @NonNull
  public final TechnicsIndexChartView indexRsiChartView;

  @NonNull
  public final DinTextView indexLabel;

  @NonNull
  public final DinTextView rsiIndexLabel;

  @NonNull
  public final TextView indexDropBtn;

  @NonNull
  public final TextView rsiDropBtn;

  /**
   * This holds the root layout itself, not a nested container, because the constructor copies
   * rootLayout into it.
   */
  @NonNull
  public final ConstraintLayout chartParent;

  public MetaFragmentKdjRsiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TechnicsIndexChartView macdChartView,
      @NonNull TechnicsIndexChartView macdRsiChartView,
      @NonNull TechnicisKlineChartView minchartV2, @NonNull ConstraintLayout layoutSubIndex,
      @NonNull DinTextView markLabel,
      @NonNull StockInfoView stockInfo, @NonNull TextView tvDropBtn,
      @NonNull DinTextView tvIndexLabel, @NonNull TextView tvRsiDropBtn,
      @NonNull DinTextView tvRsiIndexLabel) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.macdChartView = macdChartView;
    this.macdRsiChartView = macdRsiChartView;
    this.minchartV2 = minchartV2;
    this.markLabel = markLabel;
    this.stockInfo = stockInfo;
    this.tvDropBtn = tvDropBtn;
    this.tvIndexLabel = tvIndexLabel;
    this.tvRsiDropBtn = tvRsiDropBtn;
    this.tvRsiIndexLabel = tvRsiIndexLabel;
    // Each alias takes the same reference as its counterpart. For example, klineChartView and
    // minchartV2 both hold the view found under R.id.kline_chart_view, so a change made through
    // either name shows through the other.
    this.klineChartView = minchartV2;
    this.indexChartView = macdChartView;
    this.indexRsiChartView = macdRsiChartView;
    this.indexLabel = tvIndexLabel;
    this.rsiIndexLabel = tvRsiIndexLabel;
    this.indexDropBtn = tvDropBtn;
    this.rsiDropBtn = tvRsiDropBtn;
    this.chartParent = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentKdjRsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentKdjRsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.meta_fragment_kdj_rsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentKdjRsiBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of any other type fails at once with
    // ClassCastException, before any missing-view check. The cast result is reused for both root
    // parameters.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids mix underscore and camel case (tvRsiIndexLabel at the end), and each must match the
      // layout exactly. When several views are absent, the order here decides which id the error
      // reports.
      id = R.id.index_chart_view;
      TechnicsIndexChartView macdChartView = ViewBindings.findChildViewById(rootView, id);
      if (macdChartView == null) {
        break missingId;
      }

      id = R.id.index_rsi_chart_view;
      TechnicsIndexChartView macdRsiChartView = ViewBindings.findChildViewById(rootView, id);
      if (macdRsiChartView == null) {
        break missingId;
      }

      id = R.id.kline_chart_view;
      TechnicisKlineChartView minchartV2 = ViewBindings.findChildViewById(rootView, id);
      if (minchartV2 == null) {
        break missingId;
      }

      id = R.id.layout_sub_index;
      ConstraintLayout layoutSubIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubIndex == null) {
        break missingId;
      }

      id = R.id.mark_label;
      DinTextView markLabel = ViewBindings.findChildViewById(rootView, id);
      if (markLabel == null) {
        break missingId;
      }

      id = R.id.stock_info;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tv_drop_btn;
      TextView tvDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDropBtn == null) {
        break missingId;
      }

      id = R.id.tv_index_label;
      DinTextView tvIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLabel == null) {
        break missingId;
      }

      id = R.id.tv_rsi_drop_btn;
      TextView tvRsiDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRsiDropBtn == null) {
        break missingId;
      }

      id = R.id.tvRsiIndexLabel;
      DinTextView tvRsiIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRsiIndexLabel == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling rootView, rootLayout and, through the constructor,
      // chartParent with the same root.
      return new MetaFragmentKdjRsiBinding(rootLayout, rootLayout, macdChartView,
          macdRsiChartView, minchartV2, layoutSubIndex, markLabel, stockInfo, tvDropBtn,
          tvIndexLabel, tvRsiDropBtn, tvRsiIndexLabel);
    }
    // id holds the last value assigned before the break. If only tvRsiIndexLabel is missing, the
    // nine earlier lookups succeeded and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
