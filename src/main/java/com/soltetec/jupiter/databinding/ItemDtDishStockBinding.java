/*
 * Binds the item_dt_dish_stock layout to a typed binding object. Both inflate paths build the view
 * tree and pass its root to bind, which checks five required children by ID and throws, naming the
 * resource, if one is absent. Of everything found, only the root ConstraintLayout is kept as a
 * field, so callers reach children through getRoot.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.support.widget.StockCodeView;

public final class ItemDtDishStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor stores only the root; the other parameters are received but not retained, so
   * their sole effect is that bind must locate them before construction.
   */
  public ItemDtDishStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull Guideline guideline,
      @NonNull StockCodeView stockCodeView, @NonNull FontTextView tvIncrease,
      @NonNull AppCompatTextView tvName, @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtDishStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtDishStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item view itself rather than the parent,
    // while passing parent still lets the root take layout params from it; attaching is then done
    // by hand so bind receives the item root.
    View root = inflater.inflate(R.layout.item_dt_dish_stock, parent, false);
    // attachToParent requires a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtDishStockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // The container is the root itself, cast, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException before any ID is checked.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.gl;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.stockCode;
      StockCodeView stockCodeView = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeView == null) {
        break missingId;
      }

      id = R.id.tvJme;
      FontTextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpDownRate;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemDtDishStockBinding((ConstraintLayout) rootView, containerView, guideline,
          stockCodeView, tvIncrease, tvName, tvPrice);
    }
    // id still holds the last ID tried; for example, if gl was found but stockCode was not, the
    // message carries stockCode's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
