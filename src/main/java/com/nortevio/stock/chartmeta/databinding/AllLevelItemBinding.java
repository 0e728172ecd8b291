/*
 * Binds the all_level_item layout, a RelativeLayout row, to a holder object. Both inflate
 * overloads inflate the layout, add it to the parent only when asked, and then call bind. You can
 * also pass an already inflated view straight to bind. bind looks up three required child views by
 * ID in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberAutofitTextView;
import com.belromex.android.widget.GeneralNumberTextView;

public final class AllLevelItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public AllLevelItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootView2,
      @NonNull GeneralNumberTextView tvBuyOrSell, @NonNull GeneralNumberAutofitTextView tvOrderNum,
      @NonNull GeneralNumberAutofitTextView tvPrice) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false so that the add below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.all_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLevelItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a RelativeLayout therefore throws
    // ClassCastException here, not the missing-ID exception.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    int id;
    // Each lookup stores its ID in id before searching. After a break, id holds the first view not
    // found, and the code below turns it into a resource name.
    missingId: {
      id = R.id.tv_buy_or_sell;
      GeneralNumberTextView tvBuyOrSell = ViewBindings.findChildViewById(rootView, id);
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

      return new AllLevelItemBinding((RelativeLayout) rootView, rootView2, tvBuyOrSell, tvOrderNum,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
