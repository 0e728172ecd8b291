/*
 * Binds the up-list layout. It inflates R.layout.layout_individual_dragon_up_list or takes a view
 * that is already inflated, checks its tvLabel, tvValue and tvValue2 children, and wraps the
 * ConstraintLayout root. The root also serves as clCard, so no lookup is made for that view. The
 * label and value views are exposed under field names that differ from their layout ids.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutIndividualDragonUpListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * bind passes the same object as both rootView and clCard. label and value come from the ids
   * tvLabel and tvValue.
   */
  public LayoutIndividualDragonUpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull TextView label, @NonNull TextView value,
      @NonNull MediumBoldTextView tvValue2) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualDragonUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualDragonUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_individual_dragon_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualDragonUpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root cast to ConstraintLayout rather than a child found by lookup. This
      // runs before any id is set, so a root of another type throws ClassCastException here and
      // never reaches the missing-id message.
      ConstraintLayout clCard = (ConstraintLayout) rootView;

      // Ids are checked in the order tvLabel, tvValue, tvValue2. For example, if both value views
      // are absent, the message names tvValue.
      id = R.id.tvLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      MediumBoldTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      return new LayoutIndividualDragonUpListBinding((ConstraintLayout) rootView, clCard, label,
          value, tvValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
