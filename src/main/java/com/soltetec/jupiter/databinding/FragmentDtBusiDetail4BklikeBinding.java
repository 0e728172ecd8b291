/*
 * Binds the fourth business-detail layout: a LinearLayout root with a DtTabLayout, a FrameLayout
 * content area and an AutoHeightDragonViewPager2. bind checks the three children in that order and
 * throws a NullPointerException naming the first id it cannot find. Only the root is stored, so
 * callers reach the children through getRoot().
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;
import com.soltetec.newstar.module.quote.dragon.widget.AutoHeightDragonViewPager2;

public final class FragmentDtBusiDetail4BklikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tabLayout, contentLayout and viewPager mirror bind's lookups, but none is assigned to a field.
   */
  public FragmentDtBusiDetail4BklikeBinding(@NonNull LinearLayout rootView,
      @NonNull DtTabLayout tabLayout, @NonNull FrameLayout contentLayout,
      @NonNull AutoHeightDragonViewPager2 viewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtBusiDetail4BklikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtBusiDetail4BklikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. When attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dt_busi_detail4_bklike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtBusiDetail4BklikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The tab layout is looked up under bkLikeTabLayout, and the binding fails if it is absent
      // even though no field exposes it.
      id = R.id.bkLikeTabLayout;
      DtTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_13;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // findChildViewById casts to AutoHeightDragonViewPager2, so a view of another class under
      // this id throws ClassCastException.
      id = R.id.view_pager_5;
      AutoHeightDragonViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException even when all three
      // children exist.
      return new FragmentDtBusiDetail4BklikeBinding((LinearLayout) rootView, tabLayout,
          contentLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
