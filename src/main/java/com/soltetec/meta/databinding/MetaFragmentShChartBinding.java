/*
 * Binds the meta_fragment_sh_chart layout: a LinearLayout root holding a LineChart and text views
 * bound from the tv_market_index ids and tvPanStatus. inflate creates the tree and hands it to
 * bind, which casts the root, then looks up six children in order and throws naming the first
 * absent one. rootLayout and rootView end up as the same object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.LineChart;
import com.soltetec.meta.R;
import com.soltetec.widget.text.DinTextView;

public final class MetaFragmentShChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the cast root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LineChart minChart;

  @NonNull
  public final DinTextView marketIndexChangedText;

  @NonNull
  public final TextView marketIndexNameText;

  @NonNull
  public final DinTextView marketIndexPriceText;

  @NonNull
  public final TextView panStatusText;

  public MetaFragmentShChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout stockInfoLayout,
      @NonNull LinearLayoutCompat xAxisLayout, @NonNull LineChart minChart,
      @NonNull DinTextView marketIndexChangedText, @NonNull TextView marketIndexNameText,
      @NonNull DinTextView marketIndexPriceText, @NonNull TextView panStatusText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.minChart = minChart;
    this.marketIndexChangedText = marketIndexChangedText;
    this.marketIndexNameText = marketIndexNameText;
    this.marketIndexPriceText = marketIndexPriceText;
    this.panStatusText = panStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentShChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentShChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root itself, which bind casts to LinearLayout. Passing
    // the parent still gives that root its layout params.
    View root = inflater.inflate(R.layout.meta_fragment_sh_chart, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentShChartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_stock_info;
      LinearLayout stockInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoLayout == null) {
        break missingId;
      }

      id = R.id.llXAxi;
      LinearLayoutCompat xAxisLayout = ViewBindings.findChildViewById(rootView, id);
      if (xAxisLayout == null) {
        break missingId;
      }

      // Example: if minChart is missing but ll_stock_info and llXAxi exist, id equals
      // R.id.minChart at the break and the exception names it. The text views are then never
      // looked up.
      id = R.id.minChart;
      LineChart minChart = ViewBindings.findChildViewById(rootView, id);
      if (minChart == null) {
        break missingId;
      }

      id = R.id.tv_market_index_changed;
      DinTextView marketIndexChangedText = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexChangedText == null) {
        break missingId;
      }

      id = R.id.tv_market_index_name;
      TextView marketIndexNameText = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexNameText == null) {
        break missingId;
      }

      id = R.id.tv_market_index_price;
      DinTextView marketIndexPriceText = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexPriceText == null) {
        break missingId;
      }

      id = R.id.tvPanStatus;
      TextView panStatusText = ViewBindings.findChildViewById(rootView, id);
      if (panStatusText == null) {
        break missingId;
      }

      return new MetaFragmentShChartBinding((LinearLayout) rootView, rootLayout, stockInfoLayout,
          xAxisLayout, minChart, marketIndexChangedText, marketIndexNameText, marketIndexPriceText,
          panStatusText);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
