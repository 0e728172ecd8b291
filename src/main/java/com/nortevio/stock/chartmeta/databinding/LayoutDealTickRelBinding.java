/*
 * Binds the layout_deal_tick_rel tree: a FrameLayout root holding buy_view, recycler_view and
 * sell_view. Both inflate overloads end in bind, which checks the three children in that order and
 * throws on the first one that is absent. getRoot returns the FrameLayout for the host to attach
 * or display.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.fragment.lv2.dealtickrel.DealTickRelBuySellView;

/**
 * Binding for com/nortevio/stock/chartmeta/R$layout.layout_deal_tick_rel
 */
public final class LayoutDealTickRelBinding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final FrameLayout root;

  public LayoutDealTickRelBinding(@NonNull FrameLayout root, @NonNull DealTickRelBuySellView buyView,
      @NonNull RecyclerView recyclerView, @NonNull DealTickRelBuySellView sellView) {
    this.root = root;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDealTickRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealTickRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachToRoot stays
    // false so the call returns the inflated view itself; when attaching is asked for, it happens
    // by hand below.
    View view = inflater.inflate(R.layout.layout_deal_tick_rel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDealTickRelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed; for example,
    // with recycler_view absent id stays R.id.recycler_view, sell_view is never looked up, and the
    // message below names recycler_view.
    missingId: {
      id = R.id.buy_view;
      DealTickRelBuySellView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sell_view;
      DealTickRelBuySellView sellView = ViewBindings.findChildViewById(rootView, id);
      if (sellView == null) {
        break missingId;
      }

      return new LayoutDealTickRelBinding((FrameLayout) rootView, buyView, recyclerView, sellView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
