/*
 * Binds one row layout made of a check box, an add-or-delete image, a percent text and a name text
 * inside a constraint layout root. bind requires five children by id, in a fixed order, then hands
 * them to the constructor. Inflation always goes through bind, so a layout missing any required
 * child fails when the binding is created, with the missing id named, rather than later at first
 * use.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class VirtualRecommendStockItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbStock;

  @NonNull
  public final AppCompatImageView imageAddOrDelete;

  @NonNull
  public final FontTextView percentText;

  @NonNull
  public final MediumBoldTextView tvStockItem;

  /**
   * Does no lookup or validation; every argument is expected to be non-null, as bind ensures.
   */
  public VirtualRecommendStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbStock, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView imageAddOrDelete, @NonNull FontTextView percentText,
      @NonNull MediumBoldTextView tvStockItem) {
    this.rootView = rootView;
    this.cbStock = cbStock;
    this.imageAddOrDelete = imageAddOrDelete;
    this.percentText = percentText;
    this.tvStockItem = tvStockItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualRecommendStockItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A miss breaks out of this block with id still set to the failing id, skipping the return so
    // the code below can report that id.
    missingId: {
      // Because checks run in this order, a row missing both cbStock and tvStockItem reports only
      // cbStock.
      id = R.id.cbStock;
      CheckBox cbStock = ViewBindings.findChildViewById(rootView, id);
      if (cbStock == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout is a ConstraintLayout child distinct from the root and is found by its own
      // id.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageAddOrDelete;
      AppCompatImageView imageAddOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageAddOrDelete == null) {
        break missingId;
      }

      id = R.id.percentText;
      FontTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tvStockItem;
      MediumBoldTextView tvStockItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStockItem == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child was found.
      return new VirtualRecommendStockItemBinding((ConstraintLayout) rootView, cbStock,
          contentLayout, imageAddOrDelete, percentText, tvStockItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VirtualRecommendStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualRecommendStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; a non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.virtual_recommend_stock_item, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true; it happens before
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
