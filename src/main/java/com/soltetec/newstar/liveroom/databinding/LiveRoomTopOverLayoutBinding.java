/*
 * Binds the live_room_top_over_layout layout. The inflate methods create the tree and pass it to
 * bind. bind requires two FrameLayout children under a RelativeLayout root, then builds a binding
 * that exposes only that root through getRoot.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveRoomTopOverLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LiveRoomTopOverLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBottomLayout, @NonNull FrameLayout flTopLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomTopOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomTopOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.live_room_top_over_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomTopOverLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The bottom layout is checked before the top one, so if both are absent the exception names
    // fl_bottom_layout. On a break, id holds the failing ID for the message below.
    missingId: {
      id = R.id.fl_bottom_layout;
      FrameLayout flBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLayout == null) {
        break missingId;
      }

      id = R.id.fl_top_layout;
      FrameLayout flTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTopLayout == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type fails
      // with ClassCastException rather than a missing-view error.
      return new LiveRoomTopOverLayoutBinding((RelativeLayout) rootView, flBottomLayout,
          flTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
