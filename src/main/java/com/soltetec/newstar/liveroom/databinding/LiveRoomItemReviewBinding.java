/*
 * Binds a review list item whose root is a LinearLayout. bind looks up, in order, a divider view,
 * an image, and the tag, teacher-name, time and title text views, and treats the root itself as
 * the review layout. If any lookup fails, it throws a NullPointerException with the resource name
 * of the first missing id. The binding keeps the root, the divider and the four text views for
 * callers.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveRoomItemReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivImage and llReviewLayout are taken but not stored; when the binding is built by bind,
   * llReviewLayout is the root itself.
   */
  public LiveRoomItemReviewBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llReviewLayout,
      @NonNull TextView tvTag, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.tvTag = tvTag;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root's layout params come from parent; attachment, if requested, is
    // done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.live_room_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider_line;
      // Declared as a plain View, so any view type that carries divider_line passes this check.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The review layout is the root itself, cast instead of searched for; a root that is not a
      // LinearLayout throws ClassCastException here, between the image and tag lookups.
      LinearLayout llReviewLayout = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveRoomItemReviewBinding((LinearLayout) rootView, dividerLine, ivImage,
          llReviewLayout, tvTag, tvTeacherName, tvTime, tvTitle);
    }
    // Example: with divider_line, iv_image and tv_tag present but tv_teacher_name absent, the
    // thrown message ends with id/tv_teacher_name, and tv_time and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
