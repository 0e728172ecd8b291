/*
 * Binds the activity_limit_up_performance layout, a LinearLayout root holding a calendar header, a
 * sliding tab strip and a ViewPager. inflate builds the tree and passes its root to bind. bind
 * finds the three children by id in order and returns them in a binding, or throws naming the
 * first id it could not find.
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
import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.peldatec.CalendarHeadTitleView;

public final class ActivityLimitUpPerformanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarHeadTitleView calendarHeadTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The tab strip and pager are handed over as separate views, and nothing here links them to each
   * other.
   */
  public ActivityLimitUpPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarHeadTitleView calendarHeadTitle, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.calendarHeadTitle = calendarHeadTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitUpPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitUpPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_limit_up_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitUpPerformanceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // If tab_layout is missing, the break leaves id at R.id.tab_layout, so view_pager is never
    // searched and the exception names tab_layout.
    missingId: {
      id = R.id.calendar_head_title;
      CalendarHeadTitleView calendarHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeadTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityLimitUpPerformanceBinding((LinearLayout) rootView, calendarHeadTitle,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
