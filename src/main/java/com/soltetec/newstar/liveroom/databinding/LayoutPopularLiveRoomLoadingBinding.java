/*
 * Wraps layout_popular_live_room_loading, whose root is itself a PopularLiveRoomLoadingView, so
 * the binding exposes just that root view. inflate inflates the layout and passes it to bind. bind
 * rejects null and then casts the view to PopularLiveRoomLoadingView.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.ui.PopularLiveRoomLoadingView;
import com.soltetec.newstar.liveroom.R;

public final class LayoutPopularLiveRoomLoadingBinding implements ViewBinding {
  @NonNull
  public final PopularLiveRoomLoadingView rootView;

  public LayoutPopularLiveRoomLoadingBinding(@NonNull PopularLiveRoomLoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PopularLiveRoomLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view rather than the parent, while still using the parent
    // for layout params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_popular_live_room_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularLiveRoomLoadingBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so without this check a binding with a null root
    // could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException; there are no children to
    // look up.
    return new LayoutPopularLiveRoomLoadingBinding((PopularLiveRoomLoadingView) rootView);
  }
}
