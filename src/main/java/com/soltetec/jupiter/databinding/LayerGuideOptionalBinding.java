/*
 * Binds the layer_guide_optional layout: inflate builds it from the resource and calls bind, which
 * insists on an illustrate_image child and returns a binding holding only the ConstraintLayout
 * root. When that child is absent, bind throws a NullPointerException that names the id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class LayerGuideOptionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayerGuideOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustrateImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attachment, so the layout is inflated
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_guide_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideOptionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.illustrate_image;
      ImageView illustrateImage = ViewBindings.findChildViewById(rootView, R.id.illustrate_image);
      if (illustrateImage == null) {
        break missingId;
      }
      // The root cast comes after the lookup, so a root of another type raises ClassCastException
      // instead of the missing-id error.
      return new LayerGuideOptionalBinding((ConstraintLayout) rootView, illustrateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
