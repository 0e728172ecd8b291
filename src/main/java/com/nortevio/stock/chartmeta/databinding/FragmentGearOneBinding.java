/*
 * Gives typed access to the fragment_gear_one layout, rooted in a ConstraintLayout. The inflate
 * overloads inflate the layout and call bind, which looks up fifteen children in turn and throws
 * on the first id that is absent. These children are title rows, buy and sell containers, two
 * RecyclerViews and several text views. The root itself is also passed to the constructor a second
 * time as llRoot rather than being searched for. Of all the views bind checks, the constructor
 * stores the root, the two "one" text views and view1 as public fields for callers.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class FragmentGearOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text view found under R.id.tv_buy_one; assigned once in the constructor and, being final,
   * never reassigned.
   */
  @NonNull
  public final TextView tvBuyOne;

  /**
   * Counterpart for R.id.tv_sell_one, set the same way in the constructor.
   */
  @NonNull
  public final TextView tvSellOne;

  /**
   * Plain View under R.id.view1, typed only as View, so any widget class there satisfies the
   * lookup.
   */
  @NonNull
  public final View view1;

  public FragmentGearOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buyTitle, @NonNull FrameLayout jurisdictionFl,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llBuySell,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llSell,
      @NonNull RecyclerView rcBuyGear, @NonNull RecyclerView rcSellGear,
      @NonNull RelativeLayout sellTitle, @NonNull TextView tvBuyOne,
      @NonNull GeneralNumberTextView tvBuyOnePrice, @NonNull GeneralNumberTextView tvBuyOneVolume,
      @NonNull GeneralNumberTextView tvBuySellVolume, @NonNull TextView tvSellOne,
      @NonNull GeneralNumberTextView tvSellOnePrice, @NonNull View view1) {
    this.rootView = rootView;
    this.tvBuyOne = tvBuyOne;
    this.tvSellOne = tvSellOne;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGearOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; the manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gear_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearOneBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.buy_title;
      RelativeLayout buyTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyTitle == null) {
        break missingId;
      }

      id = R.id.jurisdiction_fl;
      FrameLayout jurisdictionFl = ViewBindings.findChildViewById(rootView, id);
      if (jurisdictionFl == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_sell;
      LinearLayout llBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llBuySell == null) {
        break missingId;
      }

      // llRoot is the root itself, taken by cast rather than by a child lookup, since
      // ViewBindings.findChildViewById searches only the views below rootView. This cast runs
      // before the remaining lookups, so a non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.rc_buy_gear;
      RecyclerView rcBuyGear = ViewBindings.findChildViewById(rootView, id);
      if (rcBuyGear == null) {
        break missingId;
      }

      id = R.id.rc_sell_gear;
      RecyclerView rcSellGear = ViewBindings.findChildViewById(rootView, id);
      if (rcSellGear == null) {
        break missingId;
      }

      id = R.id.sell_title;
      RelativeLayout sellTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_one;
      // Example: if everything up to sell_title is found but tv_buy_one is absent, the block is
      // left here with id set to R.id.tv_buy_one, and the later price, volume and view1 lookups
      // never run.
      TextView tvBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOne == null) {
        break missingId;
      }

      id = R.id.tv_buy_one_price;
      GeneralNumberTextView tvBuyOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_one_volume;
      GeneralNumberTextView tvBuyOneVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOneVolume == null) {
        break missingId;
      }

      id = R.id.tv_buy_sell_volume;
      GeneralNumberTextView tvBuySellVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySellVolume == null) {
        break missingId;
      }

      id = R.id.tv_sell_one;
      TextView tvSellOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOne == null) {
        break missingId;
      }

      id = R.id.tv_sell_one_price;
      GeneralNumberTextView tvSellOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOnePrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as llRoot.
      return new FragmentGearOneBinding((ConstraintLayout) rootView, buyTitle, jurisdictionFl,
          llBuy, llBuySell, llRoot, llSell, rcBuyGear, rcSellGear, sellTitle, tvBuyOne,
          tvBuyOnePrice, tvBuyOneVolume, tvBuySellVolume, tvSellOne, tvSellOnePrice, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
