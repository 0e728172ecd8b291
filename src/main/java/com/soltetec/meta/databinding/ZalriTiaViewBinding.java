/*
 * Binds a layout with a player view, a floating relative container and a video surface view under
 * a constraint layout root. bind requires all three children, looked up by id in that order, and
 * throws naming the first one absent. The inflate methods inflate the layout named
 * virtual_person_view and pass its root to bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ZalriTiaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperPlayerView liveView;

  @NonNull
  public final RelativeLayout llFloatPLay;

  @NonNull
  public final TXCloudVideoView videoView;

  public ZalriTiaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperPlayerView liveView, @NonNull RelativeLayout llFloatPLay,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.liveView = liveView;
    this.llFloatPLay = llFloatPLay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalriTiaViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id, so the lines
    // after the block can name it.
    missingId: {
      id = R.id.liveView;
      // The view under this id must be a SuperPlayerView; a view of another class throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      SuperPlayerView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.llFloatPLay;
      RelativeLayout llFloatPLay = ViewBindings.findChildViewById(rootView, id);
      if (llFloatPLay == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Cast is reached only after all three lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ZalriTiaViewBinding((ConstraintLayout) rootView, liveView, llFloatPLay,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZalriTiaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalriTiaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.virtual_person_view, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it before
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
