/*
 * Binds item_ic_rank_detail, a layout with a ConstraintLayout root, and keeps handles to its root,
 * the tv_name text and the tvReason text. bind walks thirteen child ids in a fixed order and
 * throws a NullPointerException naming the first one not found. Only when all of them are present
 * does it build the binding. inflate creates the tree, attaches it if asked, and hands the root to
 * bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;
import com.soltetec.newstar.support.widget.StockCodeView;

/**
 * <p>Class for ViewBinding.
 */
public final class ItemIcRankDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id tv_name.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Bound to id tvReason.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Arguments after rootView follow bind's lookup order. A reordered lookup must be mirrored both
   * here and at the constructor call in bind.
   */
  public ItemIcRankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fixedContainer, @NonNull RelativeLayout itemLayout,
      @NonNull RecyclerView recyclerView, @NonNull NewHorizontalScrollView scrollLayout,
      @NonNull FontAutoTextView secondaryChangeText, @NonNull FontAutoTextView capitalAmountText,
      @NonNull TextView nameText, @NonNull FontAutoTextView buyValueText,
      @NonNull FontAutoTextView sellValueText, @NonNull TextView valueText,
      @NonNull FontAutoTextView netAmountText, @NonNull FontAutoTextView totalAmountText,
      @NonNull StockCodeView codeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents the inflater from attaching the root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_ic_rank_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All thirteen ids must resolve under rootView for this to return. The walk stops at the first
   * one missing, so later ids are not checked in that case.
   */
  @NonNull
  public static ItemIcRankDetailBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.ll_other_container;
      LinearLayout fixedContainer = ViewBindings.findChildViewById(rootView, id);
      if (fixedContainer == null) {
        break missingId;
      }

      id = R.id.ll_layout_2;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_19;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NewHorizontalScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_chadie;
      FontAutoTextView secondaryChangeText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryChangeText == null) {
        break missingId;
      }

      id = R.id.tv_chegu;
      FontAutoTextView capitalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (capitalAmountText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      FontAutoTextView buyValueText = ViewBindings.findChildViewById(rootView, id);
      if (buyValueText == null) {
        break missingId;
      }

      id = R.id.tv_turnover_five;
      FontAutoTextView sellValueText = ViewBindings.findChildViewById(rootView, id);
      if (sellValueText == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_volume_3;
      FontAutoTextView netAmountText = ViewBindings.findChildViewById(rootView, id);
      if (netAmountText == null) {
        break missingId;
      }

      id = R.id.tv_zhang_die;
      FontAutoTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.v_stock_code;
      StockCodeView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root; otherwise the cast throws ClassCastException,
      // and it does so only after all lookups have succeeded.
      return new ItemIcRankDetailBinding((ConstraintLayout) rootView, fixedContainer, itemLayout,
          recyclerView, scrollLayout, secondaryChangeText, capitalAmountText, nameText,
          buyValueText, sellValueText, valueText, netAmountText, totalAmountText, codeText);
    }
    // The message names the failed id, for example a name ending in id/tv_turnover_five if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
