/*
 * Binds the live_player_video_view layout, whose root is itself the LivePlayerVideoView, so the
 * binding holds only that root and bind has no children to look up.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LivePlayerVideoView;
import com.soltetec.newstar.liveroom.R;

import java.util.Objects;

public final class LivePlayerVideoViewBinding implements ViewBinding {
  @NonNull
  public final LivePlayerVideoView rootView;

  public LivePlayerVideoViewBinding(@NonNull LivePlayerVideoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LivePlayerVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so that bind receives the LivePlayerVideoView itself
    // rather than parent.
    View root = inflater.inflate(R.layout.live_player_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlayerVideoViewBinding bind(@NonNull View rootView) {
    // The null check names the argument in its exception; the cast below then fails with
    // ClassCastException if the view is not a LivePlayerVideoView.
    Objects.requireNonNull(rootView, "rootView");

    return new LivePlayerVideoViewBinding((LivePlayerVideoView) rootView);
  }
}
