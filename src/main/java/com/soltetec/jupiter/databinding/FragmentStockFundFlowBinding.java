/*
 * Binds the fund-flow fragment layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, then hands the root to bind. bind looks up each
 * required child by ID in a fixed order, throws with the resource name of the first one absent,
 * and builds the binding. The included stock list gets its own binding object, which is exposed
 * under two field names.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.belromex.view.text.MediumBoldTextView;

public final class FragmentStockFundFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included list layout, built in bind from the view with the individualStockList
   * ID.
   */
  @NonNull
  public final LayoutIndividualStockListViewBinding individualStockList;

  /** The name StockFundFlowFragment reads: the same included list. */
  @NonNull
  public final LayoutIndividualStockListViewBinding stockListView;

  public FragmentStockFundFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvTitle,
      @NonNull LayoutIndividualStockListViewBinding individualStockList) {
    this.rootView = rootView;
    this.stockListView = individualStockList;
    this.individualStockList = individualStockList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockFundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockFundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while bind still
    // runs on the layout's own root. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stock_fund_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockFundFlowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Every failed lookup leaves this labeled block through break with id still set to that
    // lookup, and only full success returns from inside it.
    missingId: {
      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.individualStockList;
      View individualStockList = ViewBindings.findChildViewById(rootView, id);
      if (individualStockList == null) {
        break missingId;
      }
      // The child bind checks the included layout's own views, so a view missing there throws from
      // that call.
      LayoutIndividualStockListViewBinding binding_individualStockList = LayoutIndividualStockListViewBinding.bind(individualStockList);

      return new FragmentStockFundFlowBinding((ConstraintLayout) rootView, tvTitle,
          binding_individualStockList);
    }
    // getResourceName turns the int ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
