/*
 * Gives typed access to the white common loading layout, whose ConstraintLayout root holds one
 * required Lottie animation view with id svg_image. inflate builds the view tree and passes it to
 * bind, which checks for that child and then wraps the root; only the root is stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.jupiter.R;

public final class UiFrameworkCommonLoadingLayoutWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public UiFrameworkCommonLoadingLayoutWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is forced off here so the parent only supplies layout params; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_framework_common_loading_layout_white, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutWhiteBinding bind(@NonNull View rootView) {
    // The same id is used here and in the error message below, so the two must change
    // together.
    LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, R.id.svg_image);
    // A missing svg_image child ends binding with a NullPointerException that carries the resource
    // name, instead of returning a partial binding.
    if (loadingView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.svg_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A layout root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new UiFrameworkCommonLoadingLayoutWhiteBinding((ConstraintLayout) rootView, loadingView);
  }
}
