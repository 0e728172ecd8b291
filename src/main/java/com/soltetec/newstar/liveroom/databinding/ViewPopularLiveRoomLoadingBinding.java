/*
 * Inflates view_popular_live_room_loading directly into a parent supplied by the caller, then
 * binds the Lottie animation and loading hint text found under that parent. Inflation always
 * attaches, and bind receives the parent itself. As a result, getRoot returns the container passed
 * in rather than a view created by this layout.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.newstar.liveroom.R;

public final class ViewPopularLiveRoomLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView loadingHint;

  public ViewPopularLiveRoomLoadingBinding(@NonNull View rootView,
      @NonNull LottieAnimationView svgImage, @NonNull TextView loadingHint) {
    this.rootView = rootView;
    this.loadingHint = loadingHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularLiveRoomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected immediately with the message "parent", because the inflated views
    // are added to it and bind searches within it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate adds the layout's contents to parent. Its return
    // value is not kept because bind works from parent.
    inflater.inflate(R.layout.view_popular_live_room_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPopularLiveRoomLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id holds the ID being searched when a lookup fails, so svg_image is reported before
    // tv_loading_hint if both are absent.
    missingId: {
      id = R.id.svg_image;
      LottieAnimationView svgImage = ViewBindings.findChildViewById(rootView, id);
      if (svgImage == null) {
        break missingId;
      }

      id = R.id.tv_loading_hint;
      TextView loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      // When called from inflate, rootView is the parent container, so the binding's root is that
      // container.
      return new ViewPopularLiveRoomLoadingBinding(rootView, svgImage, loadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
