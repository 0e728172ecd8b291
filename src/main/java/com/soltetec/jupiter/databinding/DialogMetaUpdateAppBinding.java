/*
 * Inflates the dialog_meta_update_app layout and checks, in order, the children under iv_close,
 * tv_content, tv_title and action_text_4. bind throws a NullPointerException naming the first one
 * that is absent; otherwise it builds the binding around the ConstraintLayout root. The
 * constructor keeps the iv_close image as iconImage and the action_text_4 view as actionText,
 * while the content and title views are required but not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Binding for one dialog layout. Once bind returns, the icon, content, title and action views
 * exist. The MediumBoldTextView type here comes from com.belromex.view.text.
 */
public final class DialogMetaUpdateAppBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * root
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MediumBoldTextView actionText;

  /**
   * bind passes the views in lookup order, so iconImage receives the view found under iv_close.
   * contentText and titleView are dropped here.
   */
  public DialogMetaUpdateAppBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final AppCompatImageView iconImage, @NonNull final AppCompatTextView contentText,
      @NonNull final MediumBoldTextView titleView, @NonNull final MediumBoldTextView actionText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }

  @NonNull
  public static DialogMetaUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView runs only when attachToParent is true and then
   * needs a non-null parent.
   */
  @NonNull
  public static DialogMetaUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meta_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMetaUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The code after this block runs only through break. A successful run returns from inside the
    // block, so the exception is raised only for a missing view.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.action_text_4;
      MediumBoldTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Another type
      // fails with ClassCastException once all four children are found.
      return new DialogMetaUpdateAppBinding((ConstraintLayout) rootView, iconImage, contentText,
          titleView, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
