/*
 * Inflates a layout resource and binds its ConstraintLayout root, an image view and a title text
 * view into a typed holder. bind checks in a fixed order that four child views exist, and throws
 * with the resource name of the first missing id. The holder is constructed only after all four
 * lookups pass. The constructor stores one title view under four field names, so a write through
 * any of them reaches the same widget.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;

public final class LayoutMetaOptionalDiscoverTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageRefresh;

  @NonNull
  public final AppCompatTextView textTitle;

  /** Same view as {@code textTitle}, under the name the caller reads. */
  @NonNull
  public final AppCompatTextView titleText;

  /** Same view as {@code textTitle}, under the name the caller reads. */
  @NonNull
  public final AppCompatTextView title;

  /** Same view as {@code textTitle}, under the name the caller reads. */
  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutMetaOptionalDiscoverTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageRefresh, @NonNull AppCompatImageView ivLeftLine,
      @NonNull AppCompatImageView ivRightLine, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageRefresh = imageRefresh;
    this.textTitle = textTitle;
    // All four title fields hold the same object, so text or visibility set through tvTitle is
    // what textTitle, title and titleText read back.
    this.tvTitle = textTitle;
    this.title = textTitle;
    this.titleText = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetaOptionalDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetaOptionalDiscoverTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams from the parent without attaching it;
    // attaching happens in the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_meta_optional_discover_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetaOptionalDiscoverTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break leaves this labeled block with id still set to the failed lookup. For example, if
    // iv_left_line and textTitle are both absent, the error names iv_left_line because it is
    // checked first.
    missingId: {
      id = R.id.imageRefresh;
      AppCompatImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.iv_left_line;
      AppCompatImageView ivLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_right_line;
      AppCompatImageView ivRightLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLine == null) {
        break missingId;
      }

      // This is the same object as rootView, passed twice to the constructor. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutMetaOptionalDiscoverTitleBinding((ConstraintLayout) rootView, imageRefresh,
          ivLeftLine, ivRightLine, root, textTitle);
    }
    // The message carries the id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
