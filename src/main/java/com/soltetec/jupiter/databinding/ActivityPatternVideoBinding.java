/*
 * Binds activity_pattern_video, whose root is a RelativeLayout, using the common.data R class.
 * bind requires a back image, a container RelativeLayout and a SuperPlayerView, checked in that
 * order. The binding keeps only the root. A missing view throws a NullPointerException naming its
 * resource id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityPatternVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ivBack, rlContainer and superPlayerView are not stored; only rootView becomes a field.
   */
  public ActivityPatternVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlContainer,
      @NonNull SuperPlayerView superPlayerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned for bind to cast. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pattern_video, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If img_video_back exists but video_view does not, id holds R.id.video_view at the break,
      // and the message names it.
      id = R.id.img_video_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      SuperPlayerView superPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (superPlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityPatternVideoBinding((RelativeLayout) rootView, ivBack, rlContainer,
          superPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
