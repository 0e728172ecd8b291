/*
 * Binds item_dt_dish_composite, a ConstraintLayout holding a Guideline gl, an AppCompatTextView
 * item_name_v2, and the views tv_latest_price and tv_up_down_ration. Bind confirms that all four
 * children exist, in that order, before it builds the binding. The binding exposes only the root
 * as a field.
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

public final class ItemDtDishCompositeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bind passes the same view as rootView and root. The remaining arguments are the four children
   * it has already checked for null.
   */
  public ItemDtDishCompositeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull AppCompatTextView itemNameV2, @NonNull FontTextView tvLatestPrice,
      @NonNull FontTextView tvUpDownRation) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtDishCompositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtDishCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout itself is returned. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dt_dish_composite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtDishCompositeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The guideline is looked up like any other child, so a layout without gl fails just as a
      // missing text view would.
      id = R.id.gl;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_name_v2;
      AppCompatTextView itemNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (itemNameV2 == null) {
        break missingId;
      }

      id = R.id.tv_latest_price;
      FontTextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every one of the four IDs was found.
      id = R.id.tv_up_down_ration;
      FontTextView tvUpDownRation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownRation == null) {
        break missingId;
      }

      return new ItemDtDishCompositeBinding((ConstraintLayout) rootView, root, guideline,
          itemNameV2, tvLatestPrice, tvUpDownRation);
    }
    // Reached only after a break. It reports the resource name of the child whose lookup failed,
    // for example item_name_v2 if gl exists but that view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
