/*
 * Inflates the meta_guide_question layout, whose root must be a ShadowLayout, and returns a
 * binding that holds only that root. bind still requires both the recommendName text and the
 * recommendRl layout to be present, and throws with the first missing id otherwise.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaGuideQuestionBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public MetaGuideQuestionBinding(@NonNull ShadowLayout rootView,
      @NonNull MediumBoldTextView recommendName, @NonNull RelativeLayout recommendRl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaGuideQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root; the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaGuideQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root; parent, if any, supplies layout
    // params only.
    View root = inflater.inflate(R.layout.meta_guide_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaGuideQuestionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // recommendName is checked before recommendRl, so if both are absent the error names
    // recommendName.
    missingId: {
      id = R.id.recommendName;
      MediumBoldTextView recommendName = ViewBindings.findChildViewById(rootView, id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.recommendRl;
      RelativeLayout recommendRl = ViewBindings.findChildViewById(rootView, id);
      if (recommendRl == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ShadowLayout.
      return new MetaGuideQuestionBinding((ShadowLayout) rootView, recommendName, recommendRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
