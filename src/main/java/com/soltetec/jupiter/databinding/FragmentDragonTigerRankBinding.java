/*
 * Wraps the dragon-tiger rank fragment layout. inflate turns the layout resource into a view tree
 * and passes it to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. The root
 * FixedNestedScrollView is exposed both as rootView and as nestedScrollView, and one text view is
 * exposed both as titleView and as tvVirtualPlay. Every field is final and set once in the
 * constructor, so a binding describes a single inflated tree for its whole life.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.utils.NoScrollViewPager;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;

public final class FragmentDragonTigerRankBinding implements ViewBinding {
  @NonNull
  public final FixedNestedScrollView rootView;

  /**
   * Filled from the view with id clContainer, not from an id named after the field.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final FixedNestedScrollView nestedScrollView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /** The view with id 0x7f0913ab (titleView), under the name the caller reads: the id sorts between tvViewNum and tvVoice, where tvVirtualPlay falls, and no other id of this layout does. */
  @NonNull
  public final AppCompatTextView tvVirtualPlay;

  /**
   * toolbarLayout and backView are accepted so that the arguments mirror bind's lookups, but no
   * field keeps them; titleView is stored twice.
   */
  public FragmentDragonTigerRankBinding(@NonNull FixedNestedScrollView rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout toolbarLayout, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView backView, @NonNull FixedNestedScrollView nestedScrollView,
      @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatTextView titleView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.clRoot = clRoot;
    this.contentLayout = contentLayout;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.tvVirtualPlay = titleView;
  }

  @Override
  @NonNull
  public FixedNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonTigerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonTigerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only supplies layout params, and attaching is done separately below so
    // one path serves both cases. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dragon_tiger_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonTigerRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block while id still holds the id that
    // failed, so control lands on the throw below. A full run returns from inside the block and
    // never reaches it.
    missingId: {
      id = R.id.clContainer;
      // findChildViewById searches the views below the root, so the root's own id never satisfies
      // a lookup.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_2;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.fundContainer;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      AppCompatImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // The root itself serves as the scroll view. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      FixedNestedScrollView nestedScrollView = (FixedNestedScrollView) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view_5;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and nestedScrollView receive the same object, and toolbarLayout and backView are
      // passed only to satisfy the constructor.
      return new FragmentDragonTigerRankBinding(nestedScrollView, headerLayout,
          clRoot, toolbarLayout, contentLayout, backView, nestedScrollView, tabLayout, titleView,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
