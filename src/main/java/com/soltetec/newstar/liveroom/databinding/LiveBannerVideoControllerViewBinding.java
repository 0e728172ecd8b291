/*
 * Binds the banner video controller layout, whose root is a RelativeLayout that must contain an
 * ImageView, an IconFontView and a ProgressBar under fixed IDs. Both inflate overloads inflate
 * live_banner_video_controller_view and call bind. bind checks the three IDs in order,
 * ivPlayerState, screenMode, then unfocusProgressbar, and throws a NullPointerException naming the
 * first missing one. The binding exposes only the root through getRoot.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.spero.vision.iconfont.IconFontView;

public final class LiveBannerVideoControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LiveBannerVideoControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerState, @NonNull RelativeLayout rootLayout,
      @NonNull IconFontView screenMode, @NonNull ProgressBar unfocusProgressbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBannerVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBannerVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind receives the layout
    // itself. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_banner_video_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBannerVideoControllerViewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerState == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a child, so it is cast rather than looked up and
      // cannot trigger the missing-ID branch. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.screenMode;
      // Lookups after ivPlayerState only run if it was found; with both ivPlayerState and
      // screenMode missing, only ivPlayerState is reported.
      IconFontView screenMode = ViewBindings.findChildViewById(rootView, id);
      if (screenMode == null) {
        break missingId;
      }

      id = R.id.unfocusProgressbar;
      ProgressBar unfocusProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (unfocusProgressbar == null) {
        break missingId;
      }

      return new LiveBannerVideoControllerViewBinding((RelativeLayout) rootView, ivPlayerState,
          rootLayout, screenMode, unfocusProgressbar);
    }
    // id still holds the failed lookup, for example R.id.unfocusProgressbar when only the progress
    // bar is absent. getResourceName turns it into the full package:id/name text used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
