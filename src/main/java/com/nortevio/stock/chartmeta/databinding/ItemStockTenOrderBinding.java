/*
 * Binds the item_stock_ten_order layout, a FrameLayout row holding three GeneralNumberTextView
 * children with IDs tv_name, tv_num and tv_price. inflate creates the row and passes it to bind,
 * which requires all three before wrapping the root; getRoot then returns the FrameLayout.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class ItemStockTenOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemStockTenOrderBinding(@NonNull FrameLayout rootView,
      @NonNull GeneralNumberTextView tvName, @NonNull GeneralNumberTextView tvNum,
      @NonNull GeneralNumberTextView tvPrice) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockTenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockTenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row itself; the next lines do so only when asked, so parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_stock_ten_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockTenOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      GeneralNumberTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      GeneralNumberTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GeneralNumberTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemStockTenOrderBinding((FrameLayout) rootView, tvName, tvNum, tvPrice);
    }
    // id holds whichever of tv_name, tv_num or tv_price failed first; getResourceName gives its
    // package:id/entry name for the message, e.g. tv_num when tv_name exists but tv_num does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
