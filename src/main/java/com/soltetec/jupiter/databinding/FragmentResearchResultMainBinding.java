/*
 * Gives typed access to a tab strip and a ViewPager under a LinearLayout root. inflate builds the
 * layout and passes the root to bind. bind looks up the tab strip first and the pager second, and
 * throws NullPointerException naming whichever one it fails to find first.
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

/**
 * Binding for the research result main layout: the LinearLayout root, the tab layout and the view pager.
 */
public final class FragmentResearchResultMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The search_result_tab_layout view passed to the constructor. */
  @NonNull
  public final SlidingTabLayout searchResultTabLayout;

  /** The view_pager view passed to the constructor. */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The binding only holds the three references; it does not link the tab strip to the pager.
   */
  public FragmentResearchResultMainBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchResultTabLayout = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResearchResultMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchResultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_research_result_main, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchResultMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_result_tab_layout;
      // The child must be a SlidingTabLayout or a subclass, since the generic lookup result is
      // cast on assignment.
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentResearchResultMainBinding((LinearLayout) rootView, tabs, viewPager);
    }
    // If only view_pager is absent, id holds R.id.view_pager here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
