/*
 * Binds the views of the home_item_live_view_loading layout, whose root is a CardView, to typed
 * final fields. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required id in a fixed order and passes the views it finds to the constructor. If
 * an id is missing, bind throws a NullPointerException that names it. A binding holds only view
 * references and no other state.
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
import com.soltetec.widget.drawable.RoundedImageView;

public final class HomeItemLiveViewLoadingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Only this child is kept with a concrete widget type; the four text-named fields below are
   * plain View, so code using them has only View methods without a cast.
   */
  @NonNull
  public final RoundedImageView ivCoverImage;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvVideoName;

  @NonNull
  public final View tvVideoName2;

  @NonNull
  public final View tvVideoTime;

  /**
   * bind is the normal caller and checks each lookup for null before reaching here; a direct call
   * gets no such check.
   */
  public HomeItemLiveViewLoadingBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView ivCoverImage, @NonNull ConstraintLayout llContainer,
      @NonNull CardView rivHeadImage, @NonNull CardView rootBackground, @NonNull View tvName,
      @NonNull View tvVideoName, @NonNull View tvVideoName2, @NonNull View tvVideoTime) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
    this.tvName = tvName;
    this.tvVideoName = tvVideoName;
    this.tvVideoName2 = tvVideoName2;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLiveViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLiveViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root and use parent only for layout
    // params; with true it would return parent, which bind could not cast to CardView.
    View root = inflater.inflate(R.layout.home_item_live_view_loading, parent, false);
    // Attaching by hand keeps the binding pointed at the inflated root; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLiveViewLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next; a null breaks out of the block with id
    // still set to the id that failed.
    missingId: {
      id = R.id.iv_cover_image;
      // The declared type fixes the generic result, so a view found under this id but of another
      // class throws ClassCastException here instead of taking the missing-id path.
      RoundedImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup and no id here: this is the root itself, so it cannot be missing, but a root
      // that is not a CardView throws ClassCastException.
      CardView rootBackground = (CardView) rootView;

      id = R.id.tv_name;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      View tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_name2;
      View tvVideoName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName2 == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      View tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new HomeItemLiveViewLoadingBinding((CardView) rootView, ivCoverImage, llContainer,
          rivHeadImage, rootBackground, tvName, tvVideoName, tvVideoName2, tvVideoTime);
    }
    // getResourceName turns the int into package:id/name form, so a missing tv_name gives a
    // message ending in ":id/tv_name"; lookups after the first failure never run, so only one id
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
