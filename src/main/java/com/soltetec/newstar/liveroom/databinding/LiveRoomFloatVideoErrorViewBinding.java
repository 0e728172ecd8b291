/*
 * Binds the float-video error layout. inflate creates the view tree, and bind checks that an error
 * background image and a message text view exist under the root, then returns a binding exposing
 * the root ConstraintLayout and the message view. A missing child makes bind throw a
 * NullPointerException carrying the resource name of that id.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveRoomFloatVideoErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * bind requires the background image, but only the root and message become fields.
   */
  public LiveRoomFloatVideoErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivErrorBg, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomFloatVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFloatVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own view; attaching, when
    // requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_float_video_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFloatVideoErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_error_bg;
      ImageView ivErrorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorBg == null) {
        break missingId;
      }

      // The message field is looked up under the id msg, not message.
      id = R.id.msg;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new LiveRoomFloatVideoErrorViewBinding((ConstraintLayout) rootView, ivErrorBg, message);
    }
    // Reached only through a break, so id names whichever of iv_error_bg or msg was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
