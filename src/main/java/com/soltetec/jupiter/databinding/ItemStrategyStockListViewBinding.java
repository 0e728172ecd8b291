/*
 * Binds the item_strategy_stock_list_view row, whose root is a LinearLayout. inflate builds the
 * tree, and bind requires nine child views, reuses the root as a LinearLayout, and throws naming
 * the first absent id. The constructor keeps only the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.StockCodeMarketView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.special.NewHorizontalScrollView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemStrategyStockListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All ten view arguments are checked in bind and then dropped, so this class exposes only
   * getRoot.
   */
  public ItemStrategyStockListViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivStar, @NonNull LinearLayout llRank,
      @NonNull LinearLayout root, @NonNull NewHorizontalScrollView svContent,
      @NonNull StockCodeMarketView nameTv, @NonNull MediumBoldTextView riseTv,
      @NonNull FontTextView tvRange, @NonNull FontTextView tvTotal,
      @NonNull FontTextView tvCapital, @NonNull FontTextView tvHandrate) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyStockListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyStockListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; a true attachToParent then adds the root with addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_stock_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyStockListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_star;
      // A view of another class under iv_star fails this assignment's cast with ClassCastException
      // rather than reaching the null check.
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_other_container;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      // The root is cast before the lookups below, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NewHorizontalScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.code_market_view;
      // The view under id code_market_view is bound to nameTv. The next lookups follow the same
      // pattern: tv_industry goes to riseTv, tv_percent to tvTotal and tv_price to tvCapital.
      StockCodeMarketView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      MediumBoldTextView riseTv = ViewBindings.findChildViewById(rootView, id);
      if (riseTv == null) {
        break missingId;
      }

      id = R.id.tv_range;
      FontTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      FontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tv_handrate;
      FontTextView tvHandrate = ViewBindings.findChildViewById(rootView, id);
      if (tvHandrate == null) {
        break missingId;
      }

      // (LinearLayout) rootView and root are the same object, and the constructor stores only the
      // first.
      return new ItemStrategyStockListViewBinding((LinearLayout) rootView, ivStar, llRank, root, svContent, nameTv, riseTv, tvRange, tvTotal, tvCapital, tvHandrate);
    }
    // Example: if iv_star and tv_price are both absent, only iv_star is reported, since the block
    // exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
