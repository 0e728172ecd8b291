/*
 * Binds the views of the home planets layout to typed fields, either by inflating that layout or
 * by looking views up in a tree that is already inflated. Both inflate overloads end in bind,
 * which fetches the four required children by id in a fixed order. It builds the binding only when
 * all four are found; otherwise it throws, naming the first id that is missing. The root must be a
 * ConstraintLayout, and the fields are set once in the constructor.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.planets.view.SoulPlanetsView;

public final class MetaFragmentHomePlanetsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final SoulPlanetsView planetsView;

  public MetaFragmentHomePlanetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView imageBrain,
      @NonNull AppCompatImageView ivTitle, @NonNull SoulPlanetsView planetsView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.planetsView = planetsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentHomePlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // inflated root carries none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentHomePlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build layout params from it, but attachment is
    // left to the step below. This way the returned view is always the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.meta_fragment_home_planets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentHomePlanetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order closeImage, imageBrain, ivTitle, planetsView. If closeImage
    // exists but imageBrain does not, id still holds R.id.imageBrain when the break reaches the
    // throw below.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imageBrain;
      ImageView imageBrain = ViewBindings.findChildViewById(rootView, id);
      if (imageBrain == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.planetsView;
      SoulPlanetsView planetsView = ViewBindings.findChildViewById(rootView, id);
      if (planetsView == null) {
        break missingId;
      }

      return new MetaFragmentHomePlanetsBinding((ConstraintLayout) rootView, closeImage, imageBrain,
          ivTitle, planetsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
