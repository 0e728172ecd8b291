/*
 * Binds the stock-selection list item layout to typed view fields. inflate builds the view tree
 * from item_stock_selection_adapter and hands it to bind. bind looks up each required child by id
 * and constructs the binding from what it finds. A missing child stops binding with a
 * NullPointerException that names the first id not found, so a binding that is returned holds a
 * non-null view in every field. Callers may also call bind directly on a tree that was inflated
 * elsewhere, as long as it contains the same ids.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemStockSelectionAdapterBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final ImageView placeHolderView1;

  @NonNull
  public final ImageView placeHolderView2;

  @NonNull
  public final ImageView placeHolderView3;

  @NonNull
  public final FontTextView textPercent;

  @NonNull
  public final FontTextView textPrice;

  @NonNull
  public final AppCompatTextView textStockName;

  @NonNull
  public final FontTextView textSymbol;

  /**
   * Does no lookups or null checks of its own; bind is the path that verifies every argument
   * exists before calling this.
   */
  public ItemStockSelectionAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull DashedView dashView,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout nameLayout,
      @NonNull ImageView permissionIcon, @NonNull ImageView placeHolderView1,
      @NonNull ImageView placeHolderView2, @NonNull ImageView placeHolderView3,
      @NonNull FontTextView textPercent, @NonNull FontTextView textPrice,
      @NonNull AppCompatTextView textStockName, @NonNull FontTextView textSymbol) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.nameLayout = nameLayout;
    this.permissionIcon = permissionIcon;
    this.placeHolderView1 = placeHolderView1;
    this.placeHolderView2 = placeHolderView2;
    this.placeHolderView3 = placeHolderView3;
    this.textPercent = textPercent;
    this.textPrice = textPrice;
    this.textStockName = textStockName;
    this.textSymbol = textSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attachment
    // happens below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_selection_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so the result is the same whether or not
    // it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemStockSelectionAdapterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup leaves the labeled block with this
    // still set, so the message below names exactly that view.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in this fixed order and stop at the first miss; if both dashView and textPrice
      // are absent, only dashView is reported.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.permissionIcon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.placeHolderView1;
      ImageView placeHolderView1 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView1 == null) {
        break missingId;
      }

      id = R.id.placeHolderView2;
      ImageView placeHolderView2 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView2 == null) {
        break missingId;
      }

      id = R.id.placeHolderView3;
      ImageView placeHolderView3 = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView3 == null) {
        break missingId;
      }

      id = R.id.textPercent;
      FontTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.textPrice;
      FontTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textStockName;
      AppCompatTextView textStockName = ViewBindings.findChildViewById(rootView, id);
      if (textStockName == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      FontTextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all
      // twelve child lookups have succeeded.
      return new ItemStockSelectionAdapterBinding((ConstraintLayout) rootView, barrier, dashView,
          descriptionText, nameLayout, permissionIcon, placeHolderView1, placeHolderView2,
          placeHolderView3, textPercent, textPrice, textStockName, textSymbol);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
