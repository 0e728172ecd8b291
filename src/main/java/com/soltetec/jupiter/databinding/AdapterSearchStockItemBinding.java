/*
 * Binds the adapter_search_stock_item layout. bind insists that four children exist, checked in
 * order by ID, and throws a NullPointerException naming the first missing one. The constructor
 * keeps only the root ConstraintLayout, so callers reach everything through getRoot.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class AdapterSearchStockItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four child arguments are accepted but only rootView is stored.
   */
  public AdapterSearchStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStockFlag, @NonNull AppCompatTextView ivStockAttenCancel,
      @NonNull FontTextView tvStockSymbol, @NonNull MediumBoldTextView tvStockname) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_search_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchStockItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_add;
      AppCompatImageView imgStockFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStockFlag == null) {
        break missingId;
      }

      id = R.id.iv_stock_atten_cancel;
      AppCompatTextView ivStockAttenCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStockAttenCancel == null) {
        break missingId;
      }

      id = R.id.tv_stock_symbol;
      FontTextView tvStockSymbol = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStockSymbol == null) {
        break missingId;
      }

      id = R.id.tv_stockname;
      MediumBoldTextView tvStockname = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStockname == null) {
        break missingId;
      }

      return new AdapterSearchStockItemBinding((ConstraintLayout) rootView, imgStockFlag,
          ivStockAttenCancel, tvStockSymbol, tvStockname);
    }
    // Only reached through a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
