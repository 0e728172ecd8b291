/*
 * Binds the activity_pelda_tec layout: a LinearLayout root holding a CalendarHeadTitleView header,
 * a CommonTabLayout and a ViewPager. The inflate overloads build the tree, and bind looks up the
 * three children in that order and returns them with the root in one holder. The tab layout and
 * pager are only collected here; nothing in this class links them, so keeping tab selection and
 * the current page in step is left to the code using the binding.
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

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.jupiter.module.peldatec.CalendarHeadTitleView;

public final class ActivityPeldaTecBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the calendarTitle id, which does not match the field name.
   */
  @NonNull
  public final CalendarHeadTitleView calendarHeadTitleView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPeldaTecBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarHeadTitleView calendarHeadTitleView, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.calendarHeadTitleView = calendarHeadTitleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeldaTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeldaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the same root whether or not
    // attaching was requested.
    View root = inflater.inflate(R.layout.activity_pelda_tec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeldaTecBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks straight to the throw below, skipping any later
    // lookups.
    missingId: {
      id = R.id.calendarTitle;
      CalendarHeadTitleView calendarHeadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeadTitleView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPeldaTecBinding((LinearLayout) rootView, calendarHeadTitleView,
          tabLayout, viewPager);
    }
    // Reached only by a break. With calendarTitle and tabLayout found but viewPager absent, the
    // message names the viewPager entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
