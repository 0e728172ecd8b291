/*
 * Binds the favourites layout, a ConstraintLayout root with a sliding tab strip, a title bar and a
 * ViewPager, and exposes each as a final public field. inflate builds the view tree from the
 * layout resource and delegates to bind. bind resolves the three children by ID in turn, then
 * either returns a fully populated binding or throws on the first absent one.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soltetec.newstar.base.titlebar.UniteTitleBar;
import com.soltetec.user.R;
import com.soltetec.user.ui.view.SelectTabSlidingTabLayout;

/**
 * All four fields are assigned once in the constructor and never change, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class ActivityMyFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectTabSlidingTabLayout tabLayout;

  @NonNull
  public final UniteTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectTabSlidingTabLayout tabLayout, @NonNull UniteTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_favorite, parent, false);
    // When attachToParent is true, parent must be non-null for addView. The one-argument overload
    // passes a null parent with attachToParent false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab strip is found under the slTitle ID and the pager under vpContent, so the field
      // names do not match these IDs.
      id = R.id.slTitle;
      SelectTabSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type raises a
      // ClassCastException here.
      return new ActivityMyFavoriteBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
