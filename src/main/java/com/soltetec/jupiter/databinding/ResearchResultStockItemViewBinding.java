/*
 * Binds the research_result_stock_item_view layout, a ConstraintLayout row. inflate builds the
 * tree and hands it to bind. bind requires three text children to exist before it builds the
 * binding. Only the root is kept as a field.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ResearchResultStockItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root; no field holds the three child arguments, so callers reach those views
   * through getRoot().
   */
  public ResearchResultStockItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView stockNameView, @NonNull MediumBoldTextView stockPriceView,
      @NonNull FontTextView stockRateView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchResultStockItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchResultStockItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.research_result_stock_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchResultStockItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvPercent, tvStockName, tvSymbol. The first one that returns null
    // ends the block, and its id is the one named in the exception.
    missingId: {
      id = R.id.tvPercent;
      // stockNameView is read from id tvPercent, stockPriceView from tvStockName and stockRateView
      // from tvSymbol. Change the layout by id, not by these names.
      FontTextView stockNameView = ViewBindings.findChildViewById(rootView, id);
      if (stockNameView == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      // The declared type acts as a cast. If a view with id tvStockName is not a
      // MediumBoldTextView, it throws ClassCastException here rather than returning null.
      MediumBoldTextView stockPriceView = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceView == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      FontTextView stockRateView = ViewBindings.findChildViewById(rootView, id);
      if (stockRateView == null) {
        break missingId;
      }

      return new ResearchResultStockItemViewBinding((ConstraintLayout) rootView, stockNameView,
          stockPriceView, stockRateView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
