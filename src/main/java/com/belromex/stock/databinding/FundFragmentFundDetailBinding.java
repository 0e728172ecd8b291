/*
 * Wraps the inflated fund detail layout and its two required children, a CommonTabLayout and a
 * LibSwipeViewPager, as final fields. Both inflate overloads end in bind. bind looks each child up
 * by id under the given root and throws if one is absent, so a constructed binding always holds
 * non-null views.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.common.widget.LibSwipeViewPager;
import com.belromex.stock.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds fund_fragment_fund_detail: the tab row over the pager of fund pages.
 */
public final class FundFragmentFundDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTab;

  @NonNull
  public final LibSwipeViewPager viewPager;

  public FundFragmentFundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commonTab, @NonNull LibSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundFragmentFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to become layout params for,
    // and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundFragmentFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fund_fragment_fund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundFragmentFundDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.common_tab;
      CommonTabLayout commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LibSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new FundFragmentFundDetailBinding((LinearLayout) rootView, commonTab, viewPager);
    }
    // id still holds the last id tried, so the message names the first child not found, e.g.
    // view_pager when only the tab row exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
