/*
 * Binds the item_real_time_stock layout to a LinearLayout root. bind requires the children
 * iv_icon_5, tv_stock_name and attention_txt and throws a NullPointerException naming the first
 * one that is missing. The root itself fills the stockTag slot. The constructor keeps three views,
 * each also reachable through a second field name, and does not store the icon.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemRealTimeStockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView attentionTxt;

  /**
   * Holds the view with id tv_stock_name.
   */
  @NonNull
  public final MediumBoldTextView stockPriceTxt;

  /**
   * Holds the root LinearLayout, so stockTag, bodyLayout and getRoot() all return the same object.
   */
  @NonNull
  public final LinearLayout stockTag;

  /** Same view as stockTag. */
  @NonNull
  public final LinearLayout bodyLayout;

  /** Same view as attentionTxt. */
  @NonNull
  public final FontTextView changeText;

  /** Same view as stockPriceTxt. */
  @NonNull
  public final MediumBoldTextView priceText;

  /**
   * ivIcon must be found in bind but is not stored here.
   */
  public ItemRealTimeStockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout stockTag, @NonNull MediumBoldTextView stockPriceTxt,
      @NonNull FontTextView attentionTxt) {
    this.rootView = rootView;
    this.attentionTxt = attentionTxt;
    this.stockPriceTxt = stockPriceTxt;
    this.stockTag = stockTag;
    this.bodyLayout = this.stockTag;
    this.changeText = this.attentionTxt;
    this.priceText = this.stockPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTimeStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTimeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_real_time_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTimeStockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon_5;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast of the root sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after iv_icon_5 was found.
      LinearLayout stockTag = (LinearLayout) rootView;

      id = R.id.tv_stock_name;
      MediumBoldTextView stockPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceTxt == null) {
        break missingId;
      }

      id = R.id.attention_txt;
      FontTextView attentionTxt = ViewBindings.findChildViewById(rootView, id);
      if (attentionTxt == null) {
        break missingId;
      }

      // stockTag is passed twice, as the root and as the stockTag argument.
      return new ItemRealTimeStockBinding(stockTag, ivIcon, stockTag, stockPriceTxt,
          attentionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
