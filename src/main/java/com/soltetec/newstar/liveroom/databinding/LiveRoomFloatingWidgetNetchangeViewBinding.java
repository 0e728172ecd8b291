/*
 * Binds the netchange layout. bind requires a background image with id iv_net_change_bg and a text
 * view with id msg under the root, then returns a binding exposing the root ConstraintLayout and
 * that text view. Both inflate overloads create the tree and pass it to bind, which throws a
 * NullPointerException naming the first absent id.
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

public final class LiveRoomFloatingWidgetNetchangeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Only the root and message are stored; bind needs the image for its presence check, but the
   * binding does not keep it.
   */
  public LiveRoomFloatingWidgetNetchangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetChangeBg, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomFloatingWidgetNetchangeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFloatingWidgetNetchangeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps the layout root; parent, if given, only shapes its
    // layout params unless attachToParent adds it afterwards.
    View root = inflater.inflate(R.layout.live_room_floating_widget_netchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFloatingWidgetNetchangeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_net_change_bg;
      ImageView ivNetChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNetChangeBg == null) {
        break missingId;
      }

      // Uses the same msg id as the float-video error layout; the search runs only under this
      // root, so the two do not collide.
      id = R.id.msg;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new LiveRoomFloatingWidgetNetchangeViewBinding((ConstraintLayout) rootView, ivNetChangeBg, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
