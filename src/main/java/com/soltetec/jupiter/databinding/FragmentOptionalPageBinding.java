/*
 * Binds the page layout, a ConstraintLayout root holding a sliding tab layout and a ViewPager, to
 * typed fields. inflate creates the tree and bind requires the ids tab_layout_11 and view_pager.
 * bind throws a NullPointerException naming the first of those that is absent. Every resolved view
 * is stored in its own field, with no aliases.
 */
package com.soltetec.jupiter.databinding;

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
import com.soltetec.common.data.R;

public final class FragmentOptionalPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved through id tab_layout_11.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Resolved through id view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only; bind guarantees that the arguments are non-null.
   */
  public FragmentOptionalPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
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
  public static FragmentOptionalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; attaching happens just
    // below.
    View root = inflater.inflate(R.layout.fragment_optional_page, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error message.
    int id;
    // A failed lookup breaks out of this block, so the return is skipped and id still names the
    // failed view.
    missingId: {
      id = R.id.tab_layout_11;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOptionalPageBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // For example, a missing pager yields a message ending in the name of view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
