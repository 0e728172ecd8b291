/*
 * Binds a chat item whose whole layout is a single LiveRoomChatTextView. The binding's root is
 * therefore also the chat text view, and bind needs no child lookups.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LiveRoomChatTextView;
import com.soltetec.newstar.liveroom.R;

public final class LiveRoomItemChatBinding implements ViewBinding {
  @NonNull
  public final LiveRoomChatTextView rootView;

  /**
   * When built by bind, tvChat is the same object as rootView, and only rootView is stored.
   */
  public LiveRoomItemChatBinding(@NonNull LiveRoomChatTextView rootView,
      @NonNull LiveRoomChatTextView tvChat) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LiveRoomChatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the single text view; attachment, if requested, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.live_room_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemChatBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView before the
    // cast; a non-null root of another type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LiveRoomChatTextView tvChat = (LiveRoomChatTextView) rootView;

    return new LiveRoomItemChatBinding((LiveRoomChatTextView) rootView, tvChat);
  }
}
