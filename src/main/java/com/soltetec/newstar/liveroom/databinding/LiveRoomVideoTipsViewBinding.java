/*
 * Wraps the live_room_video_tips_view layout, whose root is itself a LiveRoomVideoTipsView, so
 * there are no child lookups. bind only checks the root for null, casts it, and returns a binding
 * whose getRoot gives that same view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LiveRoomVideoTipsView;
import com.soltetec.newstar.liveroom.R;

public final class LiveRoomVideoTipsViewBinding implements ViewBinding {
  @NonNull
  public final LiveRoomVideoTipsView rootView;

  public LiveRoomVideoTipsViewBinding(@NonNull LiveRoomVideoTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LiveRoomVideoTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent if one is given. The root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_video_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoTipsViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of yielding a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must actually be a LiveRoomVideoTipsView, or this cast throws ClassCastException.
    return new LiveRoomVideoTipsViewBinding((LiveRoomVideoTipsView) rootView);
  }
}
