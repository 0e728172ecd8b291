/*
 * Gives a typed handle on the video_guide_control_view layout, whose root element is a
 * VideoGuideControllerView with no child ids bound. inflate creates the tree and passes its root
 * to bind, which null-checks and casts it; getRoot returns that widget.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.VideoGuideControllerView;

public final class VideoGuideControlViewBinding implements ViewBinding {
  @NonNull
  public final VideoGuideControllerView rootView;

  public VideoGuideControlViewBinding(@NonNull VideoGuideControllerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoGuideControllerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGuideControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGuideControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below runs when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_guide_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGuideControlViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of another class fails this cast with ClassCastException, so the layout's root
    // element and this type must match.
    return new VideoGuideControlViewBinding((VideoGuideControllerView) rootView);
  }
}
