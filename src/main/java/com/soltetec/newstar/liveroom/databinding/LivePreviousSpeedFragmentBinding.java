/*
 * Ties the live_previous_speed_fragment layout to typed references for its FrameLayout root and
 * its RecyclerView. Either inflate overload inflates the layout, attaches it only on request, and
 * passes the root to bind. bind finds the list by ID and builds the instance, and it can also be
 * called on a view inflated elsewhere.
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

public final class LivePreviousSpeedFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSpeedList;

  public LivePreviousSpeedFragmentBinding(@NonNull FrameLayout rootView,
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
  public static LivePreviousSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePreviousSpeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself, which is what bind needs;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.live_previous_speed_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePreviousSpeedFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rvSpeedList;
      RecyclerView rvSpeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LivePreviousSpeedFragmentBinding((FrameLayout) rootView, rvSpeedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
