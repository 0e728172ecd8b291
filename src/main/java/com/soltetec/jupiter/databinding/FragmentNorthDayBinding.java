/*
 * Binds the north day layout rooted in a ConstraintLayout with two lists and four text views, all
 * required. bind looks them up in order and throws with the resource name of the first missing
 * one. Otherwise the constructor stores them and fills alias fields: rvFlowIn and rvFlowOut hold
 * the same lists, and two more text views are found separately.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNorthDayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewFirst;

    @NonNull
    public final RecyclerView recyclerViewSecond;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    @NonNull
    public final TextView textViewThird;

    @NonNull
    public final TextView textViewFourth;

    /** The names NorthDayFragment reads: the two lists in id order (rvFlowIn sorts before rvFlowOut). */
    @NonNull
    public final RecyclerView rvFlowIn;

    @NonNull
    public final RecyclerView rvFlowOut;

    @NonNull
    public final TextView tvFlowInEmpty;

    @NonNull
    public final TextView tvFlowOutEmpty;

    public FragmentNorthDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewFirst, @NonNull RecyclerView recyclerViewSecond,
            @NonNull TextView textViewFirst, @NonNull TextView textViewSecond,
            @NonNull TextView textViewThird, @NonNull TextView textViewFourth) {
        this.rootView = rootView;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        // These aliases share objects with recyclerViewFirst and recyclerViewSecond, so setting an
        // adapter through either name affects the same list.
        this.rvFlowIn = recyclerViewFirst;
        this.rvFlowOut = recyclerViewSecond;
        // bind does not check these two ids. findViewById searches the root and its descendants
        // and returns null when no view has the id, so these fields may hold null.
        this.tvFlowInEmpty = rootView.findViewById(R.id.tv_flow_in_empty);
        this.tvFlowOutEmpty = rootView.findViewById(R.id.tv_flow_out_empty);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNorthDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNorthDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps bind's argument the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_north_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNorthDayBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Six lookups run in a fixed order with id set before each, so a break leaves id on the
        // first missing view. If only text_view_third is absent, the message names it and
        // text_view_fourth is never looked up.
        missingId: {
            id = R.id.recycler_view_first;
            RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFirst == null) {
                break missingId;
            }

            id = R.id.recycler_view_second;
            RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSecond == null) {
                break missingId;
            }

            id = R.id.text_view_first;
            // A view of another type under this id makes the implicit cast of the generic result
            // throw ClassCastException instead of breaking out.
            TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = R.id.text_view_second;
            TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewSecond == null) {
                break missingId;
            }

            id = R.id.text_view_third;
            TextView textViewThird = ViewBindings.findChildViewById(rootView, id);
            if (textViewThird == null) {
                break missingId;
            }

            id = R.id.text_view_fourth;
            TextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFourth == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a missing child is
            // reported even when the root type is wrong.
            return new FragmentNorthDayBinding((ConstraintLayout) rootView, recyclerViewFirst,
                    recyclerViewSecond, textViewFirst, textViewSecond, textViewThird,
                    textViewFourth);
        }
        // getResourceName turns the int id into its package:type/entry name for the message. The
        // NullPointerException reports a layout lacking a required child, not a null argument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
