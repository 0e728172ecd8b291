/*
 * Ties the live_room_delegate_chat_list layout, whose root is itself a FadingEdgeTopRecyclerView,
 * to a binding where rootView and recyclerView are the same object. bind performs no child lookup,
 * so it only rejects a null root and casts.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.FadingEdgeTopRecyclerView;
import com.soltetec.newstar.liveroom.R;

public final class LiveRoomDelegateChatListBinding implements ViewBinding {
  @NonNull
  public final FadingEdgeTopRecyclerView rootView;

  @NonNull
  public final FadingEdgeTopRecyclerView recyclerView;

  public LiveRoomDelegateChatListBinding(@NonNull FadingEdgeTopRecyclerView rootView,
      @NonNull FadingEdgeTopRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FadingEdgeTopRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDelegateChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDelegateChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the list itself, which bind requires.
    View root = inflater.inflate(R.layout.live_room_delegate_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDelegateChatListBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-ID message, so a null root is reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FadingEdgeTopRecyclerView.
    FadingEdgeTopRecyclerView recyclerView = (FadingEdgeTopRecyclerView) rootView;

    return new LiveRoomDelegateChatListBinding((FadingEdgeTopRecyclerView) rootView, recyclerView);
  }
}
