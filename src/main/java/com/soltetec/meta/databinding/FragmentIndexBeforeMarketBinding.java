/*
 * Binds the fragment_index_before_market layout, whose root is a ConstraintLayout. Inflation
 * passes the root to bind, which resolves each required child by id in order, turns the included
 * trendSubIndex view into its own ChartSubIndexViewBinding, and then constructs this binding. A
 * missing id stops bind with a NullPointerException that names it, so a binding returned by bind
 * has every field set.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.AnalysisKlineChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentIndexBeforeMarketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView expandedText;

  @NonNull
  public final StockInfoView stockInfo;

  /**
   * A nested binding for an included sub-layout, so its views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final ChartSubIndexViewBinding trendSubIndex;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvChgPct;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvPrice;

  public FragmentIndexBeforeMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandedText, @NonNull AnalysisKlineChartView klineChart,
      @NonNull StockInfoView stockInfo, @NonNull ChartSubIndexViewBinding trendSubIndex,
      @NonNull FontTextView tvAmount, @NonNull AppCompatTextView tvAmountDesc,
      @NonNull FontTextView tvChgPct, @NonNull FontTextView tvLabel, @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.expandedText = expandedText;
    this.stockInfo = stockInfo;
    this.trendSubIndex = trendSubIndex;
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
  public static FragmentIndexBeforeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBeforeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_index_before_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBeforeMarketBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are tried in the order below. If, say, kline_chart and tv_price were both missing, the
    // message names kline_chart because it is checked first.
    missingId: {
      id = R.id.expandedText;
      TextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      id = R.id.kline_chart;
      AnalysisKlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.stock_info;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.trendSubIndex;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by the nested binding, not here.
      View trendSubIndex = ViewBindings.findChildViewById(rootView, id);
      if (trendSubIndex == null) {
        break missingId;
      }
      // Built only after the null check above, so ChartSubIndexViewBinding.bind never receives
      // null; while it runs, id still holds R.id.trendSubIndex.
      ChartSubIndexViewBinding binding_trendSubIndex = ChartSubIndexViewBinding.bind(trendSubIndex);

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

      // Receives the nested binding rather than the raw trendSubIndex view; the cast requires a
      // ConstraintLayout root.
      return new FragmentIndexBeforeMarketBinding((ConstraintLayout) rootView, expandedText,
          klineChart, stockInfo, binding_trendSubIndex, tvAmount, tvAmountDesc, tvChgPct, tvLabel,
          tvPrice);
    }
    // Reached only through a break, with id naming the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
