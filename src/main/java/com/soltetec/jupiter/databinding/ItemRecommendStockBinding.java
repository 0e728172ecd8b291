/*
 * Inflates the item_recommend_stock layout and collects typed references to its child views under
 * a ConstraintLayout root. Both inflate overloads end in bind, and callers that already hold an
 * inflated view can call bind directly. bind resolves every required child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. Callers get the
 * root through getRoot and can fill in the stockNameText view.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemRecommendStockBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout, so it is the top of the inflated tree and
   * the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the R.id.stock_name_text lookup in bind. bind throws before it constructs anything
   * when that view is absent, so this field is never null on a built binding.
   */
  @NonNull
  public final FontTextView stockNameText;

  /**
   * Parameters arrive in the same order bind resolves them. Callers normally reach this only
   * through bind, which has already checked each view for null.
   */
  public ItemRecommendStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashedView divider, @NonNull AppCompatImageView image,
      @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout main,
      @NonNull FontTextView volumeText, @NonNull AppCompatTextView stockCodeText,
      @NonNull AppCompatTextView priceText, @NonNull FontTextView changeText,
      @NonNull AppCompatTextView rateText, @NonNull FontTextView stockNameText,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView turnoverText) {
    this.rootView = rootView;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no container to generate layout
   * params for the root; whoever adds the view later supplies them.
   */
  @NonNull
  public static ItemRecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new layout root rather than parent,
    // which is the view bind must search. parent, when given, still lets the inflater build
    // matching layout params, and attaching happens by hand just after.
    View root = inflater.inflate(R.layout.item_recommend_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendStockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. If both dashView and price_text were absent, the error would name dashView.
    missingId: {
      id = R.id.dashView;
      // findChildViewById searches the root's descendants, not the root itself.
      DashedView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageButton;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The root itself fills the main slot, so it is cast instead of looked up. A root of another
      // type throws ClassCastException here, but only after the first three lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.volume_text;
      FontTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.stock_code_text;
      AppCompatTextView stockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.change_text;
      FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.rate_text;
      AppCompatTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.stock_name_text;
      FontTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The turnoverText parameter is filled from R.id.textStockName, not from an id that matches
      // its name, so edit the layout id and this lookup together.
      id = R.id.textStockName;
      AppCompatTextView turnoverText = ViewBindings.findChildViewById(rootView, id);
      if (turnoverText == null) {
        break missingId;
      }

      return new ItemRecommendStockBinding((ConstraintLayout) rootView, divider, image, infoLayout,
          main, volumeText, stockCodeText, priceText, changeText, rateText, stockNameText,
          amountText, turnoverText);
    }
    // Only a break reaches this point. getResourceName turns the int id into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
