/*
 * Binds the fragment_meta_dt_dish_stock layout, a ConstraintLayout holding a guideline, a
 * RecyclerView and three header text views. bind resolves five ids in order and throws with the
 * name of the first one missing. Only the root, the RecyclerView and two of the text views become
 * fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class FragmentMetaDtDishStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDtStock;

  @NonNull
  public final AppCompatTextView tvTagJme;

  /** The tvTagStockName view, which the constructor already receives. */
  @NonNull
  public final AppCompatTextView tvTagStockName;

  /**
   * Accepts all five looked-up views. gl1 and tvTagUpDownRate are not assigned to fields, so
   * reaching them needs a separate lookup from getRoot().
   */
  public FragmentMetaDtDishStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl1, @NonNull RecyclerView rvDtStock, @NonNull AppCompatTextView tvTagJme,
      @NonNull AppCompatTextView tvTagStockName, @NonNull AppCompatTextView tvTagUpDownRate) {
    this.rootView = rootView;
    this.rvDtStock = rvDtStock;
    this.tvTagJme = tvTagJme;
    this.tvTagStockName = tvTagStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaDtDishStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaDtDishStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind expects, and any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_meta_dt_dish_stock, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaDtDishStockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, and the first null breaks out with id still set to that view's
    // id, so later ids are not tried.
    missingId: {
      // A Guideline is a View, so ViewBindings finds it like any other child, and it must be
      // present for bind to succeed.
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.rvDtStock;
      RecyclerView rvDtStock = ViewBindings.findChildViewById(rootView, id);
      if (rvDtStock == null) {
        break missingId;
      }

      id = R.id.tvTagJme;
      AppCompatTextView tvTagJme = ViewBindings.findChildViewById(rootView, id);
      if (tvTagJme == null) {
        break missingId;
      }

      id = R.id.tvTagStockName;
      AppCompatTextView tvTagStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStockName == null) {
        break missingId;
      }

      id = R.id.tvTagUpDownRate;
      AppCompatTextView tvTagUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUpDownRate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentMetaDtDishStockBinding((ConstraintLayout) rootView, gl1, rvDtStock,
          tvTagJme, tvTagStockName, tvTagUpDownRate);
    }
    // Converts the failing id into its package:type/entry name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
