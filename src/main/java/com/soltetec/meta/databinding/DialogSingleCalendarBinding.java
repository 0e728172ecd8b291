/*
 * Holds typed references to the views of the dialog_single_calendar layout: a calendar, title and
 * text views, and last/next controls for month and year. inflate builds the layout and routes its
 * root through bind. bind casts the root to LinearLayout first, then looks up twelve required
 * children in a fixed order and stops at the first absent one with a NullPointerException that
 * names it.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.stock.abnormal.calendar.CalendarView;

public final class DialogSingleCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Month and year each get a last/next pair of ImageView fields and a matching pair of
   * LinearLayout fields, and bind finds each one by its own id.
   */
  @NonNull
  public final ImageView ivMonthLast;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivYearLast;

  @NonNull
  public final ImageView ivYearNext;

  @NonNull
  public final LinearLayout llMonthLast;

  @NonNull
  public final LinearLayout llMonthNext;

  @NonNull
  public final LinearLayout llYearLast;

  @NonNull
  public final LinearLayout llYearNext;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectText;

  public DialogSingleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivMonthLast,
      @NonNull ImageView ivMonthNext, @NonNull ImageView ivYearLast, @NonNull ImageView ivYearNext,
      @NonNull LinearLayout llMonthLast, @NonNull LinearLayout llMonthNext,
      @NonNull LinearLayout llYearLast, @NonNull LinearLayout llYearNext, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivMonthLast = ivMonthLast;
    this.ivMonthNext = ivMonthNext;
    this.ivYearLast = ivYearLast;
    this.ivYearNext = ivYearNext;
    this.llMonthLast = llMonthLast;
    this.llMonthNext = llMonthNext;
    this.llYearLast = llYearLast;
    this.llYearNext = llYearNext;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSelectText = tvSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so its root gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_single_calendar, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleCalendarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when every child is present.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // Each step stores the id it is about to search for before the lookup, so a break leaves id
    // pointing at the missing view. For example, if calendarView and ivMonthLast are present but
    // ivMonthNext is absent, the checks stop at the third step and the message names ivMonthNext;
    // the later ids are never searched.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivMonthLast;
      ImageView ivMonthLast = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthLast == null) {
        break missingId;
      }

      id = R.id.ivMonthNext;
      ImageView ivMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNext == null) {
        break missingId;
      }

      id = R.id.ivYearLast;
      ImageView ivYearLast = ViewBindings.findChildViewById(rootView, id);
      if (ivYearLast == null) {
        break missingId;
      }

      id = R.id.ivYearNext;
      ImageView ivYearNext = ViewBindings.findChildViewById(rootView, id);
      if (ivYearNext == null) {
        break missingId;
      }

      id = R.id.llMonthLast;
      LinearLayout llMonthLast = ViewBindings.findChildViewById(rootView, id);
      if (llMonthLast == null) {
        break missingId;
      }

      id = R.id.llMonthNext;
      LinearLayout llMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (llMonthNext == null) {
        break missingId;
      }

      id = R.id.llYearLast;
      LinearLayout llYearLast = ViewBindings.findChildViewById(rootView, id);
      if (llYearLast == null) {
        break missingId;
      }

      id = R.id.llYearNext;
      LinearLayout llYearNext = ViewBindings.findChildViewById(rootView, id);
      if (llYearNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectText;
      TextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      return new DialogSingleCalendarBinding(rootLayout, rootLayout, calendarView, ivMonthLast,
          ivMonthNext, ivYearLast, ivYearNext, llMonthLast, llMonthNext, llYearLast, llYearNext,
          title, tvCancel, tvSelectText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
