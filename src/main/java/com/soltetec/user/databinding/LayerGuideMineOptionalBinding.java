/*
 * Binds the layer_guide_mine_optional layout, a ConstraintLayout holding a guide image, and
 * exposes only its root. bind requires iv_guide to exist and throws a NullPointerException naming
 * that id if it does not, although the constructor keeps no field for the image.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

/**
 * <p>
 * 自选引导页
 * </p>
 *
 */
public final class LayerGuideMineOptionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayerGuideMineOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideMineOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideMineOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added on the next line when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layer_guide_mine_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideMineOptionalBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the null check throws directly.
    int id = R.id.iv_guide;
    ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
    if (ivGuide == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayerGuideMineOptionalBinding((ConstraintLayout) rootView, ivGuide);
  }
}
