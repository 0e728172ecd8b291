/*
 * Binds the live_room_vod_replay layout, whose root is a RelativeLayout. inflate builds the tree
 * and bind checks five required children in order: cover image, bottom layout, replay button, seek
 * bar and the two time labels, which make six lookups in all. The first absent child is reported
 * through its resource name. The binding exposes the root along with the current-time and duration
 * text views.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.view.CustomSeekBar;

public final class LiveRoomVodReplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Taken from the view under R.id.tv_current, and never null on a returned binding.
   */
  @NonNull
  public final TextView tvCurrent;

  /**
   * Taken from the view under R.id.tv_duration, and never null on a returned binding.
   */
  @NonNull
  public final TextView tvDuration;

  public LiveRoomVodReplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView ivCoverImage,
      @NonNull LinearLayout layoutBottom, @NonNull AppCompatImageView replay,
      @NonNull CustomSeekBar seekbarProgress, @NonNull TextView tvCurrent,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVodReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVodReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The root is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_vod_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVodReplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On each null lookup, control leaves this block with id naming the failed view, and the code
    // after the block reports it.
    missingId: {
      // rootLayout is the root itself rather than a child found by ID, so it has no missing-view
      // check. Because this cast runs before any lookup, a root that is not a RelativeLayout
      // throws ClassCastException before any child is examined.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.replay;
      AppCompatImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      CustomSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      // The time labels are checked last. If only tv_duration is absent, all earlier lookups pass
      // and the message names tv_duration.
      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new LiveRoomVodReplayBinding((RelativeLayout) rootView, rootLayout, ivCoverImage,
          layoutBottom, replay, seekbarProgress, tvCurrent, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
