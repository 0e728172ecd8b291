/*
 * Binds the view_optional_survey layout, whose root is a ConstraintLayout, exposing a container, a
 * percent bar, several text views and cl_read as fields. bind walks ten child ids in a fixed
 * order, mixing ids from the jupiter resource class and the imported common data resource class.
 * It throws naming the first id it cannot find, and calls the constructor only after all ten are
 * found. The constructor stores the views it is given and resolves cl_read on its own with
 * findViewById at construction time, outside bind's sequence of checks.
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

import com.nortevio.arch.widget.HorizontalPercentWithTextView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ViewOptionalSurveyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HorizontalPercentWithTextView percentView;

  @NonNull
  public final FontTextView fontText;

  @NonNull
  public final MediumBoldTextView descriptionText;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final ConstraintLayout clRead;

  public ViewOptionalSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DashedView dashedLine,
      @NonNull HorizontalPercentWithTextView percentView, @NonNull FontTextView fontText,
      @NonNull AppCompatTextView titleText, @NonNull MediumBoldTextView descriptionText,
      @NonNull MediumBoldTextView subItemFont, @NonNull AppCompatTextView subText,
      @NonNull MediumBoldTextView title, @NonNull AppCompatTextView extraText) {
    this.rootView = rootView;
    this.container = container;
    this.percentView = percentView;
    this.fontText = fontText;
    this.descriptionText = descriptionText;
    this.subText = subText;
    this.extraText = extraText;
    // Unlike the other fields, cl_read comes from a findViewById search of the root and its
    // descendants, using the common data resource class's id rather than one of bind's lookups.
    this.clRead = rootView.findViewById(R.id.cl_read);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionalSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionalSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the bare R imported in this file refers to the
    // common data resource class, not the jupiter one.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.view_optional_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionalSurveyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The order below only shapes the error: when several views are missing, the exception names
      // whichever comes first in this sequence, starting with container.
      id = com.soltetec.jupiter.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.dashedLine;
      // Each lookup's result is assigned to a typed local, so a view that exists but has another
      // class fails at that assignment with ClassCastException rather than reaching the missing-id
      // path.
      DashedView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.percentView;
      HorizontalPercentWithTextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.fontText;
      FontTextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tvDes and tvTitle come from com.soltetec.common.data.R. Every other id here uses
      // com.soltetec.jupiter.R.
      id = R.id.tvDes;
      // The view with id tvDes becomes the descriptionText field and must be a MediumBoldTextView.
      MediumBoldTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.subItemFont;
      MediumBoldTextView subItemFont = ViewBindings.findChildViewById(rootView, id);
      if (subItemFont == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.subText;
      AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The tvValue view is stored as extraText; it is the last required id, so it is reported
      // only when the other nine were all found.
      id = com.soltetec.jupiter.R.id.tvValue;
      AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; the root cast requires the layout's top element to be
      // a ConstraintLayout.
      return new ViewOptionalSurveyBinding((ConstraintLayout) rootView, container, dashedLine,
          percentView, fontText, titleText, descriptionText, subItemFont, subText, title, extraText);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
