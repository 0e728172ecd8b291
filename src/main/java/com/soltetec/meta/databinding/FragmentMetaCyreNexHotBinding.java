/*
 * Wraps the inflated hot-list fragment layout and gives callers typed references to its top bar,
 * tab strip and pager. Both inflate overloads end in bind, which looks up each required child by
 * id in a fixed order. If any child is absent, bind throws a NullPointerException naming the first
 * absent id; otherwise it builds the binding around the root. The fields are final and set once,
 * so a binding keeps pointing at the tree it was bound to.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.northfound.NoScrollWrapViewPager;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentMetaCyreNexHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollWrapViewPager viewPager;

  public FragmentMetaCyreNexHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull MediumBoldTextView tvHotList, @NonNull NoScrollWrapViewPager viewPager) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaCyreNexHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaCyreNexHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its layout
    // attributes, while false keeps the root detached until the branch below.
    View root = inflater.inflate(R.layout.fragment_meta_north_fund_hot, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaCyreNexHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Order decides the report: if tabLayout and viewPager are both absent, the message names only
    // the tabLayout id.
    missingId: {
      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHotList;
      MediumBoldTextView tvHotList = ViewBindings.findChildViewById(rootView, id);
      if (tvHotList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollWrapViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException here rather than a missing-view error.
      return new FragmentMetaCyreNexHotBinding((ConstraintLayout) rootView, clTopLayout, tabLayout,
          tvHotList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
