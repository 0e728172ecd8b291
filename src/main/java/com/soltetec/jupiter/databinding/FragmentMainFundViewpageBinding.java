/*
 * Binds the fragment_main_fund_viewpage layout, a constraint root holding a common tab layout and
 * a wrap-content view pager. inflate creates the tree without attaching, optionally adds it to the
 * parent, and delegates to bind. bind resolves the tab layout and then the pager by id, and the
 * first one not found stops the lookup and becomes the exception message.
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

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class FragmentMainFundViewpageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final WrapContentViewpager viewPager;

  public FragmentMainFundViewpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull WrapContentViewpager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFundViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFundViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind works on the layout root; attaching with a null parent would throw
    // in addView.
    View root = inflater.inflate(R.layout.fragment_main_fund_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFundViewpageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each missing child breaks out with id holding its id, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.commonTab;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapContentViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, else ClassCastException after both lookups
      // succeed.
      return new FragmentMainFundViewpageBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If commonTab is absent, viewPager is never checked and the message names commonTab.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
