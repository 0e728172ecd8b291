/*
 * Binds the fragment_main_layout root to its seven required children: an overlay placeholder, a
 * content layout, a search title bar, an image, an image tab layout, a dot icon and a view pager.
 * bind looks them up in that order and throws naming the first one missing, while inflate produces
 * a detached tree and routes it through bind. Three children are stored under two field names
 * each, with the second names filled from the same constructor arguments.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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
import androidx.viewpager.widget.ViewPager;

import com.soltetec.jupiter.module.home.widget.ImageViewTabLayout;
import com.soltetec.jupiter.widget.HomeSearchTitleBar;

public final class FragmentMainLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The child with id homeSearchView.
   */
  @NonNull
  public final HomeSearchTitleBar searchTitleBar;

  /**
   * The child with id image_view_6.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The child with id tabLayout.
   */
  @NonNull
  public final ImageViewTabLayout tabLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * The child with id viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /** Same view as {@link #overlayView} (id backgroundPlaceHolder), under the name MainFragment uses. */
  @NonNull
  public final View backgroundPlaceHolder;

  /** Same view as {@link #contentLayout} (the message entry), under the name MainFragment uses. */
  @NonNull
  public final ConstraintLayout clMessage;

  /** Same view as {@link #iconView} (id v_dot), under the name MainFragment uses. */
  @NonNull
  public final ImageView vDot;

  public FragmentMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayView, @NonNull ConstraintLayout contentLayout,
      @NonNull HomeSearchTitleBar searchTitleBar, @NonNull AppCompatImageView imageView,
      @NonNull ImageViewTabLayout tabLayout, @NonNull ImageView iconView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.searchTitleBar = searchTitleBar;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.iconView = iconView;
    this.viewPager = viewPager;
    // These must take the same arguments as overlayView, contentLayout and iconView, so code using
    // either name acts on one view.
    this.backgroundPlaceHolder = overlayView;
    this.clMessage = contentLayout;
    this.vDot = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only on request; attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks to the error path with id left at the view that was not found.
    missingId: {
      id = R.id.backgroundPlaceHolder;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.content_layout_8;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeSearchView;
      HomeSearchTitleBar searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }

      id = R.id.image_view_6;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ImageViewTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_dot;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException after all seven
      // children were found.
      return new FragmentMainLayoutBinding((ConstraintLayout) rootView, overlayView, contentLayout,
          searchTitleBar, imageView, tabLayout, iconView, viewPager);
    }
    // For example, if v_dot is absent, the five earlier lookups passed, viewPager is never
    // checked, and the message names v_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
