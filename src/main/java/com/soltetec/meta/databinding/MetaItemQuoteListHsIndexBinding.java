/*
 * Binds meta_item_quote_list_hs_index, a ConstraintLayout root containing three FontTextViews and
 * one MediumBoldTextView under the ids tv_stock_diff, tv_stock_name, tv_stock_price and
 * tv_stock_profit. bind checks that all four exist, in that order, and passes them with the root
 * to the constructor. The resulting instance exposes only the root as a field.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaItemQuoteListHsIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaItemQuoteListHsIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FontTextView tvStockDiff,
      @NonNull MediumBoldTextView tvStockName, @NonNull FontTextView tvStockPrice,
      @NonNull FontTextView tvStockProfit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemQuoteListHsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemQuoteListHsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.meta_item_quote_list_hs_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemQuoteListHsIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: on a layout missing tv_stock_price, the diff and name lookups succeed, id becomes
    // tv_stock_price, the block breaks, and the message carries that id's resource name.
    missingId: {
      // constraintLayout is the root itself, so it can never be missing and no id is checked for
      // it.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_stock_diff;
      FontTextView tvStockDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDiff == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      FontTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_profit;
      FontTextView tvStockProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvStockProfit == null) {
        break missingId;
      }

      return new MetaItemQuoteListHsIndexBinding((ConstraintLayout) rootView, constraintLayout,
          tvStockDiff, tvStockName, tvStockPrice, tvStockProfit);
    }
    // Reached only through a break, so id always holds a value set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
