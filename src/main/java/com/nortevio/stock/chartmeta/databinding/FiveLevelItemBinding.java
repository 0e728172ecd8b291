/*
 * Binds the five_level_item layout, a RelativeLayout row with a buy-or-sell label, an order count
 * and a price. bind requires all three children and throws with the first missing id's resource
 * name. The binding keeps the root and the label as fields.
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

public final class FiveLevelItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuyOrSell;

  /**
   * tvOrderNum and tvPrice are required by bind and passed in here, but only rootView and
   * tvBuyOrSell are stored.
   */
  public FiveLevelItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBuyOrSell,
      @NonNull GeneralNumberAutofitTextView tvOrderNum,
      @NonNull GeneralNumberAutofitTextView tvPrice) {
    this.rootView = rootView;
    this.tvBuyOrSell = tvBuyOrSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the row itself; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.five_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveLevelItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Checks run label, order count, price; the id left in id after a break tells the throw which
    // one was absent.
    missingId: {
      id = R.id.tv_buy_or_sell;
      TextView tvBuyOrSell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOrSell == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      GeneralNumberAutofitTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GeneralNumberAutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked at run time; a root of another type passed to bind
      // throws ClassCastException even though all three children were found.
      return new FiveLevelItemBinding((RelativeLayout) rootView, tvBuyOrSell, tvOrderNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
