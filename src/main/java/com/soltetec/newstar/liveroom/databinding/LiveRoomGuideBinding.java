/*
 * Binds the guide layout, whose root ConstraintLayout doubles as its container. bind requires a
 * LiveRoomGuideView with id iv_guide, a text view tv_guide and a Space v_tag, and throws a
 * NullPointerException naming the first one that is missing. The resulting binding exposes the
 * root, the container and the guide text, with layoutGuide as a second name for the container.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.liveroom.support.widget.LiveRoomGuideView;
import com.soltetec.newstar.liveroom.R;

public final class LiveRoomGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvGuide;

  /** Same view as clContainer (id name the code uses). */
  @NonNull
  public final ConstraintLayout layoutGuide;

  /**
   * Of the five arguments, only the root, the container and the text view are kept as fields.
   */
  public LiveRoomGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveRoomGuideView ivGuide, @NonNull ConstraintLayout clContainer,
      @NonNull TextView tvGuide, @NonNull Space vTag) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvGuide = tvGuide;
    // Aliases clContainer. When the binding is built by bind, clContainer is the root view, so
    // rootView, clContainer and layoutGuide are one object.
    this.layoutGuide = this.clContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_guide;
      LiveRoomGuideView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it cannot trigger a break; a root that is not
      // a ConstraintLayout throws ClassCastException here, after iv_guide was found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.v_tag;
      Space vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      return new LiveRoomGuideBinding((ConstraintLayout) rootView, ivGuide, clContainer, tvGuide,
          vTag);
    }
    // Example: if iv_guide and tv_guide resolve but v_tag does not, id is v_tag and the message
    // ends with id/v_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
