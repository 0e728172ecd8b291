/*
 * Provides a binding for the item_deal_tick_rel row, created either by inflating the layout or by
 * binding an existing view. bind looks up five children in order: buy, price, sell, time and
 * volume. It throws a NullPointerException naming the first missing id. The root and the buy and
 * sell views are kept as fields.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class ItemDealTickRelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the id tv_buy and is typed only as View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View buy;

  /**
   * Likewise bound from tv_sell as a plain View.
   */
  @NonNull
  public final View sell;

  public ItemDealTickRelBinding(@NonNull LinearLayout rootView, @NonNull View buy,
      @NonNull GeneralNumberTextView tvPrice, @NonNull View sell, @NonNull GeneralNumberTextView tvTime,
      @NonNull GeneralNumberTextView tvVol) {
    this.rootView = rootView;
    this.buy = buy;
    this.sell = sell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealTickRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealTickRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deal_tick_rel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealTickRelBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the view that was not found.
    // With tv_buy and tv_price present but tv_sell absent, the message names tv_sell, and time and
    // volume are never searched.
    int id;
    missingId: {
      id = R.id.tv_buy;
      View buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GeneralNumberTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      View sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.tv_time;
      GeneralNumberTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      GeneralNumberTextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ItemDealTickRelBinding((LinearLayout) rootView, buy, tvPrice, sell, tvTime, tvVol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
