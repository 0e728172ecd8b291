/*
 * Gives access to item_chain_single_stock_sel, a LinearLayout root holding a name text and a
 * FontTextView for the percent. bind requires both ids and throws on the first absent one, and
 * only the root is stored.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemChainSingleStockSelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * name and percent come from bind already checked; neither is kept, so they are reached through
   * getRoot.
   */
  public ItemChainSingleStockSelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView name, @NonNull FontTextView percent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainSingleStockSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainSingleStockSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView do it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chain_single_stock_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainSingleStockSelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sel_chain_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_sel_chain_up_down;
      FontTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemChainSingleStockSelBinding((LinearLayout) rootView, name, percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_sel_chain_up_down gives a message ending in
    // id/tv_sel_chain_up_down.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
