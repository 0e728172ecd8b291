/*
 * Binds the calendar_popup_layout layout: inflate creates the tree and bind requires a
 * CalendarView, a placeholder view and a WeekView under a ConstraintLayout root. bind checks them
 * in that order and throws NullPointerException with the first missing id's resource name. The
 * calendar and placeholder are kept in fields; the week view is only required to be present.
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

import com.soltetec.meta.R;
import com.soltetec.newstarmeta.base.calendar.widget.CalendarView;
import com.soltetec.newstarmeta.base.calendar.widget.WeekView;

public final class CalendarPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * View found under R.id.placeHolderView; the field drops the View suffix.
   */
  @NonNull
  public final View placeHolder;

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The placeholder is looked up as a plain View, so any view type at this id passes.
      id = R.id.placeHolderView;
      View placeHolderView = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderView == null) {
        break missingId;
      }

      // bind fails if the week view is missing, although no field keeps it.
      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CalendarPopupLayoutBinding((ConstraintLayout) rootView, calendarView,
          placeHolderView, weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores the root, calendar and placeholder; the weekView argument is not assigned to any field.
   */
  public CalendarPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull View placeHolder, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.placeHolder = placeHolder;
  }
}
