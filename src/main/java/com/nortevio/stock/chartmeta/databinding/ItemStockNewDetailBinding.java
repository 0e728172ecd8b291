/*
 * Binds the item_stock_new_detail layout, whose root is a RelativeLayout. bind finds tv_amount and
 * tv_price as GeneralNumberAutofitTextView and tv_time as a plain TextView, in that order, and the
 * binding exposes the root and the time view. A missing view stops the lookup and raises
 * NullPointerException with its resource name.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberAutofitTextView;

public final class ItemStockNewDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.tv_time as a plain TextView, unlike the two number views looked up before it.
   */
  @NonNull
  public final TextView time;

  public ItemStockNewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull GeneralNumberAutofitTextView tvAmount,
      @NonNull GeneralNumberAutofitTextView tvPrice, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_stock_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockNewDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_amount;
      GeneralNumberAutofitTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GeneralNumberAutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException after all three lookups pass.
      return new ItemStockNewDetailBinding((RelativeLayout) rootView, tvAmount, tvPrice, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
