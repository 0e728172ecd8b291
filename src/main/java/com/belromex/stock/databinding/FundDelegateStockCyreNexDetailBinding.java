package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.common.widget.CommonKeyValueView;
import com.belromex.stock.R;
import com.belromex.stock.fund.view.FundEmptyChartView;
import com.belromex.stock.fund.view.HistoryBottomChart;
import com.belromex.stock.fund.view.HistoryTopChart;

/**
 * Binds fund_delegate_stock_cyre_nex_detail: period picker and share button, the four net-flow and holding values, the legend, and the top/bottom history charts with their empty view.
 */
public final class FundDelegateStockCyreNexDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPeriodSelect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout bgNetInflow;

  @NonNull
  public final CommonKeyValueView netInflow;

  @NonNull
  public final FrameLayout bgFiveDayNetInflow;

  @NonNull
  public final CommonKeyValueView fiveDayNetInflow;

  @NonNull
  public final FrameLayout bgHoldingMarketValue;

  @NonNull
  public final CommonKeyValueView holdingMarketValue;

  @NonNull
  public final FrameLayout bgHoldingFloatRatio;

  @NonNull
  public final CommonKeyValueView holdingFloatRatio;

  @NonNull
  public final TextView tvHoldingDate;

  @NonNull
  public final TextView tvGoodNews;

  @NonNull
  public final TextView tvBadNews;

  @NonNull
  public final HistoryTopChart chartTop;

  @NonNull
  public final HistoryBottomChart chartBottom;

  @NonNull
  public final FundEmptyChartView emptyChart;

  /** The same view as {@link #clContent}, under the name some callers use. */
  @NonNull
  public final LinearLayout fundChart;

  /** The same view as {@link #tvPeriodSelect}, under the name some callers use. */
  @NonNull
  public final TextView tvInterval;

  /** The same view as {@link #tvGoodNews}, under the name some callers use. */
  @NonNull
  public final TextView tvBuyLegend;

  /** The same view as {@link #tvBadNews}, under the name some callers use. */
  @NonNull
  public final TextView tvSellLegend;

  /** The same view as {@link #netInflow}, under the name some callers use. */
  @NonNull
  public final CommonKeyValueView kvCurDayNetFlow;

  /** The same view as {@link #fiveDayNetInflow}, under the name some callers use. */
  @NonNull
  public final CommonKeyValueView kvFiveDayNetFlow;

  /** The same view as {@link #holdingMarketValue}, under the name some callers use. */
  @NonNull
  public final CommonKeyValueView kvHoldMarketValue;

  /** The same view as {@link #holdingFloatRatio}, under the name some callers use. */
  @NonNull
  public final CommonKeyValueView kvHoldRatio;

  /** The same view as {@link #bgNetInflow}, under the name some callers use. */
  @NonNull
  public final FrameLayout flCurDayNetFlow;

  /** The same view as {@link #bgFiveDayNetInflow}, under the name some callers use. */
  @NonNull
  public final FrameLayout flFiveDayNetFlow;

  /** The same view as {@link #bgHoldingMarketValue}, under the name some callers use. */
  @NonNull
  public final FrameLayout flHoldMarketValue;

  /** The same view as {@link #bgHoldingFloatRatio}, under the name some callers use. */
  @NonNull
  public final FrameLayout flHoldRatio;

  /** The same view as {@link #tvHoldingDate}, under the name some callers use. */
  @NonNull
  public final TextView tvHint;

  public FundDelegateStockCyreNexDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPeriodSelect, @NonNull ImageView ivShare, @NonNull LinearLayout clContent,
      @NonNull FrameLayout bgNetInflow, @NonNull CommonKeyValueView netInflow,
      @NonNull FrameLayout bgFiveDayNetInflow, @NonNull CommonKeyValueView fiveDayNetInflow,
      @NonNull FrameLayout bgHoldingMarketValue, @NonNull CommonKeyValueView holdingMarketValue,
      @NonNull FrameLayout bgHoldingFloatRatio, @NonNull CommonKeyValueView holdingFloatRatio,
      @NonNull TextView tvHoldingDate, @NonNull TextView tvGoodNews, @NonNull TextView tvBadNews,
      @NonNull HistoryTopChart chartTop, @NonNull HistoryBottomChart chartBottom,
      @NonNull FundEmptyChartView emptyChart) {
    this.rootView = rootView;
    this.tvPeriodSelect = tvPeriodSelect;
    this.ivShare = ivShare;
    this.clContent = clContent;
    this.bgNetInflow = bgNetInflow;
    this.netInflow = netInflow;
    this.bgFiveDayNetInflow = bgFiveDayNetInflow;
    this.fiveDayNetInflow = fiveDayNetInflow;
    this.bgHoldingMarketValue = bgHoldingMarketValue;
    this.holdingMarketValue = holdingMarketValue;
    this.bgHoldingFloatRatio = bgHoldingFloatRatio;
    this.holdingFloatRatio = holdingFloatRatio;
    this.tvHoldingDate = tvHoldingDate;
    this.tvGoodNews = tvGoodNews;
    this.tvBadNews = tvBadNews;
    this.chartTop = chartTop;
    this.chartBottom = chartBottom;
    this.emptyChart = emptyChart;
    this.fundChart = clContent;
    this.tvInterval = tvPeriodSelect;
    this.tvBuyLegend = tvGoodNews;
    this.tvSellLegend = tvBadNews;
    this.kvCurDayNetFlow = netInflow;
    this.kvFiveDayNetFlow = fiveDayNetInflow;
    this.kvHoldMarketValue = holdingMarketValue;
    this.kvHoldRatio = holdingFloatRatio;
    this.flCurDayNetFlow = bgNetInflow;
    this.flFiveDayNetFlow = bgFiveDayNetInflow;
    this.flHoldMarketValue = bgHoldingMarketValue;
    this.flHoldRatio = bgHoldingFloatRatio;
    this.tvHint = tvHoldingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDelegateStockCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDelegateStockCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fund_delegate_stock_cyre_nex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDelegateStockCyreNexDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_period_select;
      TextView tvPeriodSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodSelect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.bg_net_inflow;
      FrameLayout bgNetInflow = ViewBindings.findChildViewById(rootView, id);
      if (bgNetInflow == null) {
        break missingId;
      }

      id = R.id.net_inflow;
      CommonKeyValueView netInflow = ViewBindings.findChildViewById(rootView, id);
      if (netInflow == null) {
        break missingId;
      }

      id = R.id.bg_five_day_net_inflow;
      FrameLayout bgFiveDayNetInflow = ViewBindings.findChildViewById(rootView, id);
      if (bgFiveDayNetInflow == null) {
        break missingId;
      }

      id = R.id.five_day_net_inflow;
      CommonKeyValueView fiveDayNetInflow = ViewBindings.findChildViewById(rootView, id);
      if (fiveDayNetInflow == null) {
        break missingId;
      }

      id = R.id.bg_holding_market_value;
      FrameLayout bgHoldingMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (bgHoldingMarketValue == null) {
        break missingId;
      }

      id = R.id.holding_market_value;
      CommonKeyValueView holdingMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (holdingMarketValue == null) {
        break missingId;
      }

      id = R.id.bg_holding_float_ratio;
      FrameLayout bgHoldingFloatRatio = ViewBindings.findChildViewById(rootView, id);
      if (bgHoldingFloatRatio == null) {
        break missingId;
      }

      id = R.id.holding_float_ratio;
      CommonKeyValueView holdingFloatRatio = ViewBindings.findChildViewById(rootView, id);
      if (holdingFloatRatio == null) {
        break missingId;
      }

      id = R.id.tv_holding_date;
      TextView tvHoldingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingDate == null) {
        break missingId;
      }

      id = R.id.tv_good_news;
      TextView tvGoodNews = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNews == null) {
        break missingId;
      }

      id = R.id.tv_bad_news;
      TextView tvBadNews = ViewBindings.findChildViewById(rootView, id);
      if (tvBadNews == null) {
        break missingId;
      }

      id = R.id.chart_top;
      HistoryTopChart chartTop = ViewBindings.findChildViewById(rootView, id);
      if (chartTop == null) {
        break missingId;
      }

      id = R.id.chart_bottom;
      HistoryBottomChart chartBottom = ViewBindings.findChildViewById(rootView, id);
      if (chartBottom == null) {
        break missingId;
      }

      id = R.id.empty_chart;
      FundEmptyChartView emptyChart = ViewBindings.findChildViewById(rootView, id);
      if (emptyChart == null) {
        break missingId;
      }

      return new FundDelegateStockCyreNexDetailBinding((LinearLayout) rootView, tvPeriodSelect, ivShare, clContent, bgNetInflow, netInflow, bgFiveDayNetInflow, fiveDayNetInflow, bgHoldingMarketValue, holdingMarketValue, bgHoldingFloatRatio, holdingFloatRatio, tvHoldingDate, tvGoodNews, tvBadNews, chartTop, chartBottom, emptyChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
