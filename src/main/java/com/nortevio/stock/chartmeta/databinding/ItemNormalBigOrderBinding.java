/*
 * Binds the item_normal_big_order layout, a LinearLayout row holding three AutofitTextView cells
 * under tv_deal_amount, tv_deal_price and tv_time. inflate creates the views and passes the root
 * to bind, which finds each cell by ID and stores it in a public field, so callers reach the cells
 * without further lookups.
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

import me.grantland.widget.AutofitTextView;

public final class ItemNormalBigOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.tv_deal_amount; bind passes only non-null views to the constructor, so after a
   * successful bind this and the next two fields hold real views.
   */
  @NonNull
  public final AutofitTextView dealAmount;

  @NonNull
  public final AutofitTextView dealPrice;

  @NonNull
  public final AutofitTextView time;

  public ItemNormalBigOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView dealAmount, @NonNull AutofitTextView dealPrice,
      @NonNull AutofitTextView time) {
    this.rootView = rootView;
    this.dealAmount = dealAmount;
    this.dealPrice = dealPrice;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBigOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBigOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only when asked attaches the root at
    // most once; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_normal_big_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalBigOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_deal_amount;
      AutofitTextView dealAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealAmount == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      AutofitTextView dealPrice = ViewBindings.findChildViewById(rootView, id);
      if (dealPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AutofitTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the layout's root to be a
      // LinearLayout, otherwise ClassCastException replaces the usual missing-view error.
      return new ItemNormalBigOrderBinding((LinearLayout) rootView, dealAmount, dealPrice, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
