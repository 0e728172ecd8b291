/*
 * Inflates item_market_statistics_title and checks that its ConstraintLayout root holds eight
 * required children: a HeaderSortLayout, an image, four radio buttons, a SubHorizontalScrollView
 * and a text view. The inflate overloads only create the view and, if asked, attach it. bind does
 * all the checking, trying the ids in a fixed order and stopping at the first missing one with a
 * NullPointerException. Once every lookup succeeds, the constructor receives the views, and
 * getRoot returns the root, the only view this type exposes.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.support.widget.HeaderSortLayout;
import com.soltetec.newstar.support.widget.SubHorizontalScrollView;

public final class ItemMarketStatisticsTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind is the path that guarantees these eight views are non-null. A direct caller of this
   * constructor has to ensure that itself.
   */
  public ItemMarketStatisticsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderSortLayout contentLayout, @NonNull AppCompatImageView icon,
      @NonNull AppCompatRadioButton rbInflow, @NonNull AppCompatRadioButton rbLtsz,
      @NonNull AppCompatRadioButton rbPercent, @NonNull AppCompatRadioButton rbPrice,
      @NonNull SubHorizontalScrollView scrollView, @NonNull AppCompatTextView tvBoard) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketStatisticsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketStatisticsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching inside inflate would make it return
    // the parent instead of the item's own root.
    View root = inflater.inflate(R.layout.item_market_statistics_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketStatisticsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the views below rootView, so an id carried only by the root itself is
      // not found.
      id = R.id.hsl_sort_heard;
      HeaderSortLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rb_inflow;
      // The radio buttons are checked in the order inflow, ltsz, percent, price. The first of them
      // that is missing is the one reported.
      AppCompatRadioButton rbInflow = ViewBindings.findChildViewById(rootView, id);
      if (rbInflow == null) {
        break missingId;
      }

      id = R.id.rb_ltsz;
      AppCompatRadioButton rbLtsz = ViewBindings.findChildViewById(rootView, id);
      if (rbLtsz == null) {
        break missingId;
      }

      id = R.id.rb_percent;
      AppCompatRadioButton rbPercent = ViewBindings.findChildViewById(rootView, id);
      if (rbPercent == null) {
        break missingId;
      }

      id = R.id.rb_price;
      AppCompatRadioButton rbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.scroll_view_4;
      SubHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_board_2;
      AppCompatTextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      // Four arguments share the AppCompatRadioButton type, so swapping any two would compile but
      // pass each button to the wrong parameter.
      return new ItemMarketStatisticsTitleBinding((ConstraintLayout) rootView, contentLayout, icon,
          rbInflow, rbLtsz, rbPercent, rbPrice, scrollView, tvBoard);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
