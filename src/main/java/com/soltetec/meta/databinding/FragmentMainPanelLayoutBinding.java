/*
 * Gives typed access to the fragment_main_panel_layout views: an AppCompatImageView, a
 * SlidingTabLayout and a ViewPager under a LinearLayout root. inflate passes the inflated root to
 * bind, which resolves the three ids in order and throws a NullPointerException naming the first
 * one not found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.meta.R;

public final class FragmentMainPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightLabel;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor does no checks; bind calls it only once all three views are non-null.
   */
  public FragmentMainPanelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRightLabel, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivRightLabel = ivRightLabel;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so this call returns the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets any failed lookup jump straight to the error path, with id still
      // set to the view that was missing.
      id = R.id.ivRightLabel;
      AppCompatImageView ivRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLabel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentMainPanelLayoutBinding((LinearLayout) rootView, ivRightLabel, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
