/*
 * Gives a typed handle on the video_guide_control_inner_view layout, which declares no child ids
 * to bind. inflate builds the tree and passes its root to bind, which null-checks it and casts it
 * to ConstraintLayout; getRoot returns that same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class VideoGuideControlInnerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VideoGuideControlInnerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGuideControlInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGuideControlInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params to the inflater; adding is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_guide_control_inner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGuideControlInnerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new VideoGuideControlInnerViewBinding((ConstraintLayout) rootView);
  }
}
