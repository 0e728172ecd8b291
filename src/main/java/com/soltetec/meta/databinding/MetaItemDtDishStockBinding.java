/*
 * Binds the meta_item_dt_dish_stock row, a ConstraintLayout that must contain a dashed separator,
 * a guideline, a stock name container and three text views. inflate creates the row, attaches it
 * if asked, and passes it to bind. bind checks each child in order and throws, naming the first
 * one missing. Once built, the holder's only field is the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaItemDtDishStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clRoot is the same object as rootView, because bind passes the cast root for both.
   */
  public MetaItemDtDishStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DashedView dashView, @NonNull Guideline gl1,
      @NonNull ConstraintLayout layoutStockName, @NonNull FontTextView tvJme,
      @NonNull AppCompatTextView tvStockName, @NonNull FontTextView tvUpDownRate) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemDtDishStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemDtDishStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_dt_dish_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemDtDishStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot comes from the root by a cast, not by id. A root of another type therefore fails
      // here with ClassCastException before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The six lookups run dashView, gl1, layoutStockName, tvJme, tvStockName, then tvUpDownRate.
      // If both tvJme and tvUpDownRate are absent, the message names tvJme, the earlier one.
      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      // A Guideline is a View subclass, so it is found by id like any other child. If the layout
      // lacks it, this check breaks out and the guideline is reported missing.
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.layoutStockName;
      ConstraintLayout layoutStockName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockName == null) {
        break missingId;
      }

      id = R.id.tvJme;
      FontTextView tvJme = ViewBindings.findChildViewById(rootView, id);
      if (tvJme == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      AppCompatTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvUpDownRate;
      FontTextView tvUpDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRate == null) {
        break missingId;
      }

      return new MetaItemDtDishStockBinding((ConstraintLayout) rootView, clRoot, dashView, gl1,
          layoutStockName, tvJme, tvStockName, tvUpDownRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
