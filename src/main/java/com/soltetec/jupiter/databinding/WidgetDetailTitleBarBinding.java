package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Binds the widget_detail_title_bar layout from the common data resources. Its ConstraintLayout
 * root holds two image views and a title text. The inflate overloads create the tree and forward
 * its root to bind. bind looks up ivBack, second_image_view and tvTitle in that order and throws
 * NullPointerException on the first one missing. The binding exposes ivBack and ivEnterQuestion as
 * fields, but bind requires all three children to exist.
 */
public final class WidgetDetailTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the AppCompatImageView under R.id.ivBack.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds the AppCompatImageView found under R.id.second_image_view.
   */
  @NonNull
  public final AppCompatImageView ivEnterQuestion;

  public WidgetDetailTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEnterQuestion,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEnterQuestion = ivEnterQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root itself and not the
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.widget_detail_title_bar, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDetailTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      AppCompatImageView ivEnterQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle must be present and a MediumBoldTextView for bind to succeed.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a missing child is reported before a
      // wrong root type can cause ClassCastException.
      return new WidgetDetailTitleBarBinding((ConstraintLayout) rootView, ivBack,
          ivEnterQuestion, tvTitle);
    }
    // Example: if ivBack and second_image_view exist but tvTitle does not, id is R.id.tvTitle, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
