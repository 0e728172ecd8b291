/*
 * Inflates the dialog_add_optional_group layout and checks that eight child views exist, throwing
 * a NullPointerException that names the first missing id. Both inflate overloads end in bind. bind
 * looks the views up in a fixed order and passes them to the constructor. The constructor keeps as
 * fields only the root, the view found under bottomBtnContainer and the view found under
 * tv_dialog_subtitle, so the other six views are only checked for presence.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class DialogAddOptionalGroupBinding implements ViewBinding {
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
  public final View dividerView;

  @NonNull
  public final TextView contentText;

  /**
   * Only rootLayout, dividerView and contentText are stored. The other arguments are accepted and
   * dropped, so callers must reach those views through the root.
   */
  public DialogAddOptionalGroupBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final View dividerView, @NonNull final ImageView imageView,
      @NonNull final NestedScrollView scrollView, @NonNull final RecyclerView recyclerView,
      @NonNull final AppCompatTextView titleText, @NonNull final TextView contentText,
      @NonNull final MediumBoldTextView titleView, @NonNull final ShapeTextView actionButton) {
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.contentText = contentText;
  }

  @NonNull
  public static DialogAddOptionalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added afterwards, so bind receives
   * the layout's own root rather than the parent. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static DialogAddOptionalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_optional_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddOptionalGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup leave with break while id still holds the id that
    // failed. For example, if rv_group is absent, the three earlier checks pass, id is set to
    // R.id.rv_group, and the message ends in that id's resource name.
    missingId: {
      id = R.id.bottomBtnContainer;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_view_5;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nsv_list;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_9;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // raises ClassCastException here, after all eight lookups have succeeded.
      return new DialogAddOptionalGroupBinding((ConstraintLayout) rootView, dividerView, imageView,
          scrollView, recyclerView, titleText, contentText, titleView, actionButton);
    }
    // getResourceName returns the package:type/entry form, so the message names the package as
    // well as the id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
