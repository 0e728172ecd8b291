/*
 * Gives typed access to the views of the item_north_star_list layout through final fields. The
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order. It either returns a populated binding or throws,
 * naming the first id it could not find. The fields are set once in the constructor, and getRoot
 * returns the top-level ConstraintLayout for the caller to place on screen.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.StockCodeMarketView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView2;
import com.soltetec.newstar.support.widget.DinMediumCompatTextView;

public final class ItemNorthStarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewHorizontalScrollView2 horizontalScrollView;

  @NonNull
  public final StockCodeMarketView stockCodeMarketView;

  @NonNull
  public final DinMediumCompatTextView dinTextOne;

  @NonNull
  public final DinMediumCompatTextView dinTextTwo;

  @NonNull
  public final MediumBoldTextView boldText;

  @NonNull
  public final DinMediumCompatTextView percentText;

  @NonNull
  public final DinMediumCompatTextView dinTextFour;

  @NonNull
  public final DinMediumCompatTextView dinTextFive;

  @NonNull
  public final DinMediumCompatTextView dinTextSix;

  /**
   * Called from bind only after every lookup has succeeded, so each argument is non-null by the
   * time it arrives here.
   */
  public ItemNorthStarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout floatLayout,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat containerLayout,
      @NonNull NewHorizontalScrollView2 horizontalScrollView,
      @NonNull StockCodeMarketView stockCodeMarketView,
      @NonNull DinMediumCompatTextView dinTextOne, @NonNull DinMediumCompatTextView dinTextTwo,
      @NonNull MediumBoldTextView boldText, @NonNull DinMediumCompatTextView percentText,
      @NonNull DinMediumCompatTextView dinTextFour, @NonNull DinMediumCompatTextView dinTextFive,
      @NonNull DinMediumCompatTextView dinTextSix) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.stockCodeMarketView = stockCodeMarketView;
    this.dinTextOne = dinTextOne;
    this.dinTextTwo = dinTextTwo;
    this.boldText = boldText;
    this.percentText = percentText;
    this.dinTextFour = dinTextFour;
    this.dinTextFive = dinTextFive;
    this.dinTextSix = dinTextSix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorthStarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root
    // carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorthStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent, which is
    // what bind needs. A non-null parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_north_star_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorthStarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.float_layout;
      // id is set before each lookup so it still holds the failing id after a break. Example: if
      // both float_layout and image_view are absent, the first check breaks and the message names
      // float_layout.
      FrameLayout floatLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      NewHorizontalScrollView2 horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.stock_code_market_view;
      StockCodeMarketView stockCodeMarketView = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeMarketView == null) {
        break missingId;
      }

      id = R.id.tv_din_text_one;
      DinMediumCompatTextView dinTextOne = ViewBindings.findChildViewById(rootView, id);
      if (dinTextOne == null) {
        break missingId;
      }

      id = R.id.tv_din_text_two;
      DinMediumCompatTextView dinTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (dinTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_din_text_three;
      // tv_din_text_three holds a MediumBoldTextView, unlike its DinMediumCompatTextView
      // neighbours; another class at this id fails the assignment with ClassCastException.
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      DinMediumCompatTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_din_text_four;
      DinMediumCompatTextView dinTextFour = ViewBindings.findChildViewById(rootView, id);
      if (dinTextFour == null) {
        break missingId;
      }

      id = R.id.tv_din_text_five;
      DinMediumCompatTextView dinTextFive = ViewBindings.findChildViewById(rootView, id);
      if (dinTextFive == null) {
        break missingId;
      }

      id = R.id.tv_din_text_six;
      DinMediumCompatTextView dinTextSix = ViewBindings.findChildViewById(rootView, id);
      if (dinTextSix == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the same object, the root passed to bind.
      return new ItemNorthStarListBinding((ConstraintLayout) rootView, rootLayout, floatLayout,
          imageView, containerLayout, horizontalScrollView, stockCodeMarketView, dinTextOne,
          dinTextTwo, boldText, percentText, dinTextFour, dinTextFive, dinTextSix);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
