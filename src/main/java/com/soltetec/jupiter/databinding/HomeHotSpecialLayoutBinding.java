/*
 * Gives direct access to the views of the home_hot_special_layout layout, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * eight required children by id in a fixed order and stops at the first one it cannot find. It
 * then throws a NullPointerException that names that id. A completed binding exposes the root
 * through getRoot and each found child through a final field.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.jupiter.module.home.hotspecial.indicator.TopSpecialIndicator;
import com.soltetec.newstar.support.widget.PageTransformerViewPager;

public final class HomeHotSpecialLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. That cast runs only after content_layout_9
   * and title_view have been found, so a root of another type gets past those two lookups and then
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final PageTransformerViewPager viewPager;

  @NonNull
  public final TopSpecialIndicator indicator;

  /**
   * Filled from the child with id viewSkeleton, so the field name and the layout id differ.
   */
  @NonNull
  public final View footerView;

  /**
   * bind passes the same root object as both rootView and rootLayout. Only rootView is stored, and
   * the other nine arguments go into their matching fields.
   */
  public HomeHotSpecialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CommonTitleView titleView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull View topDivider, @NonNull View middleDivider, @NonNull View bottomDivider,
      @NonNull PageTransformerViewPager viewPager, @NonNull TopSpecialIndicator indicator,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // params. This way the inflater returns the layout's own root, which is what bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.home_hot_special_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotSpecialLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup leaves this block with id holding that view's id. Only a run where every
    // lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.content_layout_9;
      // ViewBindings.findChildViewById searches only the views below rootView, so an id on the
      // root itself would not match here.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.top_divider_3;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PageTransformerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      TopSpecialIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewSkeleton;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new HomeHotSpecialLayoutBinding((ConstraintLayout) rootView, contentLayout, titleView,
          rootView_, topDivider, middleDivider, bottomDivider, viewPager, indicator, footerView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, if viewPager is missing, the message names R.id.viewPager, and the checks for
    // indicator_2 and viewSkeleton never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
