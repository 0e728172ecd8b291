/*
 * Binds the live_room_layout_def_keyboard layout to typed view references. The inflate methods
 * build the view tree with a LayoutInflater and pass its root to bind. bind looks up each required
 * child by ID and either constructs the binding or throws, naming the first ID it could not find.
 * Callers reach the root through getRoot, and the chat container and limit text through public
 * final fields. The root must be a LinearLayout, because bind casts it to one.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public final class LiveRoomLayoutDefKeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View chatContainer;

  /**
   * Set once in the constructor from the view found under R.id.limit_text, so it is never null on
   * a binding that bind returned.
   */
  @NonNull
  public final TextView limitText;

  public LiveRoomLayoutDefKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFace,
      @NonNull Button btnSend, @NonNull View chatContainer, @NonNull EmoticonsEditText etChat,
      @NonNull RelativeLayout keyInput, @NonNull TextView limitText, @NonNull FuncLayout lyKvml,
      @NonNull RelativeLayout rlMultiAndSend) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.limitText = limitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomLayoutDefKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomLayoutDefKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent. Passing false
    // keeps inflate returning the layout's own root rather than parent, and the attachment is done
    // by hand just below.
    View root = inflater.inflate(R.layout.live_room_layout_def_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomLayoutDefKeyboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the ID that failed,
    // so the code after the block knows which view to report. Reaching the return means all eight
    // children were found.
    missingId: {
      id = R.id.btn_face;
      ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_container;
      View chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EmoticonsEditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.keyInput;
      RelativeLayout keyInput = ViewBindings.findChildViewById(rootView, id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.ly_kvml;
      FuncLayout lyKvml = ViewBindings.findChildViewById(rootView, id);
      if (lyKvml == null) {
        break missingId;
      }

      id = R.id.rl_multi_and_send;
      RelativeLayout rlMultiAndSend = ViewBindings.findChildViewById(rootView, id);
      if (rlMultiAndSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new LiveRoomLayoutDefKeyboardBinding((LinearLayout) rootView, btnFace, btnSend,
          chatContainer, etChat, keyInput, limitText, lyKvml, rlMultiAndSend);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only the
    // send button is absent, id is R.id.btn_send and the message ends in "id/btn_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
