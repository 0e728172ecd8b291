/*
 * Wraps the item_teacher_zone_video layout: bind looks up three required children by id, stops at
 * the first one that is missing, and builds a binding that exposes the root ConstraintLayout and
 * the view_5 TextView. Both inflate overloads end in bind, so a binding made either way has passed
 * the same checks.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class ItemTeacherZoneVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Receives every checked view but keeps only rootView and textView; when called from bind,
   * rootLayout is the same object as rootView.
   */
  public ItemTeacherZoneVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView videoImg,
      @NonNull AppCompatImageView videoPlayImg, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherZoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherZoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_zone_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherZoneVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so when one returns null and breaks out, id names that
    // view; for example, a missing video_play_img leaves id at R.id.video_play_img for the message
    // below.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.video_img;
      AppCompatImageView videoImg = ViewBindings.findChildViewById(rootView, R.id.video_img);
      if (videoImg == null) {
        break missingId;
      }
      id = R.id.video_play_img;
      AppCompatImageView videoPlayImg = ViewBindings.findChildViewById(rootView, R.id.video_play_img);
      if (videoPlayImg == null) {
        break missingId;
      }
      id = R.id.view_5;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.view_5);
      if (textView == null) {
        break missingId;
      }
      return new ItemTeacherZoneVideoBinding((ConstraintLayout) rootView, rootLayout, videoImg,
          videoPlayImg, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
