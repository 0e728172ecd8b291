/*
 * Gives typed access to the video view of the home video layout, built either by inflating that
 * layout or from an existing view tree. Inflation goes through bind, which looks up the single
 * required child and throws with its resource name when that child is absent. The root is cast to
 * ConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class MetaFragmentHomeVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TXCloudVideoView videoView;

  public MetaFragmentHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root in both branches, so bind always
    // receives the layout's own root; attachment, when asked for, happens separately afterwards.
    View root = inflater.inflate(R.layout.meta_fragment_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentHomeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.videoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new MetaFragmentHomeVideoBinding((ConstraintLayout) rootView, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The lookup runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
