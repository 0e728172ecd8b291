/*
 * Binds the activity_research_gold layout: a LinearLayout root holding a progress view, a
 * SlidingTabLayout, a title bar and a ViewPager, each exposed as a final field. inflate creates
 * the tree and delegates to bind. bind resolves the four ids in the order progressContent,
 * tabLayout, titleBar, viewPager and throws naming the first absent one.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.appframework.widget.ProgressContent;
import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityResearchGoldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final UniteTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Plain field assignment with no checks; bind is where the children are verified to exist.
   */
  public ActivityResearchGoldBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull SlidingTabLayout tabLayout,
      @NonNull UniteTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout params; attaching happens in the
    // next step, and the method returns the binding of the inflated root, not of parent.
    View root = inflater.inflate(R.layout.activity_research_gold, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchGoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so the code after the block reports the last id tried,
    // which is the one that failed.
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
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

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityResearchGoldBinding((LinearLayout) rootView, progressContent, tabLayout,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
