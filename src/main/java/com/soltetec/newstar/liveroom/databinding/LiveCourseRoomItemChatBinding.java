/*
 * Binds the live_course_room_item_chat layout, a LinearLayout row with three text views, and
 * exposes them as content, name and system. bind looks each one up and throws naming the first
 * missing id, and inflate routes through bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveCourseRoomItemChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names drop the tv_ prefix: content, name and system come from tv_content, tv_name and
   * tv_system.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView system;

  public LiveCourseRoomItemChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView name, @NonNull TextView system) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.system = system;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCourseRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCourseRoomItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the LinearLayout root is what bind receives. attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_course_room_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCourseRoomItemChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // If the layout lacks tv_content, the block breaks here and the message names tv_content
      // even if the other two exist.
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LiveCourseRoomItemChatBinding((LinearLayout) rootView, content, name, system);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
