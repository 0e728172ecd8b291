/*
 * Binds the chat-enter item, a layout made of one LiveRoomChatTextView that serves as both root
 * and enter text view, so bind only checks and casts the root.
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

public final class LiveRoomItemChatEnterBinding implements ViewBinding {
  @NonNull
  public final LiveRoomChatTextView rootView;

  /**
   * bind passes the same view as rootView and tvEnter; only rootView becomes a field.
   */
  public LiveRoomItemChatEnterBinding(@NonNull LiveRoomChatTextView rootView,
      @NonNull LiveRoomChatTextView tvEnter) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LiveRoomChatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemChatEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemChatEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the single text view; if attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.live_room_item_chat_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemChatEnterBinding bind(@NonNull View rootView) {
    // Throws on a null root with the message rootView; otherwise the cast below requires the root
    // to be a LiveRoomChatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LiveRoomChatTextView tvEnter = (LiveRoomChatTextView) rootView;

    return new LiveRoomItemChatEnterBinding((LiveRoomChatTextView) rootView, tvEnter);
  }
}
