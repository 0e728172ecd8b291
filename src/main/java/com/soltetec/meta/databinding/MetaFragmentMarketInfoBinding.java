/*
 * Inflates or wraps the meta_fragment_market_info layout, whose root is a ConstraintLayout. Either
 * inflate overload leads to bind, which resolves nine child views by id in a fixed order. If any
 * one is absent, bind throws a NullPointerException naming its id. Once every lookup succeeds the
 * constructor runs; the holder keeps the root, which getRoot returns to the caller.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaFragmentMarketInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind calls this with the same cast root for rootView and rootLayout, and only after all nine
   * lookups have returned non-null views.
   */
  public MetaFragmentMarketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivCountry, @NonNull ImageView ivLevel, @NonNull ImageView ivRong,
      @NonNull ImageView ivTong, @NonNull StockInfoView stockInfo, @NonNull FontTextView tvAmount,
      @NonNull AppCompatTextView tvAmountDesc, @NonNull FontTextView tvChgPct,
      @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done below so that bind gets the
    // inflated root. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.meta_fragment_market_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentMarketInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivRong;
      ImageView ivRong = ViewBindings.findChildViewById(rootView, id);
      if (ivRong == null) {
        break missingId;
      }

      id = R.id.ivTong;
      ImageView ivTong = ViewBindings.findChildViewById(rootView, id);
      if (ivTong == null) {
        break missingId;
      }

      // Several ids use underscores (stock_info, tv_amount and others) while the locals are camel
      // case. The lookup goes only by the R.id constant, so renaming a local changes nothing in
      // the layout.
      id = R.id.stock_info;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_desc;
      AppCompatTextView tvAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_chg_pct;
      FontTextView tvChgPct = ViewBindings.findChildViewById(rootView, id);
      if (tvChgPct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new MetaFragmentMarketInfoBinding(rootLayout, rootLayout, ivCountry, ivLevel,
          ivRong, ivTong, stockInfo, tvAmount, tvAmountDesc, tvChgPct, tvPrice);
    }
    // id holds the id that failed. For example, if ivCountry through stock_info are found but
    // tv_amount is not, id equals R.id.tv_amount and the message ends with id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
