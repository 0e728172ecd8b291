/*
 * Binds the feature fragment layout rooted at a ConstraintLayout and exposes the angle image, the
 * feature container, two recycler views and a FrameLayout with ID icon_container. bind requires
 * angleImage, barrier, featureLayout, featureRecyclerView and menuRecyclerView, checking them in
 * that order. iconContainer is not among those checks; the constructor finds it with a plain
 * findViewById on the root. The barrier is required but not stored, and the menu list is typed as
 * the imported MaxHeightRecyclerView.
 */
package com.soltetec.meta.databinding;

import android.widget.FrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.android.widget.MaxHeightRecyclerView;

public final class MetaFeatureFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView angleImage;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final MaxHeightRecyclerView menuRecyclerView;

  public MetaFeatureFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView angleImage, @NonNull Barrier barrier,
      @NonNull LinearLayout featureLayout, @NonNull RecyclerView featureRecyclerView,
      @NonNull MaxHeightRecyclerView menuRecyclerView) {
    this.rootView = rootView;
    // Unlike the other fields, this one is looked up here rather than in bind, so it gets no
    // missing-view check and holds whatever findViewById returns for icon_container.
    this.iconContainer = rootView.findViewById(R.id.icon_container);
    this.angleImage = angleImage;
    this.featureLayout = featureLayout;
    this.featureRecyclerView = featureRecyclerView;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFeatureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFeatureFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_feature_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFeatureFragmentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.angleImage;
      ImageView angleImage = ViewBindings.findChildViewById(rootView, id);
      if (angleImage == null) {
        break missingId;
      }

      // A Barrier is a constraint helper rather than a visible child, yet it is still looked up by
      // ID, and its absence fails binding like any other view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.featureLayout;
      LinearLayout featureLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout == null) {
        break missingId;
      }

      id = R.id.featureRecyclerView;
      RecyclerView featureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      // The lookup is generic, so the result takes the type of this variable; a view with this ID
      // of another class would fail with ClassCastException here.
      MaxHeightRecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      return new MetaFeatureFragmentLayoutBinding((ConstraintLayout) rootView, angleImage, barrier,
          featureLayout, featureRecyclerView, menuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
