/*
 * Binds the item_stock_individual_detail layout, a LinearLayout row of three
 * GeneralNumberAutofitTextView cells with IDs tv_amount, tv_price and tv_time. inflate builds the
 * row, and bind verifies the three cells in that order, throwing NullPointerException with the
 * resource name of the first one absent. The binding itself exposes the root through rootView and
 * getRoot.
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
import com.belromex.android.widget.GeneralNumberAutofitTextView;

public final class ItemStockIndividualDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemStockIndividualDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralNumberAutofitTextView tvAmount,
      @NonNull GeneralNumberAutofitTextView tvPrice,
      @NonNull GeneralNumberAutofitTextView tvTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockIndividualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockIndividualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_stock_individual_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockIndividualDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the ID just tried; e.g. with tv_amount and
    // tv_price present but tv_time absent, the message names tv_time.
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
      GeneralNumberAutofitTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStockIndividualDetailBinding((LinearLayout) rootView, tvAmount, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
