/*
 * Wraps an inflated skeleton layout so callers get typed references to its two LinearLayouts and
 * six plain views without searching the tree themselves. inflate builds the view tree and hands
 * its root to bind. bind looks up each child by id in a fixed order, then either constructs the
 * binding or throws, naming the first id in that order that it could not find. The binding holds
 * only references and creates no views of its own after inflation.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class FragmentRecommendSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found in bind under R.id.adLayout, not under an id named layout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Found in bind under R.id.tabLayout.
   */
  @NonNull
  public final LinearLayout layout1;

  /**
   * view1 through view6 are looked up under ids of the same names and typed as plain View, so any
   * widget type in the layout satisfies them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /** Names RecommendStockSkeletonView uses (same views, by id): adLayout (layout), tabLayout (layout1). */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout tabLayout;

  public FragmentRecommendSkeletonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.layout = layout;
    this.layout1 = layout1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    // adLayout and tabLayout point at the very same objects as layout and layout1, so a change
    // made through either name shows up under the other.
    this.adLayout = layout;
    this.tabLayout = layout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; passing parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_recommend_skeleton_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendSkeletonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can report it; reaching the return means all eight views
    // were found.
    missingId: {
      id = R.id.adLayout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRecommendSkeletonLayoutBinding((LinearLayout) rootView, layout, layout1,
          view1, view2, view3, view4, view5, view6);
    }
    // For example, if view3 is missing, id is R.id.view3 at the break, and the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
