/*
 * Inflates or binds widget_live_room_loading, whose root is itself a LivingRoomNetLoading widget,
 * and looks up no children. bind only checks for null and casts, so the binding is a typed handle
 * on that root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LivingRoomNetLoading;
import com.soltetec.newstar.liveroom.R;

public final class WidgetLiveRoomLoadingBinding implements ViewBinding {
  @NonNull
  public final LivingRoomNetLoading root;

  public WidgetLiveRoomLoadingBinding(@NonNull LivingRoomNetLoading root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LivingRoomNetLoading getRoot() {
    return root;
  }

  @NonNull
  public static WidgetLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LivingRoomNetLoading root rather than the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.widget_live_room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveRoomLoadingBinding bind(@NonNull View rootView) {
    // A null rootView gets an explicit NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException.
    return new WidgetLiveRoomLoadingBinding((LivingRoomNetLoading) rootView);
  }
}
