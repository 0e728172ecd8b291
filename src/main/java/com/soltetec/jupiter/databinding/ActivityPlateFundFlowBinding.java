/*
 * Binds activity_plate_fund_flow, whose root is a ConstraintLayout, to typed fields. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up a status bar, a
 * tab layout, a title bar and a view pager in that order, and throws a NullPointerException naming
 * the first one missing. The status bar must exist but is not kept. The other three become public
 * final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityPlateFundFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.tabLayout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Found under R.id.titleBar.
   */
  @NonNull
  public final UniteTitleBar titleBar;

  /**
   * Found under R.id.viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * statusBar is required by bind but assigned to no field.
   */
  public ActivityPlateFundFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarView statusBar, @NonNull SlidingTabLayout tabLayout,
      @NonNull UniteTitleBar titleBar, @NonNull ViewPager viewPager) {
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
  public static ActivityPlateFundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateFundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned even when a parent is given. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_plate_fund_flow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateFundFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first. If statusBarView and viewPager are both absent, the message names
      // statusBarView.
      id = R.id.statusBarView;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new ActivityPlateFundFlowBinding((ConstraintLayout) rootView, statusBar, tabLayout,
          titleBar, viewPager);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
