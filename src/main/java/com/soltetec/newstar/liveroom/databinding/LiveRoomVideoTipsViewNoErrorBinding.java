/*
 * Wraps the live_room_video_tips_view_no_error layout, whose root is itself a
 * NoErrorLiveRoomVideoTipsView. bind looks up no children: it rejects a null root, casts the root,
 * and stores it. inflate creates the tree and optionally attaches it to a parent before binding.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.NoErrorLiveRoomVideoTipsView;
import com.soltetec.newstar.liveroom.R;

public final class LiveRoomVideoTipsViewNoErrorBinding implements ViewBinding {
  @NonNull
  public final NoErrorLiveRoomVideoTipsView rootView;

  public LiveRoomVideoTipsViewNoErrorBinding(@NonNull NoErrorLiveRoomVideoTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoErrorLiveRoomVideoTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoTipsViewNoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoTipsViewNoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives correct layout params and still returns the
    // root. addView below does the attaching when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_room_video_tips_view_no_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoTipsViewNoErrorBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView", so no binding is ever built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new LiveRoomVideoTipsViewNoErrorBinding((NoErrorLiveRoomVideoTipsView) rootView);
  }
}
