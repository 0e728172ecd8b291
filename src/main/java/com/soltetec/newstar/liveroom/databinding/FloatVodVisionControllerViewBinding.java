/*
 * Binds float_vod_vision_controller_view, a RelativeLayout holding one ImageView with id
 * player_state, and exposes only the root. bind confirms that player_state exists before
 * returning.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class FloatVodVisionControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FloatVodVisionControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playerState) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatVodVisionControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatVodVisionControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root. Adding it to parent afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.float_vod_vision_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVodVisionControllerViewBinding bind(@NonNull View rootView) {
    // With a single required child, the check throws inline rather than breaking out of a labeled
    // block. The message names player_state through getResourceName.
    int id = R.id.player_state;
    ImageView playerState = ViewBindings.findChildViewById(rootView, id);
    if (playerState == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast unconditionally, so a root that is not a RelativeLayout fails here with
    // ClassCastException after the child check has passed.
    return new FloatVodVisionControllerViewBinding((RelativeLayout) rootView, playerState);
  }
}
