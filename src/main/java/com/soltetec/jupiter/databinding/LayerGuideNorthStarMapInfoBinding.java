/*
 * Binds the layer_guide_north_star_map_info layout the same way as the other guide layers: the
 * illustrate_image child must exist, its absence raises a NullPointerException carrying the
 * resource name, and the resulting binding holds only the ConstraintLayout root.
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

public final class LayerGuideNorthStarMapInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * illustrateImage is passed in so that bind can prove the view exists, but no field keeps it, so
   * it can only be reached by searching from getRoot.
   */
  public LayerGuideNorthStarMapInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustrateImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideNorthStarMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideNorthStarMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_guide_north_star_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideNorthStarMapInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.illustrate_image;
      ImageView illustrateImage = ViewBindings.findChildViewById(rootView, R.id.illustrate_image);
      if (illustrateImage == null) {
        break missingId;
      }
      return new LayerGuideNorthStarMapInfoBinding((ConstraintLayout) rootView, illustrateImage);
    }
    // Because id is set before the lookup, the message here always names illustrate_image, the
    // only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
