/*
 * Binds the day_view_layout layout: a ConstraintLayout root with a day FontTextView and a dot
 * View. inflate creates the tree and calls bind. bind resolves dayView and then v_dot, and builds
 * the binding only when both are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class DayViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontTextView dayView;

    @NonNull
    public final View vDot;

    public DayViewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontTextView dayView, @NonNull View vDot) {
        this.rootView = rootView;
        this.dayView = dayView;
        this.vDot = vDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here with attachment off gives the root layout params from parent without
        // adding it. addView then attaches it once if attachToParent is true.
        View root = inflater.inflate(R.layout.day_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dayView;
            FontTextView dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            // vDot is typed as a plain View, so the view under v_dot is taken as any View
            // subclass.
            id = R.id.v_dot;
            View vDot = ViewBindings.findChildViewById(rootView, id);
            if (vDot == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new DayViewLayoutBinding((ConstraintLayout) rootView, dayView, vDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
