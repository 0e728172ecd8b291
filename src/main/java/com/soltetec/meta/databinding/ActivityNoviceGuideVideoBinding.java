/*
 * Wraps the activity_novice_guide_video layout. inflate builds the tree and bind checks for a
 * close icon and a video view. The binding exposes both, and getRoot returns the ConstraintLayout
 * root. If either view is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityNoviceGuideVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Stores the root, the close icon and the video view. bind supplies these only after confirming
   * both children exist.
   */
  public ActivityNoviceGuideVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.close = close;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added to parent only when attachToParent is true. That
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_novice_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceGuideVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the view that was not
      // found.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityNoviceGuideVideoBinding((ConstraintLayout) rootView, close, videoView);
    }
    // Example: if close is found but videoView is not, id is R.id.videoView, and the exception
    // message ends with videoView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
