/*
 * Binds the stock list layout. It inflates R.layout.layout_individual_stock_list_view or takes a
 * view that is already inflated, finds its RecyclerView and its header, and wraps the
 * LinearLayoutCompat root. LayoutMarketStockHeaderBinding.bind binds the header in turn, so any
 * failure inside the header comes out of that call. Each of the two children is exposed under two
 * field names that refer to the same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class LayoutIndividualStockListViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutMarketStockHeaderBinding listHeader;

  /** The names StockFundFlowFragment reads: the same list and header. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutMarketStockHeaderBinding stockHeader;

  /**
   * Each argument is assigned to two fields, so list and recyclerView, and likewise listHeader and
   * stockHeader, always refer to the same object. Changing how one of a pair is set means changing
   * the other to match.
   */
  public LayoutIndividualStockListViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView list, @NonNull LayoutMarketStockHeaderBinding listHeader) {
    this.rootView = rootView;
    this.list = list;
    this.listHeader = listHeader;
    this.recyclerView = list;
    this.stockHeader = listHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualStockListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualStockListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_individual_stock_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualStockListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_header;
      // The header is found as a plain View because it marks a subtree with its own binding class.
      // The nested bind below checks that subtree's children.
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      // The nested bind runs only after the header view has been found. If it throws for one of
      // the header's own ids, that exception propagates unchanged in place of the message below.
      LayoutMarketStockHeaderBinding binding_listHeader = LayoutMarketStockHeaderBinding.bind(listHeader);

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new LayoutIndividualStockListViewBinding((LinearLayoutCompat) rootView, list,
          binding_listHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
