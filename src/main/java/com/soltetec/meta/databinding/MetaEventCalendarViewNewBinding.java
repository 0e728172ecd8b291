/*
 * Binds the newer event calendar layout. bind performs the same two required lookups as the older
 * binding and passes the same arguments. The constructor, however, ignores all of them except the
 * root and fetches tv_event_calendar and cl_event_calendar itself with findViewById. bind does not
 * check those two ids, so their fields hold whatever findViewById returns, which is null when the
 * id is absent.
 */
package com.soltetec.meta.databinding;

import android.widget.TextView;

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

public final class MetaEventCalendarViewNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEventCalendar;

  @NonNull
  public final ConstraintLayout clEventCalendar;

  /**
   * container, ivEventTitleImage and contentText are accepted but not stored.
   */
  public MetaEventCalendarViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivEventTitleImage,
      @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
    // findViewById searches the root and its whole subtree. This runs after bind's checks, so a
    // missing tv_event_calendar is not reported by bind.
    this.tvEventCalendar = rootView.findViewById(R.id.tv_event_calendar);
    this.clEventCalendar = rootView.findViewById(R.id.cl_event_calendar);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaEventCalendarViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaEventCalendarViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent supplies layout params. It is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_event_calendar_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaEventCalendarViewNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // These checks still require iv_event_title_image and tv_event_calendar_content in the
      // layout, even though the constructor drops the values.
      id = R.id.iv_event_title_image;
      AppCompatImageView ivEventTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_event_calendar_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // container is rootView after the cast, so the root is passed twice.
      return new MetaEventCalendarViewNewBinding(container, container, ivEventTitleImage,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
