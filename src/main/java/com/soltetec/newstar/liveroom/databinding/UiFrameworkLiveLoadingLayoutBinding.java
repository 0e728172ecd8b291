/*
 * Binds a loading layout whose ConstraintLayout root must contain an svg_image SVGAImageView.
 * inflate creates the layout, attaches it only when attachToParent is true, and passes it to bind.
 * bind throws NullPointerException with the resource name when svg_image is missing, and the
 * binding exposes only the root.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.newstar.liveroom.R;

public final class UiFrameworkLiveLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public UiFrameworkLiveLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgImageView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkLiveLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkLiveLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while this
    // method decides on adding the view.
    View root = inflater.inflate(R.layout.ui_framework_live_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkLiveLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // svg_image is the single required child, so a layout without it fails at bind time rather
      // than later on use.
      id = R.id.svg_image;
      SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout ends in
      // ClassCastException.
      return new UiFrameworkLiveLoadingLayoutBinding((ConstraintLayout) rootView, svgImageView);
    }
    // id can only be R.id.svg_image here, turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
