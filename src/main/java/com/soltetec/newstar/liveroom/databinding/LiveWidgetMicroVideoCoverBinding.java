/*
 * Binds a layout whose root is a RelativeLayout with no child views bound. inflate creates the
 * layout, attaches it to the parent only when attachToParent is true, and passes it to bind. bind
 * rejects null and casts the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveWidgetMicroVideoCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LiveWidgetMicroVideoCoverBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidgetMicroVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWidgetMicroVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.live_widget_micro_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWidgetMicroVideoCoverBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check is the only thing that stops a null root, and it
    // reports it as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout ends in ClassCastException.
    return new LiveWidgetMicroVideoCoverBinding((RelativeLayout) rootView);
  }
}
