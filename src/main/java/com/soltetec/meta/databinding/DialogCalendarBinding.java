/*
 * Inflates or wraps the dialog_calendar layout and keeps three references: the LinearLayout root,
 * the title text and the tvCancel text. bind runs eleven lookups in a fixed order, from calendar
 * through tvCancel. It stops at the first one that finds nothing and throws with that id's
 * resource name. The other nine child views only have to exist: the constructor receives them but
 * stores none, so callers reach them through getRoot and their own lookups.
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

public final class DialogCalendarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    /**
     * Takes every checked view so the parameter list matches bind's lookups, but only rootView,
     * title and tvCancel are assigned. clCalendar is the root itself.
     */
    public DialogCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCalendar,
            @NonNull CalendarView calendar, @NonNull ImageView ivMonthLast,
            @NonNull ImageView ivMonthNext, @NonNull ImageView ivYearLast,
            @NonNull ImageView ivYearNext, @NonNull LinearLayout llMonthLast,
            @NonNull LinearLayout llMonthNext, @NonNull LinearLayout llYearLast,
            @NonNull LinearLayout llYearNext, @NonNull TextView title, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.title = title;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no container layout params, because no parent is supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here. Attaching happens separately so that
        // bind always receives the inflated root rather than the parent that inflate would return
        // when attaching.
        View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // clCalendar is the root cast to LinearLayout. A root of another type fails here with
            // ClassCastException before any id is checked.
            LinearLayout clCalendar = (LinearLayout) rootView;

            id = R.id.calendar;
            // The result is assigned to the com.belromex CalendarView type, so a view of a
            // different class under this id throws ClassCastException instead of being reported as
            // missing.
            CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            // The month and year image views and their LinearLayout wrappers are checked in
            // Last-then-Next order. Because each break keeps the id set just before it, a layout
            // missing both ivMonthNext and llYearLast reports ivMonthNext.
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

            return new DialogCalendarBinding((LinearLayout) rootView, clCalendar, calendar,
                    ivMonthLast, ivMonthNext, ivYearLast, ivYearNext, llMonthLast, llMonthNext,
                    llYearLast, llYearNext, title, tvCancel);
        }
        // Example: if every view up to llYearNext exists but title does not, id is R.id.title when
        // the block is left, and the exception message names title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
