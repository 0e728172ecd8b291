/*
 * Binds the feature item layout, a ConstraintLayout holding a feature image and a new-tag image.
 * The inflate overloads create the layout and pass it to bind, which requires both child ids
 * before it constructs the binding.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

/**
 * Gives typed access to the two images so callers can set the picture and show or hide the tag
 * without their own lookups.
 */
public final class MetaFeatureItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final ImageView ivNewTag;

  public MetaFeatureItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureImage, @NonNull ImageView ivNewTag) {
    this.rootView = rootView;
    this.featureImage = featureImage;
    this.ivNewTag = ivNewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFeatureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through LayoutInflater; the root is added to parent afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_feature_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFeatureItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // featureImage is checked before iv_new_tag, so if both are absent the exception names
      // featureImage.
      id = R.id.featureImage;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top view is a ConstraintLayout.
      return new MetaFeatureItemLayoutBinding((ConstraintLayout) rootView, featureImage, ivNewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
