/*
 * Binds the dialog_calendar layout, a LinearLayout root containing a CalendarView, previous and
 * next month and year controls, a title and a cancel text. inflate creates the tree and calls
 * bind. bind casts the root first and then resolves eleven child IDs in a fixed order, each of
 * them required, before calling the constructor with every resolved view. The fields are final and
 * set once in the constructor.
 */
package com.soltetec.base.databinding;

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

import com.soltetec.base.R;
import com.belromex.stock.abnormal.calendar.CalendarView;

public final class DialogCalendarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCancel;

    public DialogCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull CalendarView calendar, @NonNull ImageView ivMonthLast,
            @NonNull ImageView ivMonthNext, @NonNull ImageView ivYearLast,
            @NonNull ImageView ivYearNext, @NonNull LinearLayout llMonthLast,
            @NonNull LinearLayout llMonthNext, @NonNull LinearLayout llYearLast,
            @NonNull LinearLayout llYearNext, @NonNull TextView title,
            @NonNull TextView tvCancel) {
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params. The root is attached by
        // the addView below only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout throws a
        // ClassCastException before a missing child could be reported.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id;
        // Lookups run in a fixed order, and id is set before each one, so a break carries out the
        // first missing ID. For example, a layout lacking both ivYearNext and tvCancel reports
        // ivYearNext, the fifth lookup.
        missingId: {
            id = R.id.calendar;
            CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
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

            // title and tvCancel come last, so an error naming either of them means the calendar
            // and all eight navigation views were found.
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

            // The same cast root is passed both as rootView and as rootLayout, so getRoot returns
            // the very view that bind was given.
            return new DialogCalendarBinding(rootLayout, rootLayout, calendar, ivMonthLast,
                    ivMonthNext, ivYearLast, ivYearNext, llMonthLast, llMonthNext, llYearLast,
                    llYearNext, title, tvCancel);
        }
        // Reached only by a break. The resource name of the failing id is appended to the message,
        // as in the other bindings.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
