/*
 * Binds fragment_analyst_tab, a LinearLayout root holding a WrapContentViewpager and a
 * SlidingTabLayout. inflate creates the views and calls bind. bind finds both children by id, in
 * that order, and throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class FragmentAnalystTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapContentViewpager analystViewpager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  public FragmentAnalystTabBinding(@NonNull LinearLayout rootView,
      @NonNull WrapContentViewpager analystViewpager, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.analystViewpager = analystViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalystTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalystTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later gives the root the parent's layout params and still
    // hands bind the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_analyst_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalystTabBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The view pager is looked up under analyst_viewPager and the tab strip under tab_layout_9;
      // a layout that renames either id makes bind throw.
      id = R.id.analyst_viewPager;
      WrapContentViewpager analystViewpager = ViewBindings.findChildViewById(rootView, id);
      if (analystViewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout_9;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentAnalystTabBinding((LinearLayout) rootView, analystViewpager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
