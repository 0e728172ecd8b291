/*
 * Binds a title row that has no child views to look up: bind only checks the root for null and
 * casts it to LinearLayout, and inflate passes the freshly inflated row to bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemChainSingleStockTopListTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemChainSingleStockTopListTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainSingleStockTopListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainSingleStockTopListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the title row itself, which is what bind expects;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_chain_single_stock_top_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainSingleStockTopListTitleBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the annotation does not stop a null argument at run
    // time; the message carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a LinearLayout.
    return new ItemChainSingleStockTopListTitleBinding((LinearLayout) rootView);
  }
}
