/*
 * Binds the widget_stock_big_order_header layout, rooted in a LinearLayout, to fields for the buy,
 * neutral and sell titles, values and oval views, plus a line view and a hint text. bind looks up
 * twelve children, including a PieChart at pie_chart, in alphabetical id order. It throws a
 * NullPointerException naming the first id that is missing. Only when all twelve are found does it
 * construct the binding.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.github.mikephil.chartingmeta.charts.PieChart;

public final class WidgetStockBigOrderHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type at buy_oval passes bind. The same holds for line,
   * neutralOval and sellOval.
   */
  @NonNull
  public final View buyOval;

  @NonNull
  public final TextView buyTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View neutralOval;

  @NonNull
  public final TextView neutralTitle;

  @NonNull
  public final View sellOval;

  @NonNull
  public final TextView sellTitle;

  /**
   * tvBuyValue, tvNeutralValue and tvSellValue map to tv_buy_value, tv_neutral_value and
   * tv_sell_value. The titles instead map to buy_title, neutral_title and sell_title, with no tv_
   * prefix.
   */
  @NonNull
  public final TextView tvBuyValue;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNeutralValue;

  @NonNull
  public final TextView tvSellValue;

  /**
   * Parameters follow bind's alphabetical lookup order. Several TextView parameters sit side by
   * side, so swapping two of them still compiles; bind is what keeps them aligned with their ids.
   */
  public WidgetStockBigOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View buyOval, @NonNull TextView buyTitle, @NonNull View line,
      @NonNull View neutralOval, @NonNull TextView neutralTitle, @NonNull PieChart pieChart,
      @NonNull View sellOval, @NonNull TextView sellTitle, @NonNull TextView tvBuyValue,
      @NonNull TextView tvHint, @NonNull TextView tvNeutralValue, @NonNull TextView tvSellValue) {
    this.rootView = rootView;
    this.buyOval = buyOval;
    this.buyTitle = buyTitle;
    this.line = line;
    this.neutralOval = neutralOval;
    this.neutralTitle = neutralTitle;
    this.sellOval = sellOval;
    this.sellTitle = sellTitle;
    this.tvBuyValue = tvBuyValue;
    this.tvHint = tvHint;
    this.tvNeutralValue = tvNeutralValue;
    this.tvSellValue = tvSellValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockBigOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockBigOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_stock_big_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockBigOrderHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With both neutral_title and tv_hint absent, the break at neutral_title fires first, so the
      // message names neutral_title.
      id = R.id.buy_oval;
      View buyOval = ViewBindings.findChildViewById(rootView, id);
      if (buyOval == null) {
        break missingId;
      }

      id = R.id.buy_title;
      TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.neutral_oval;
      View neutralOval = ViewBindings.findChildViewById(rootView, id);
      if (neutralOval == null) {
        break missingId;
      }

      id = R.id.neutral_title;
      TextView neutralTitle = ViewBindings.findChildViewById(rootView, id);
      if (neutralTitle == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // The assignment casts the found view to PieChart. A different view type at pie_chart throws
      // ClassCastException rather than the missing-id error.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.sell_oval;
      View sellOval = ViewBindings.findChildViewById(rootView, id);
      if (sellOval == null) {
        break missingId;
      }

      id = R.id.sell_title;
      TextView sellTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_value;
      TextView tvBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyValue == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_neutral_value;
      TextView tvNeutralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutralValue == null) {
        break missingId;
      }

      id = R.id.tv_sell_value;
      TextView tvSellValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSellValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WidgetStockBigOrderHeaderBinding((LinearLayout) rootView, buyOval, buyTitle, line,
          neutralOval, neutralTitle, pieChart, sellOval, sellTitle, tvBuyValue, tvHint,
          tvNeutralValue, tvSellValue);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
