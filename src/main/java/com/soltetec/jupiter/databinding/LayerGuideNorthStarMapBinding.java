/*
 * Binds the layer_guide_north_star_map layout, whose only required child is illustrate_image. bind
 * throws a NullPointerException naming that id when it is absent, and otherwise wraps the root as
 * a ConstraintLayout; the image is checked but not stored, so the binding exposes just the root.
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

public final class LayerGuideNorthStarMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayerGuideNorthStarMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustrateImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideNorthStarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideNorthStarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the layout params; attaching happens below
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_guide_north_star_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideNorthStarMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.illustrate_image;
      ImageView illustrateImage = ViewBindings.findChildViewById(rootView, R.id.illustrate_image);
      if (illustrateImage == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after the
      // image check has passed.
      return new LayerGuideNorthStarMapBinding((ConstraintLayout) rootView, illustrateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
