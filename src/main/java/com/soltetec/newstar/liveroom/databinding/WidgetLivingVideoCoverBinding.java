/*
 * Inflates or binds widget_living_video_cover, a RelativeLayout that must contain a child under
 * iv_background. bind confirms that child exists and returns a binding that exposes the root. If
 * the child is missing, it throws a NullPointerException naming iv_background.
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

public final class WidgetLivingVideoCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public WidgetLivingVideoCoverBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivBackground) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetLivingVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLivingVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root instead of the parent, so bind can cast it;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.widget_living_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLivingVideoCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // iv_background is the only ID searched, so it is the only name the exception can report.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class fails with a ClassCastException.
      return new WidgetLivingVideoCoverBinding((RelativeLayout) rootView, ivBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
