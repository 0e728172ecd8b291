/*
 * Gives typed access to a small dialog layout rooted at a ConstraintLayout, exposing a close image
 * and a content text. inflate creates the tree, then bind checks three ids beneath the root in
 * order: closeImage, titleText and tvContent. bind throws with the name of the first absent id,
 * and the object is built only when all three exist.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaDialogPrivacyTipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  public MetaDialogPrivacyTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull MediumBoldTextView titleText,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDialogPrivacyTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDialogPrivacyTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached. The parent, if any, supplies layout params, and the
    // view is attached to it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_dialog_privacy_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDialogPrivacyTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // titleText must exist under the root, or bind throws with that id.
      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The field named contentText is bound to the id tvContent.
      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new MetaDialogPrivacyTipLayoutBinding((ConstraintLayout) rootView, closeImage,
          titleText, contentText);
    }
    // id still holds the failing lookup's value, for example tvContent when only the content text
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
