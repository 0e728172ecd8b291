/*
 * Wraps activity_popular_live_room, whose root is a ProgressContent view that must hold a
 * FrameLayout with ID fragment_container. bind checks that child, then builds the binding with the
 * root serving as both rootView and progressContent, so the two fields name the same object.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.liveroom.R;

public final class ActivityPopularLiveRoomBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressContent;

  public ActivityPopularLiveRoomBinding(@NonNull ProgressContent rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressContent progressContent) {
    this.rootView = rootView;
    this.progressContent = progressContent;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done manually below so that the inflater hands back this layout's root, which bind
    // casts to ProgressContent.
    View root = inflater.inflate(R.layout.activity_popular_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularLiveRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the first missing ID.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is not searched for by ID since findChildViewById looks only at descendants; this
      // cast throws ClassCastException if the layout root is some other view type.
      ProgressContent progressContent = (ProgressContent) rootView;

      return new ActivityPopularLiveRoomBinding((ProgressContent) rootView, fragmentContainer,
          progressContent);
    }
    // Only reached after the fragment_container lookup fails, the sole ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
