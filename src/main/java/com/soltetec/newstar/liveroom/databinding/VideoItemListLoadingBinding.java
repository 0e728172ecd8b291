/*
 * Inflates or binds video_item_list_loading, a layout rooted in a ShadowVideoItemLayout, and
 * exposes the root and the view under iv_cover_image. Inflation goes through bind, which requires
 * both iv_cover_image and ll_container to exist. It throws a NullPointerException naming the first
 * of the two that is missing.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.pelnoro.ui.widget.play.ShadowVideoItemLayout;
import com.soltetec.newstar.liveroom.R;

public final class VideoItemListLoadingBinding implements ViewBinding {
  @NonNull
  public final ShadowVideoItemLayout root;

  /**
   * Typed as a plain View, so any widget class under iv_cover_image is accepted here, whereas the
   * video_item binding casts the same ID to ImageView.
   */
  @NonNull
  public final View coverView;

  public VideoItemListLoadingBinding(@NonNull ShadowVideoItemLayout root, @NonNull View coverView,
      @NonNull ConstraintLayout stockContent) {
    this.root = root;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public ShadowVideoItemLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoItemListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root, which bind needs; attaching is
    // done afterwards only on request.
    View root = inflater.inflate(R.layout.video_item_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemListLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id holds the ID being searched when a lookup fails, so iv_cover_image is reported before
    // ll_container if both are absent.
    missingId: {
      id = R.id.iv_cover_image;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout stockContent = ViewBindings.findChildViewById(rootView, id);
      if (stockContent == null) {
        break missingId;
      }

      // The root must be a ShadowVideoItemLayout; another root class fails with a
      // ClassCastException.
      return new VideoItemListLoadingBinding((ShadowVideoItemLayout) rootView, coverView,
          stockContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
