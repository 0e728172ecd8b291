/*
 * Binds the item_institution_view_one_new layout from the common.data resources through the same
 * inflate-then-bind path. bind requires thirteen child views under the ConstraintLayout root,
 * checked in a fixed sequence from tvLabel to tvTime. It stops at the first absent id and throws a
 * NullPointerException naming that id. The resulting object exposes only the root view.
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

public final class ItemInstitutionViewOneNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemInstitutionViewOneNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLabel, @NonNull FontTextView tvName, @NonNull AppCompatTextView
      tvNum, @NonNull FontTextView tvPeBand, @NonNull FontTextView tvEps,
      @NonNull AppCompatTextView tvNum1, @NonNull FontTextView tvDiscountRatio,
      @NonNull AppCompatTextView tvNum2, @NonNull FontTextView tvHsgtNorthbound,
      @NonNull FontTextView tvPercent, @NonNull FontTextView tvPrice,
      @NonNull MediumBoldTextView tvPrice2, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstitutionViewOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstitutionViewOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row rather than parent, which bind needs
    // as its root; parent, when given, still provides layout params.
    View root = inflater.inflate(R.layout.item_institution_view_one_new, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstitutionViewOneNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The order matters only for the error: when several ids are absent, the one reported is the
    // earliest in this sequence, so tvLabel is named before tvTime.
    missingId: {
      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPeBand;
      FontTextView tvPeBand = ViewBindings.findChildViewById(rootView, id);
      if (tvPeBand == null) {
        break missingId;
      }

      id = R.id.tvEps;
      FontTextView tvEps = ViewBindings.findChildViewById(rootView, id);
      if (tvEps == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      AppCompatTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvDiscountRatio;
      FontTextView tvDiscountRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRatio == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      AppCompatTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvHsgtNorthbound;
      FontTextView tvHsgtNorthbound = ViewBindings.findChildViewById(rootView, id);
      if (tvHsgtNorthbound == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      FontTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // tv_price and tvPrice are distinct resource ids despite the similar names. The first must
      // be a FontTextView and the second a MediumBoldTextView, because the generic lookup casts on
      // assignment and a type mismatch throws ClassCastException.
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

      // The cast to ConstraintLayout runs only after all thirteen lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ItemInstitutionViewOneNewBinding((ConstraintLayout) rootView, tvLabel, tvName,
          tvNum, tvPeBand, tvEps, tvNum1, tvDiscountRatio, tvNum2, tvHsgtNorthbound, tvPercent,
          tvPrice, tvPrice2, tvTime);
    }
    // getResourceName converts the failing id into its package:type/name form, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
