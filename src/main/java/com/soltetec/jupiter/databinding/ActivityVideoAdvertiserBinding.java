/*
 * Holds the VideoView and skip TextView of activity_video_advertiser together with its FrameLayout
 * root. inflate creates the tree and passes its root to bind. bind finds both children by id,
 * video_view first and then tv_video_skip, and throws naming the first absent one.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

/**
 * Binds activity_video_advertiser: the full-screen video with a skip button over it.
 */
public final class ActivityVideoAdvertiserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The platform VideoView; the binding only holds the reference, and any playback setup happens
   * in the code that uses the binding.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView tvVideoSkip;

  public ActivityVideoAdvertiserBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView,
      @NonNull TextView tvVideoSkip) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.tvVideoSkip = tvVideoSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAdvertiserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAdvertiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself goes to bind; when attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_advertiser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAdvertiserBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.tv_video_skip;
      TextView tvVideoSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSkip == null) {
        break missingId;
      }

      return new ActivityVideoAdvertiserBinding((FrameLayout) rootView, videoView, tvVideoSkip);
    }
    // With both views absent, only video_view is named, because the first failing check ends the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
