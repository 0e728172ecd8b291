/*
 * Binds a stock tag item holding a label view and a value view. bind casts the root to
 * ConstraintLayout, and that cast view also serves as the cl argument. It then looks up the label
 * (R.id.tv_stockname) and the value (R.id.value_tv_2) in that order and reports the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemCommonStockTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCommonStockTagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull AppCompatTextView labelTv, @NonNull FontTextView valueTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonStockTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonStockTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated item is returned for bind; attaching by hand requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_common_stock_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonStockTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // cl is the root itself rather than a child lookup, so it can never be reported missing; the
      // cast throws ClassCastException for any other root type.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.tv_stockname;
      AppCompatTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.value_tv_2;
      FontTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new ItemCommonStockTagBinding((ConstraintLayout) rootView, cl, labelTv, valueTv);
    }
    // id is either R.id.tv_stockname or R.id.value_tv_2, depending on which lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
