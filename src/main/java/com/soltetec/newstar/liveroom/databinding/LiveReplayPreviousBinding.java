/*
 * Ties the live_replay_previous layout to typed references for its RelativeLayout root and the
 * ivCoverImage view. inflate hands the root to bind. bind requires both ivCoverImage and ivPlay to
 * be present before it constructs the binding, and otherwise throws with the first missing ID's
 * resource name.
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

public final class LiveReplayPreviousBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverImage;

  public LiveReplayPreviousBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverImage, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReplayPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReplayPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_replay_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReplayPreviousBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // ivCoverImage is looked up first, so when both views are absent the error names
      // ivCoverImage.
      id = R.id.ivCoverImage;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      // ivPlay must also exist in the layout; without it bind fails with ivPlay's resource name
      // even though ivCoverImage was found.
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new LiveReplayPreviousBinding((RelativeLayout) rootView, ivCoverImage, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
