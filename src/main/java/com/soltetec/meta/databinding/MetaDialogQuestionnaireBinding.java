/*
 * Binds a layout rooted at a LinearLayout whose only stored reference is the root. bind still
 * requires the flWeb and imageClose ids under that root, in that order, and throws with the name
 * of the first one absent. inflate creates the tree and delegates to bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaDialogQuestionnaireBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MetaDialogQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWeb, @NonNull AppCompatImageView imageClose) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind receives the layout's own root. The parent,
    // when given, only shapes the root's layout params until addView attaches it.
    View root = inflater.inflate(R.layout.meta_dialog_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDialogQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flWeb;
      FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new MetaDialogQuestionnaireBinding((LinearLayout) rootView, flWeb, imageClose);
    }
    // For example, a tree that has flWeb but lacks imageClose reports imageClose here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
