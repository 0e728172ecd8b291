/*
 * Binds the layout_share_concept_list_item layout, whose root is a ConstraintLayout holding a name
 * text and two value texts. bind requires all three in order and throws naming the first one
 * absent. The constructor stores each view twice, under its layout-derived name and under a
 * tv-prefixed name. Writing through either field therefore changes the same on-screen view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutShareConceptListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  /** Same view as nameText. */
  @NonNull
  public final MediumBoldTextView tvConceptValue;

  /** Same view as firstText. */
  @NonNull
  public final FontTextView tvPercentValue;

  /** Same view as secondText. */
  @NonNull
  public final FontTextView tvRelatedValue;

  public LayoutShareConceptListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView nameText, @NonNull FontTextView firstText,
      @NonNull FontTextView secondText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.firstText = firstText;
    this.secondText = secondText;
    // These three assignments copy references from the fields set just above, so they must stay
    // after them. No second lookup is made, and no second view exists.
    this.tvConceptValue = this.nameText;
    this.tvPercentValue = this.firstText;
    this.tvRelatedValue = this.secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareConceptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareConceptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_concept_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareConceptListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is name_text, first_text, then second_text. A break leaves id at the first one
    // not found.
    missingId: {
      id = R.id.name_text;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.first_text;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The constructor then derives the three alias
      // fields from these same arguments.
      return new LayoutShareConceptListItemBinding((ConstraintLayout) rootView, nameText, firstText,
          secondText);
    }
    // For example, if name_text exists but first_text does not, id is R.id.first_text, and the
    // message ends in id/first_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
