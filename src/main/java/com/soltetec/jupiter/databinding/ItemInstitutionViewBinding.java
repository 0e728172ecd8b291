/*
 * Inflates or wraps the item_institution_view layout from the com.soltetec.common.data resources
 * and checks its contents. Both inflate overloads end in bind, which looks up three child views in
 * a fixed order and stops at the first absent one. A successful bind yields an object holding the
 * ConstraintLayout root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.belromex.text.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Binds item_institution_view from com.soltetec.common.data.R. Only the root layout is kept as a
 * field, yet bind still requires all three text views to exist.
 */
public final class ItemInstitutionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemInstitutionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvPrice, @NonNull MediumBoldTextView tvPrice2,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstitutionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstitutionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row itself while parent still
    // supplies layout params; attaching here would make inflate return parent, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_institution_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstitutionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInstitutionViewBinding((ConstraintLayout) rootView, tvPrice, tvPrice2, tvTime
      );
    }
    // id still holds the last id tried, so getResourceName turns exactly the missing one into its
    // package:type/name form for the message; a missing tv_price, for example, is named even
    // though the two later ids were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
