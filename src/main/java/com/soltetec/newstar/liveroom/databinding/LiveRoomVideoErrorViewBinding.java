/*
 * Binds the live_room_video_error_view layout, whose root is a FrameLayout. inflate creates the
 * tree, and bind checks for three children in a fixed order before building the binding. The
 * binding exposes the root and the message text view, which is bound from the view whose ID is
 * msg.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class LiveRoomVideoErrorViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView msgText;

  public LiveRoomVideoErrorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView msgText, @NonNull ShapeTextView retry) {
    this.rootView = rootView;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params during inflation. Attaching happens
    // separately below, so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.live_room_video_error_view, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run background image, then msg, then retry. The first null breaks out with id set to
    // that ID. For example, if the retry view is absent, the message names the retry resource.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.msg;
      // The view whose ID is msg is stored in the field named msgText.
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.retry;
      ShapeTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new LiveRoomVideoErrorViewBinding((FrameLayout) rootView, ivBg, msgText, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
