/*
 * Binds the loading layout, a ConstraintLayout holding one Lottie animation view: inflate builds
 * the tree from its layout resource and bind checks that the svg_image child exists before
 * wrapping the root. Only the root is stored, so getRoot is the one handle callers get for showing
 * the loading view.
 */
package com.soltetec.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.resources.R;

public final class UiFrameworkCommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public UiFrameworkCommonLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView svgImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_framework_common_loading_layout, parent, false);
    // Precondition: a non-null parent is needed when attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svg_image;
      LottieAnimationView svgImage = ViewBindings.findChildViewById(rootView, id);
      if (svgImage == null) {
        break missingId;
      }

      // Reached only when svg_image was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new UiFrameworkCommonLoadingLayoutBinding((ConstraintLayout) rootView, svgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
