/*
 * Binds the live_micro_video_controller_view layout. inflate creates the layout detached,
 * optionally adds it to a parent, and passes its root to bind. bind looks up each required child
 * by id and, when all exist, builds an instance whose final fields hold those views. The root is
 * exposed as a RelativeLayout through getRoot and rootView, and a missing child makes bind throw
 * rather than return a binding with gaps.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.liveroom.support.widget.LiveRoomVisionProgressLayout;
import com.soltetec.alrivan.ui.widget.ShortVideoDetailCoverView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.base.support.widget.ShapeTextView;
import com.spero.vision.iconfont.IconFontView;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

/**
 * Each constructor parameter is stored in the field of the same name, and the binding keeps no
 * other state.
 */
public final class LiveMicroVideoControllerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final AppCompatImageView ivFullScreenClose;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final IconFontView screenMode;

  @NonNull
  public final ShortVideoDetailCoverView svdCoverView;

  @NonNull
  public final SVGAImageView svgLike;

  @NonNull
  public final View topFullScreenShadow;

  @NonNull
  public final AppCompatTextView tvFullScreenTitle;

  @NonNull
  public final ShapeTextView tvSpeed;

  @NonNull
  public final ProgressBar unfocusProgressbar;

  @NonNull
  public final LiveRoomVisionProgressLayout videoProgressLayout;

  public LiveMicroVideoControllerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress,
      @NonNull AppCompatImageView ivFullScreenClose, @NonNull ImageView ivPlayerState,
      @NonNull IconFontView screenMode, @NonNull ShortVideoDetailCoverView svdCoverView,
      @NonNull SVGAImageView svgLike, @NonNull View topFullScreenShadow,
      @NonNull AppCompatTextView tvFullScreenTitle, @NonNull ShapeTextView tvSpeed,
      @NonNull ProgressBar unfocusProgressbar,
      @NonNull LiveRoomVisionProgressLayout videoProgressLayout) {
    this.rootView = rootView;
    this.gestureProgress = gestureProgress;
    this.ivFullScreenClose = ivFullScreenClose;
    this.ivPlayerState = ivPlayerState;
    this.screenMode = screenMode;
    this.svdCoverView = svdCoverView;
    this.svgLike = svgLike;
    this.topFullScreenShadow = topFullScreenShadow;
    this.tvFullScreenTitle = tvFullScreenTitle;
    this.tvSpeed = tvSpeed;
    this.unfocusProgressbar = unfocusProgressbar;
    this.videoProgressLayout = videoProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMicroVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMicroVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs. The
    // root is added to parent afterwards only when attachToParent is true, and that case needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.live_micro_video_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMicroVideoControllerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // A failed lookup breaks to the throw with id still holding the id that was not found. Checks
    // run top to bottom, so gestureProgress is the one reported if it and any later child are both
    // missing.
    missingId: {
      id = R.id.gestureProgress;
      // Returns null for an absent id; a view that is present but of another class raises
      // ClassCastException at this assignment instead.
      TCVolumeBrightnessProgressLayout gestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.ivFullScreenClose;
      AppCompatImageView ivFullScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreenClose == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.screenMode;
      IconFontView screenMode = ViewBindings.findChildViewById(rootView, id);
      if (screenMode == null) {
        break missingId;
      }

      id = R.id.svdCoverView;
      ShortVideoDetailCoverView svdCoverView = ViewBindings.findChildViewById(rootView, id);
      if (svdCoverView == null) {
        break missingId;
      }

      id = R.id.svgLike;
      SVGAImageView svgLike = ViewBindings.findChildViewById(rootView, id);
      if (svgLike == null) {
        break missingId;
      }

      id = R.id.topFullScreenShadow;
      View topFullScreenShadow = ViewBindings.findChildViewById(rootView, id);
      if (topFullScreenShadow == null) {
        break missingId;
      }

      id = R.id.tvFullScreenTitle;
      AppCompatTextView tvFullScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      ShapeTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.unfocusProgressbar;
      ProgressBar unfocusProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (unfocusProgressbar == null) {
        break missingId;
      }

      id = R.id.videoProgressLayout;
      LiveRoomVisionProgressLayout videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new LiveMicroVideoControllerViewBinding((RelativeLayout) rootView, gestureProgress,
          ivFullScreenClose, ivPlayerState, screenMode, svdCoverView, svgLike, topFullScreenShadow,
          tvFullScreenTitle, tvSpeed, unfocusProgressbar, videoProgressLayout);
    }
    // Turns the numeric id that stopped the block into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
