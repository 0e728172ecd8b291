/*
 * Builds a typed handle over the fragment_all_price_overall layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or hand an already inflated view straight to bind. bind checks that four
 * children exist, two image views and two RecyclerViews, and throws with the missing id's resource
 * name if one is absent. Only the root is kept afterwards, reachable through getRoot.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class FragmentAllPriceOverallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentAllPriceOverallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomReset, @NonNull ImageView ivTopReset, @NonNull RecyclerView rvBuy,
      @NonNull RecyclerView rvSell) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPriceOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPriceOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_price_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPriceOverallBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.iv_bottom_reset;
      ImageView ivBottomReset = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomReset == null) {
        break missingId;
      }

      id = R.id.iv_top_reset;
      ImageView ivTopReset = ViewBindings.findChildViewById(rootView, id);
      if (ivTopReset == null) {
        break missingId;
      }

      id = R.id.rv_buy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rv_sell;
      RecyclerView rvSell = ViewBindings.findChildViewById(rootView, id);
      if (rvSell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all four children were found.
      return new FragmentAllPriceOverallBinding((LinearLayout) rootView, ivBottomReset, ivTopReset,
          rvBuy, rvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
