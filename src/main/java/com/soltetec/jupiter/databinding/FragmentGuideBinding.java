/*
 * Wraps the fragment_guide layout, whose top view is itself the SideViewPager, so rootView and
 * pager point to the same view. inflate hands the inflated view to bind, which only casts it and
 * looks up no children.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.guide.SideViewPager;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  public final SideViewPager rootView;

  @NonNull
  public final SideViewPager pager;

  public FragmentGuideBinding(@NonNull SideViewPager rootView, @NonNull SideViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public SideViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent before bind runs, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView; a root of any other type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SideViewPager pager = (SideViewPager) rootView;

    return new FragmentGuideBinding((SideViewPager) rootView, pager);
  }
}
