/*
 * Binds a stock row layout rooted at a ConstraintLayout, with ids from the common data R class.
 * inflate creates the row and hands it to bind. bind looks up six child views in a fixed order: a
 * container, four text views and a StockCodeView. It builds the binding only when all six are
 * present and reports the first one absent. Of the found views, only the root and the view under
 * tv_name are kept as fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.support.widget.StockCodeView;

public final class ItemDragonTigerStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameView;

  /**
   * The views arrive in the order bind finds them; nameView is the third one, matched from
   * tv_name, and it is the only one assigned.
   */
  public ItemDragonTigerStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull FontAutoTextView dragonTigerTv1,
      @NonNull TextView nameView, @NonNull FontAutoTextView dragonTigerTv2,
      @NonNull FontAutoTextView dragonTigerTv3, @NonNull StockCodeView stockCodeView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragonTigerStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragonTigerStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_dragon_tiger_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragonTigerStockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // If several ids are missing, only the earliest in this sequence is reported, since the block
    // is left at the first null.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_chadie;
      FontAutoTextView dragonTigerTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerTv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_turnover_five;
      FontAutoTextView dragonTigerTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerTv2 == null) {
        break missingId;
      }

      id = R.id.tv_volume_3;
      FontAutoTextView dragonTigerTv3 = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerTv3 == null) {
        break missingId;
      }

      id = R.id.v_stock_code;
      StockCodeView stockCodeView = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws if the inflated root is
      // not a ConstraintLayout.
      return new ItemDragonTigerStockBinding((ConstraintLayout) rootView, llContainer,
          dragonTigerTv1, nameView, dragonTigerTv2, dragonTigerTv3, stockCodeView);
    }
    // The name comes from the id left by the failed step; if tv_name alone were absent, the
    // message would end in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
