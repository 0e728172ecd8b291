/*
 * Binds the individual_buy_sell_item layout, taking its layout and ID constants from the imported
 * common data R class rather than from this module's own. bind checks that five children exist
 * under the root ConstraintLayout, in a fixed order, and throws on the first one that is missing.
 * Of these, only the root and the description TextView are kept as fields. The inflate overloads
 * build the view and hand it to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;

public final class IndividualBuySellItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * bind supplies every argument, but only rootView and description are stored, so the list and
   * the three FontAutoTextView children are required to exist yet cannot be reached through this
   * binding.
   */
  public IndividualBuySellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView dataList,
      @NonNull FontAutoTextView nameText, @NonNull TextView description,
      @NonNull FontAutoTextView priceText, @NonNull FontAutoTextView valueText) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualBuySellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualBuySellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to the explicit addView below, so attaching happens only
    // when the caller requests it.
    View root = inflater.inflate(R.layout.individual_buy_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualBuySellItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // The checks run in source order, so if both data_list_2 and tvDes are absent, the exception
    // names data_list_2, because the block is left at the first null.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.data_list_2;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      // The tvBuy view is typed here as FontAutoTextView, so a layout that gives it another class
      // fails at this assignment with a ClassCastException instead of reporting a missing ID.
      FontAutoTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label_text6;
      FontAutoTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvSell;
      FontAutoTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new IndividualBuySellItemBinding((ConstraintLayout) rootView, root, dataList, nameText,
          description, priceText, valueText);
    }
    // id keeps the last value assigned before the break, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
