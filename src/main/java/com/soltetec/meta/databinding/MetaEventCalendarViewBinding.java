/*
 * Binds the event calendar layout, whose root ConstraintLayout also serves as the container field.
 * bind checks for a title image and then a content text. It passes the root twice to the
 * constructor, which stores the root, the container alias and the content text but not the image.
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

public final class MetaEventCalendarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * ivEventTitleImage is required by bind but not kept as a field.
   */
  public MetaEventCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivEventTitleImage,
      @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
    this.container = container;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaEventCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaEventCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params. It is added only when attachToParent
    // is true, and a null parent there throws at addView.
    View root = inflater.inflate(R.layout.meta_event_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaEventCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast at the start of the block, before any lookup. A root that is not a
      // ConstraintLayout throws ClassCastException even if children are also missing.
      // findChildViewById searches beneath the root, so the container is taken from the root
      // directly.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_event_title_image;
      AppCompatImageView ivEventTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventTitleImage == null) {
        break missingId;
      }

      // The content view's id is tv_event_calendar_content while the field is contentText.
      id = R.id.tv_event_calendar_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // container is passed for both rootView and container, so the two fields always refer to the
      // same view.
      return new MetaEventCalendarViewBinding(container, container, ivEventTitleImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
