/*
 * Binds the recommend layout, a ConstraintLayout root, to typed references. bind requires seven
 * ids in order: attention, iv_stock_icon, container, recommendLayout, price_text_view,
 * stock_code_text_view and titleLayout. It throws a NullPointerException naming the first one that
 * is absent. The constructor keeps the root, the buy button, the stock icon and the stock code
 * text, which is also stored as showNext. It also fetches image_view directly from the root; the
 * chart, the name-and-code row, the price and the top layout are checked for presence only.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentOptionalRecommendLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved through id attention, not through an id named after the field.
   */
  @NonNull
  public final TextView buyButton;

  /**
   * Resolved through id iv_stock_icon.
   */
  @NonNull
  public final ImageView ivStockIcon;

  /**
   * Resolved through id stock_code_text_view; showNext holds the same object.
   */
  @NonNull
  public final TextView stockCodeTextView;

  /** The view with id 0x7f090e4e (stockCodeTextView), under the name the caller reads: the id sorts between showHome and showTitle, where showNext falls, and no other id of this layout does. */
  @NonNull
  public final TextView showNext;

  /**
   * bind does not require image_view, so this is whatever findViewById returns, which is null when
   * the tree has no such view.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Eight views arrive, all non-null because bind returns only after every lookup has succeeded;
   * chart, llNameAndCode, priceTextView and topLayout are not stored.
   */
  public FragmentOptionalRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyButton, @NonNull ImageView ivStockIcon,
      @NonNull FragmentContainerView chart, @NonNull LinearLayout llNameAndCode,
      @NonNull FontTextView priceTextView, @NonNull TextView stockCodeTextView,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.ivStockIcon = ivStockIcon;
    this.stockCodeTextView = stockCodeTextView;
    this.showNext = stockCodeTextView;
    // findViewById searches the root and its subtree, so this lookup never raises the missing-view
    // error.
    this.imageView = rootView.findViewById(R.id.image_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching is decided below.
    View root = inflater.inflate(R.layout.fragment_optional_recommend_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalRecommendLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error message.
    int id;
    // Lookups run top to bottom, so if, say, both price_text_view and titleLayout are absent, the
    // message names price_text_view.
    missingId: {
      id = R.id.attention;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.iv_stock_icon;
      ImageView ivStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStockIcon == null) {
        break missingId;
      }

      // chart is found through the shared container id from com.soltetec.common.data, so a failure
      // here names container, not chart.
      id = R.id.container;
      FragmentContainerView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // llNameAndCode comes from id recommendLayout, and topLayout further down from titleLayout;
      // both only need to exist.
      id = R.id.recommendLayout;
      LinearLayout llNameAndCode = ViewBindings.findChildViewById(rootView, id);
      if (llNameAndCode == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      FontTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.stock_code_text_view;
      TextView stockCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOptionalRecommendLayoutBinding((ConstraintLayout) rootView, buyButton,
          ivStockIcon, chart, llNameAndCode, priceTextView, stockCodeTextView, topLayout);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
