/*
 * Inflates or binds a home item rooted in a ShadowLayout that holds a plate-wind chart and several
 * text views. The inflate overloads build the tree and call bind(), which resolves nine children
 * by id in order. bind() either returns a binding exposing three text views and the root or throws
 * naming the first id that was missing.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.home.QuotePlateWindChartView;

/**
 * Binds a layout rooted in the ShadowLayout from com.soltetec.newstar.base.support.widget, which is a
 * different class from the one with the same simple name in com.belromex.view.
 */
public final class ItemHomePlateWindBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * Found under the sub id.
   */
  @NonNull
  public final TextView sub;

  /**
   * Found under the tv_stock_name id.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Found under the unit id.
   */
  @NonNull
  public final TextView unit;

  /**
   * Called by bind() with the views in lookup order; the root must already be the ShadowLayout
   * type imported here.
   */
  public ItemHomePlateWindBinding(@NonNull ShadowLayout rootView,
      @NonNull QuotePlateWindChartView chart2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout linearLayout3,
      @NonNull DinBoldTextView priceChangeRate, @NonNull TextView sub,
      @NonNull DinBoldTextView totalAmount, @NonNull TextView textView2, @NonNull TextView unit) {
    this.rootView = rootView;
    this.sub = sub;
    this.textView2 = textView2;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePlateWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlateWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; nothing is attached during inflation.
    View root = inflater.inflate(R.layout.item_home_plate_wind, parent, false);
    // Manual attach, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind() throws, a root attached above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomePlateWindBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the error.
    int id;
    // Every lookup sets id first and breaks on null. After the block id is the first missing id in
    // this order, for example chart2 if the chart is absent even when later views are missing too.
    missingId: {
      id = R.id.chart2;
      // The chart must be a QuotePlateWindChartView; any other view under chart2 fails the cast in
      // this assignment with ClassCastException.
      QuotePlateWindChartView chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_6;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3_2;
      // The view under linear_layout3_2 must be a RelativeLayout, not a LinearLayout, for this
      // assignment's cast to pass.
      RelativeLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.price_change_rate;
      // The views under price_change_rate and total_amount must both be DinBoldTextView.
      DinBoldTextView priceChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeRate == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.total_amount;
      DinBoldTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a root of the wrong type.
      return new ItemHomePlateWindBinding((ShadowLayout) rootView, chart2, linearLayout,
          linearLayout2, linearLayout3, priceChangeRate, sub, totalAmount, textView2, unit);
    }
    // Turns the failing id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
