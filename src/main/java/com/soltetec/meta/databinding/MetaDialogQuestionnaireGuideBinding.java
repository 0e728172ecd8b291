/*
 * Binds a layout rooted at a FrameLayout and keeps the root and the more text for callers. bind
 * casts the root first, then requires ivLike, tvHint and tvMore beneath it in that order. It
 * throws with the resource name of the first absent id. inflate creates the tree and passes its
 * root to bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaDialogQuestionnaireGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView moreText;

  /**
   * root and rootView receive the same instance, the root that bind cast to FrameLayout.
   */
  public MetaDialogQuestionnaireGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull AppCompatImageView likeImage,
      @NonNull MediumBoldTextView hintText, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDialogQuestionnaireGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDialogQuestionnaireGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind sees the layout root. addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.meta_dialog_questionnaire_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDialogQuestionnaireGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before any id lookup
      // runs.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.ivLike;
      AppCompatImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.tvHint;
      MediumBoldTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // moreText comes from the id tvMore. It is the last lookup, so it is reported missing only
      // when ivLike and tvHint are both present.
      id = R.id.tvMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new MetaDialogQuestionnaireGuideBinding((FrameLayout) rootView, rootView1, likeImage,
          hintText, moreText);
    }
    // This line is reached only via a break, so id always holds a lookup that returned null, never
    // one that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
