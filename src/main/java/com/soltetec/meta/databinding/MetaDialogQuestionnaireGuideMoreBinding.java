/*
 * Gives typed access to the views of the meta_dialog_questionnaire_guide_more layout. Either
 * inflate overload builds the tree and passes its root to bind, which checks that tvDesc,
 * tvSubmit, tvTitle and vSpace all exist under it before constructing the binding. bind casts the
 * root to ConstraintLayout, so the layout must have one at its top, and getRoot returns that same
 * instance.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaDialogQuestionnaireGuideMoreBinding implements ViewBinding {
  /**
   * The same object bind received, after the cast, so getRoot hands back the inflated tree itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View vSpace;

  public MetaDialogQuestionnaireGuideMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvSubmit,
      @NonNull MediumBoldTextView tvTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDialogQuestionnaireGuideMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDialogQuestionnaireGuideMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it; attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.meta_dialog_questionnaire_guide_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDialogQuestionnaireGuideMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id still set to the failing ID. For example, with
    // tvSubmit and vSpace both absent, the error names tvSubmit, because tvTitle and vSpace are
    // never searched.
    missingId: {
      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new MetaDialogQuestionnaireGuideMoreBinding((ConstraintLayout) rootView, tvDesc,
          tvSubmit, tvTitle, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
