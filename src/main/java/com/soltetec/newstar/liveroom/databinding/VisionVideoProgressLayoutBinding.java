/*
 * Inflates or binds vision_video_progress_layout, a LinearLayout holding a progress bar plus
 * current time, separator and duration texts. bind treats the root as the progress container. It
 * then looks up progress_pb_bar, progress_tv_current, progress_tv_duration and time_separator in
 * that order. It throws a NullPointerException with the name of the first missing ID, and the
 * binding exposes the root and the three text views as fields.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class VisionVideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Bound to progress_tv_current.
   */
  @NonNull
  public final TextView currentTime;

  /**
   * Bound to progress_tv_duration.
   */
  @NonNull
  public final TextView durationTime;

  /**
   * Bound to time_separator.
   */
  @NonNull
  public final TextView timeSeparator;

  public VisionVideoProgressLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout progressContainer, @NonNull ProgressBar progressPbBar,
      @NonNull TextView currentTime, @NonNull TextView durationTime,
      @NonNull TextView timeSeparator) {
    this.root = root;
    this.currentTime = currentTime;
    this.durationTime = durationTime;
    this.timeSeparator = timeSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VisionVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisionVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which bind needs in
    // order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.vision_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisionVideoProgressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself is the progress container, so it needs no lookup; a root of another class
      // fails with a ClassCastException.
      LinearLayout progressContainer = (LinearLayout) rootView;

      // The progress bar is checked first, so a layout without it reports progress_pb_bar even if
      // text views are missing too.
      id = R.id.progress_pb_bar;
      ProgressBar progressPbBar = ViewBindings.findChildViewById(rootView, id);
      if (progressPbBar == null) {
        break missingId;
      }

      id = R.id.progress_tv_current;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.progress_tv_duration;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.time_separator;
      TextView timeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator == null) {
        break missingId;
      }

      // progressContainer is passed twice because the root and the progress container are the same
      // LinearLayout.
      return new VisionVideoProgressLayoutBinding(progressContainer, progressContainer,
          progressPbBar, currentTime, durationTime, timeSeparator);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
