/*
 * Binds the meta_fragment_compare_stock layout, a ConstraintLayout root with two FinanceItemView
 * children found by the ids firstView and secondView. The inflate overloads inflate the layout and
 * pass the root to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.chart.finance.FinanceItemView;

public final class MetaFragmentCompareStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FinanceItemView firstView;

  @NonNull
  public final FinanceItemView secondView;

  public MetaFragmentCompareStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FinanceItemView firstView, @NonNull FinanceItemView secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentCompareStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentCompareStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_fragment_compare_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentCompareStockBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order, firstView then secondView; if both are missing, the message names
    // firstView, because the first break skips the second lookup.
    missingId: {
      id = R.id.firstView;
      FinanceItemView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      FinanceItemView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new MetaFragmentCompareStockBinding((ConstraintLayout) rootView, firstView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
