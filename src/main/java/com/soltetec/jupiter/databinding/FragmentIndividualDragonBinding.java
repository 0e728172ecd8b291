/*
 * Binds the fragment_individual_dragon tree, taking its layout and ids from
 * com.soltetec.common.data.R. bind finds thirteen required descendants by id and wraps four of
 * them in nested bindings for the title bar, calendar, on-list and today sections. It then passes
 * everything to the constructor. The constructor runs four more findViewById calls on the root to
 * build a second set of nested bindings, and fills the con_nor, con_error, con_empty and
 * nsv_external fields the same way.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;

public final class FragmentIndividualDragonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built in the constructor from id fl_time, while titleBarBinding is built in bind from id
   * titleBar.
   */
  @NonNull
  public final IndividualDragonTitleBarBinding flTime;

  /**
   * Built from id inc_today_quote, while todayBinding comes from id view_today.
   */
  @NonNull
  public final IndividualDragonTodayBinding incTodayQuote;

  /**
   * Built from id ll_select_time, while calendarBinding comes from id view_calendar.
   */
  @NonNull
  public final IndividualDragonCalendarBinding llSelectTime;

  /**
   * Built from id title_reason, while onListBinding comes from id view_on_list.
   */
  @NonNull
  public final IndividualDragonOnListBinding titleReason;

  /**
   * conNor, conError and conEmpty are filled by the constructor from ids con_nor, con_error and
   * con_empty, not by bind.
   */
  @NonNull
  public final ConstraintLayout conNor;

  @NonNull
  public final ConstraintLayout conError;

  @NonNull
  public final ConstraintLayout conEmpty;

  /**
   * Filled from id nsv_external; nestedScrollView instead comes from nested_scroll_view_2 through
   * bind.
   */
  @NonNull
  public final FixedNestedScrollView nsvExternal;

  /**
   * firstLayout, secondLayout and thirdLayout come from ids first_layout_2, second_layout_2 and
   * third_layout_2.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final IndividualDragonCalendarBinding calendarBinding;

  @NonNull
  public final IndividualDragonOnListBinding onListBinding;

  @NonNull
  public final FixedNestedScrollView nestedScrollView;

  /**
   * Holds the TextView with id imgErrorTv.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final IndividualDragonTitleBarBinding titleBarBinding;

  /**
   * Holds the TextView with id imgEmptyTv.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final IndividualDragonTodayBinding todayBinding;

  /**
   * Parameters follow bind's lookup order. fragmentContainer, ivStartIcon (id imgEmpty) and
   * ivEndIcon (id imgError) are accepted but not stored.
   */
  public FragmentIndividualDragonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivStartIcon, @NonNull TextView titleText,
      @NonNull ImageView ivEndIcon, @NonNull TextView subtitleText,
      @NonNull FixedNestedScrollView nestedScrollView,
      @NonNull IndividualDragonTitleBarBinding titleBarBinding,
      @NonNull IndividualDragonCalendarBinding calendarBinding,
      @NonNull IndividualDragonOnListBinding onListBinding,
      @NonNull IndividualDragonTodayBinding todayBinding) {
    this.rootView = rootView;
    // These lookups run on the root passed in, after bind's own lookups, and each result goes
    // straight into a nested bind.
    this.flTime = IndividualDragonTitleBarBinding.bind(rootView.findViewById(R.id.fl_time));
    this.incTodayQuote = IndividualDragonTodayBinding.bind(rootView.findViewById(R.id.inc_today_quote));
    this.llSelectTime = IndividualDragonCalendarBinding.bind(rootView.findViewById(R.id.ll_select_time));
    this.titleReason = IndividualDragonOnListBinding.bind(rootView.findViewById(R.id.title_reason));
    this.conNor = rootView.findViewById(R.id.con_nor);
    this.conError = rootView.findViewById(R.id.con_error);
    this.conEmpty = rootView.findViewById(R.id.con_empty);
    this.nsvExternal = rootView.findViewById(R.id.nsv_external);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nestedScrollView = nestedScrollView;
    this.titleBarBinding = titleBarBinding;
    this.calendarBinding = calendarBinding;
    this.onListBinding = onListBinding;
    this.todayBinding = todayBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualDragonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualDragonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_individual_dragon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualDragonBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.first_layout_2;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout_2;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout_2;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.imgEmptyTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.imgErrorTv;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_2;
      FixedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it becomes the root of a nested binding; that bind runs
      // only after the null check, so it always receives a found view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IndividualDragonTitleBarBinding titleBarBinding = IndividualDragonTitleBarBinding.bind(titleBar);

      id = R.id.view_calendar;
      View viewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendar == null) {
        break missingId;
      }
      IndividualDragonCalendarBinding calendarBinding = IndividualDragonCalendarBinding.bind(viewCalendar);

      id = R.id.view_on_list;
      View viewOnList = ViewBindings.findChildViewById(rootView, id);
      if (viewOnList == null) {
        break missingId;
      }
      IndividualDragonOnListBinding onListBinding = IndividualDragonOnListBinding.bind(viewOnList);

      id = R.id.view_today;
      View viewToday = ViewBindings.findChildViewById(rootView, id);
      if (viewToday == null) {
        break missingId;
      }
      IndividualDragonTodayBinding todayBinding = IndividualDragonTodayBinding.bind(viewToday);

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentIndividualDragonBinding((ConstraintLayout) rootView, firstLayout,
          secondLayout, thirdLayout, fragmentContainer, ivStartIcon, titleText, ivEndIcon,
          subtitleText, nestedScrollView, titleBarBinding, calendarBinding, onListBinding,
          todayBinding);
    }
    // Example: if view_calendar is missing, titleBar has already been found and bound, id holds
    // view_calendar, and the message ends in id/view_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
