/*
 * Gives a typed handle on the video_guide_tips_view layout, whose root element is a
 * VideoGuideTipsView with no child ids bound. inflate creates the tree and passes its root to
 * bind, which null-checks and casts it; getRoot returns that widget.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.VideoGuideTipsView;

public final class VideoGuideTipsViewBinding implements ViewBinding {
  @NonNull
  public final VideoGuideTipsView rootView;

  public VideoGuideTipsViewBinding(@NonNull VideoGuideTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoGuideTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGuideTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGuideTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding happens below when attachToParent is true and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_guide_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGuideTipsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of another class fails this cast with ClassCastException, so the layout root
    // and this type must match.
    return new VideoGuideTipsViewBinding((VideoGuideTipsView) rootView);
  }
}
