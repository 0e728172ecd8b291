/*
 * Turns the fragment_home_north_fund layout into a typed holder for its ConstraintLayout root, a
 * HomeHeaderWidget, a DtTabLayout and a WrapContentViewpager. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each child by id in a fixed order. It then
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * Every field is final and set once in the constructor, so one holder always refers to the views
 * of one inflated layout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class FragmentHomeCyreNexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeHeaderWidget header;

  @NonNull
  public final DtTabLayout tabLayout;

  @NonNull
  public final WrapContentViewpager viewPager;

  public FragmentHomeCyreNexBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeHeaderWidget header, @NonNull DtTabLayout tabLayout,
      @NonNull WrapContentViewpager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCyreNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCyreNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // still letting parent supply layout params. The root is attached separately below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home_north_fund, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCyreNexBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried. The checks
    // after the first missing view are skipped, and the throw below names that view.
    missingId: {
      id = R.id.headerView;
      HomeHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tab_layout_4;
      DtTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_10;
      WrapContentViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even after all three children were found.
      return new FragmentHomeCyreNexBinding((ConstraintLayout) rootView, header, tabLayout,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
