/*
 * Wraps the loading-placeholder list item layout (live_item_micro_course_list_loading) in a view
 * binding that holds typed references to its child views. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws an exception naming the first id it could not find. All fields are
 * final and set once in the constructor, and getRoot returns the CardView at the top of the tree.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveItemAlriVanListLoadingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View ivCoverImage;

  @NonNull
  public final View tvTeacherName;

  @NonNull
  public final View tvVideo2;

  @NonNull
  public final View tvVideoName;

  @NonNull
  public final View tvVideoTime;

  /**
   * Called from bind once every lookup has succeeded, so each argument is a view found in the same
   * inflated tree; rootView is that tree's CardView root.
   */
  public LiveItemAlriVanListLoadingBinding(@NonNull CardView rootView,
      @NonNull View ivCoverImage, @NonNull ConstraintLayout llContainer,
      @NonNull CardView rivHeadImage, @NonNull View tvTeacherName, @NonNull View tvVideo2,
      @NonNull View tvVideoName, @NonNull View tvVideoTime) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
    this.tvTeacherName = tvTeacherName;
    this.tvVideo2 = tvVideo2;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemAlriVanListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemAlriVanListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent; attaching is then done by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_micro_course_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemAlriVanListLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the view that was not
    // found; for example, if tv_video_2 is absent, the four earlier lookups pass, id is
    // R.id.tv_video_2 and the exception below names it.
    missingId: {
      id = R.id.iv_cover_image;
      View ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.riv_head_image;
      CardView rivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      View tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_video_2;
      View tvVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo2 == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      View tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      View tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root type fails
      // here with a ClassCastException.
      return new LiveItemAlriVanListLoadingBinding((CardView) rootView, ivCoverImage, llContainer,
          rivHeadImage, tvTeacherName, tvVideo2, tvVideoName, tvVideoTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
