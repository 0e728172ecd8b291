/*
 * Ties the live_previous_speed_land_fragment layout to typed references for its FrameLayout root
 * and its RecyclerView. It has the same shape as the portrait speed fragment binding but uses a
 * separate layout resource. inflate hands the root to bind, which finds rvSpeedList by ID or
 * throws with that ID's resource name.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LivePreviousSpeedLandFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSpeedList;

  public LivePreviousSpeedLandFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSpeedList) {
    this.rootView = rootView;
    this.rvSpeedList = rvSpeedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePreviousSpeedLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePreviousSpeedLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.live_previous_speed_land_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePreviousSpeedLandFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rvSpeedList;
      RecyclerView rvSpeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedList == null) {
        break missingId;
      }

      return new LivePreviousSpeedLandFragmentBinding((FrameLayout) rootView, rvSpeedList);
    }
    // id still holds R.id.rvSpeedList here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
