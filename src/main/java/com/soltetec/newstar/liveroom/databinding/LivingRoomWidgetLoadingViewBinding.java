/*
 * Binds a loading view layout whose ConstraintLayout root must contain a loadingBg ImageView and
 * an svg_image SVGAImageView. inflate creates the layout, attaches it only when attachToParent is
 * true, and passes it to bind. bind checks both children in that order and throws
 * NullPointerException naming the first one missing. A returned binding exposes the root through
 * its rootView field and getRoot.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.newstar.liveroom.R;

public final class LivingRoomWidgetLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LivingRoomWidgetLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingBgView, @NonNull SVGAImageView svgImageView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomWidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomWidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to this method, so the returned view is the layout root whether or not it
    // ends up inside parent.
    View root = inflater.inflate(R.layout.living_room_widget_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomWidgetLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If loadingBg is absent the block exits with id still set to R.id.loadingBg, and svg_image
      // is never searched.
      id = R.id.loadingBg;
      ImageView loadingBgView = ViewBindings.findChildViewById(rootView, id);
      if (loadingBgView == null) {
        break missingId;
      }

      id = R.id.svg_image;
      // The child found under svg_image must be an SVGAImageView, or its use as one fails at
      // runtime.
      SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      // bind constructs the binding only after both lookups have succeeded.
      return new LivingRoomWidgetLoadingViewBinding((ConstraintLayout) rootView, loadingBgView,
          svgImageView);
    }
    // getResourceName turns the stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
