/*
 * Binds the activity_limit_broke layout to typed views. inflate builds the tree from the app's R
 * layout and passes the root to bind, which finds fifteen required children by id in a set order.
 * It packs them into a binding, or throws naming the first id that is missing. The binding exposes
 * the calendar header, horizontal scroll view, progress content, recycler list, refresh layout and
 * nine summary text views as final fields. summary_content must exist in the layout but gets no
 * field. The root must be a LinearLayout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.peldatec.CalendarHeadTitleView;
import com.soltetec.widget.OptiHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance wraps one inflated copy of the layout; every field is set once in the constructor
 * and points at a view inside the tree rooted at rootView.
 */
public final class ActivityLimitBrokeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarHeadTitleView calendarHeadTitle;

  @NonNull
  public final OptiHorizontalScrollView scrollView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * summaryText1 to summaryText9 match the ids summary_text_1 to summary_text_9 one to one, with
   * the same number in the field and the id.
   */
  @NonNull
  public final TextView summaryText1;

  @NonNull
  public final TextView summaryText2;

  @NonNull
  public final TextView summaryText3;

  @NonNull
  public final TextView summaryText4;

  @NonNull
  public final TextView summaryText5;

  @NonNull
  public final TextView summaryText6;

  @NonNull
  public final TextView summaryText7;

  @NonNull
  public final TextView summaryText8;

  @NonNull
  public final TextView summaryText9;

  /**
   * Parameters arrive in the order bind finds the views. summaryContent has no field, so that row
   * is reachable only through rootView.
   */
  public ActivityLimitBrokeBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarHeadTitleView calendarHeadTitle,
      @NonNull OptiHorizontalScrollView scrollView, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout summaryContent, @NonNull TextView summaryText1,
      @NonNull TextView summaryText2, @NonNull TextView summaryText3, @NonNull TextView summaryText4,
      @NonNull TextView summaryText5, @NonNull TextView summaryText6, @NonNull TextView summaryText7,
      @NonNull TextView summaryText8, @NonNull TextView summaryText9) {
    this.rootView = rootView;
    this.calendarHeadTitle = calendarHeadTitle;
    this.scrollView = scrollView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.summaryText1 = summaryText1;
    this.summaryText2 = summaryText2;
    this.summaryText3 = summaryText3;
    this.summaryText4 = summaryText4;
    this.summaryText5 = summaryText5;
    this.summaryText6 = summaryText6;
    this.summaryText7 = summaryText7;
    this.summaryText8 = summaryText8;
    this.summaryText9 = summaryText9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitBrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitBrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added below when attachToParent is
    // true, which then needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_limit_broke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitBrokeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id left at the view that failed. For
    // example, if summary_text_5 is missing, id holds R.id.summary_text_5 when the break runs, so
    // the message names it, and summary_text_6 to summary_text_9 are never searched.
    missingId: {
      id = R.id.calendar_head_title;
      CalendarHeadTitleView calendarHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeadTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field refreshLayout is filled from the id refresh, so searching the layout for
      // refresh_layout finds nothing.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // summary_content is only checked for presence here, yet bind fails without it.
      id = R.id.summary_content;
      LinearLayout summaryContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryContent == null) {
        break missingId;
      }

      id = R.id.summary_text_1;
      TextView summaryText1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText1 == null) {
        break missingId;
      }

      id = R.id.summary_text_2;
      TextView summaryText2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText2 == null) {
        break missingId;
      }

      id = R.id.summary_text_3;
      TextView summaryText3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText3 == null) {
        break missingId;
      }

      id = R.id.summary_text_4;
      TextView summaryText4 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText4 == null) {
        break missingId;
      }

      id = R.id.summary_text_5;
      TextView summaryText5 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText5 == null) {
        break missingId;
      }

      id = R.id.summary_text_6;
      TextView summaryText6 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText6 == null) {
        break missingId;
      }

      id = R.id.summary_text_7;
      TextView summaryText7 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText7 == null) {
        break missingId;
      }

      id = R.id.summary_text_8;
      TextView summaryText8 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText8 == null) {
        break missingId;
      }

      id = R.id.summary_text_9;
      TextView summaryText9 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText9 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityLimitBrokeBinding((LinearLayout) rootView, calendarHeadTitle, scrollView,
          progressContent, recyclerView, refreshLayout, summaryContent, summaryText1, summaryText2,
          summaryText3, summaryText4, summaryText5, summaryText6, summaryText7, summaryText8,
          summaryText9);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
