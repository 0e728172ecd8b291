/*
 * Binds a screen made of a LinearLayout root with a sliding tab strip, a sub-stock title bar and a
 * ViewPager. inflate creates the views and calls bind, which finds the three children in order and
 * stops with a NullPointerException naming the first id it cannot find. The returned holder keeps
 * all four references as final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.SimpleSubStockTitleBar;

public final class ActivityStockProfileAndMineSweepingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SimpleSubStockTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public ActivityStockProfileAndMineSweepingBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull SimpleSubStockTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityStockProfileAndMineSweepingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its XML layout params are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockProfileAndMineSweepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root; it is added by hand only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_profile_and_mine_sweeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockProfileAndMineSweepingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id at the failed lookup, which the message below
    // reports. Example: with tab_layout and view_pager both absent, only tab_layout is named.
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SimpleSubStockTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all three children were found.
      return new ActivityStockProfileAndMineSweepingBinding((LinearLayout) rootView, tabLayout,
          titleBar, viewPager);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
