/*
 * Inflates item_market_statistics_card and confirms that its ConstraintLayout root holds five
 * required children: one MediumBoldTextView, two FontTextViews and two AppCompatTextViews. inflate
 * leads to bind, which looks the ids up in order and passes every view it finds to the
 * constructor. The constructor keeps only the root, for getRoot. If any child is missing, bind
 * throws NullPointerException with the resource name of that child's id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemMarketStatisticsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMarketStatisticsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvBoard, @NonNull FontTextView tvHead,
      @NonNull AppCompatTextView tvKTip, @NonNull FontTextView tvValue,
      @NonNull AppCompatTextView tvValueTip) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketStatisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketStatisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_statistics_card, parent, false);
    // The view is added to parent only on request and after inflation, so root is still the
    // inflated view when bind runs. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketStatisticsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_board;
      MediumBoldTextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_head;
      FontTextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_k_tip;
      AppCompatTextView tvKTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKTip == null) {
        break missingId;
      }

      id = R.id.tv_value_14;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_tip;
      AppCompatTextView tvValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTip == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. tvKTip and tvValueTip share a
      // type, so swapping them would still compile.
      return new ItemMarketStatisticsCardBinding((ConstraintLayout) rootView, tvBoard, tvHead,
          tvKTip, tvValue, tvValueTip);
    }
    // Example: if tv_board, tv_head and tv_k_tip are found but tv_value_14 is not, id still holds
    // tv_value_14, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
