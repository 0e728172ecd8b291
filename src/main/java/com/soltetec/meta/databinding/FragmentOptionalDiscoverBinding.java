/*
 * Inflates the optional-discover layout and binds its pager container, tab strip and view pager to
 * final fields. bind checks four children in order and throws naming the first missing one; the
 * sl_top ShadowLayout must exist but is not kept.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.meta.R;
import com.belromex.view.ShadowLayout;

/**
 * Exposes the tab layout and pager side by side; this class does not connect them, so that is left
 * to the owner.
 */
public final class FragmentOptionalDiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutVp;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * slTop is checked by bind and passed in, but no field keeps it.
   */
  public FragmentOptionalDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutVp, @NonNull ShadowLayout slTop,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutVp = layoutVp;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root for bind; any attaching happens in the
    // lines below.
    View root = inflater.inflate(R.layout.fragment_optional_discover, parent, false);
    // parent must be non-null in this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    // With layoutVp and view_pager both missing, the message names layoutVp, the first id checked.
    missingId: {
      id = R.id.layoutVp;
      LinearLayout layoutVp = ViewBindings.findChildViewById(rootView, id);
      if (layoutVp == null) {
        break missingId;
      }

      id = R.id.sl_top;
      ShadowLayout slTop = ViewBindings.findChildViewById(rootView, id);
      if (slTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root has another type.
      return new FragmentOptionalDiscoverBinding((ConstraintLayout) rootView, layoutVp, slTop,
          tabLayout, viewPager);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
