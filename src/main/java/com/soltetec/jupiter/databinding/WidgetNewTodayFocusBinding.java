/*
 * Binds the views of the widget_new_today_focus layout. Each inflate overload builds the layout
 * and passes its root to bind. bind looks up each required child by ID in a fixed order and, if
 * all are found, wraps the root and the five divider views in a new instance. A missing child
 * stops the lookup and raises an exception that names that ID.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.jupiter.R;

/**
 * bind creates instances only after checking that every required child is present, which is what
 * the non-null field annotations rely on.
 */
public final class WidgetNewTodayFocusBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind casts the given root to
     * ConstraintLayout, so a layout with a different root type fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The five dividers are the only child views kept as fields. Each is non-null because bind
     * throws before construction when any one of them is missing.
     */
    @NonNull
    public final View dividerFive;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTwo;

    /**
     * Stores the references exactly as given, with no lookup or check of its own; the non-null
     * guarantee comes from bind.
     */
    public WidgetNewTodayFocusBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupActTitle, @NonNull ConstraintLayout root, @NonNull RelativeLayout footerLayout, @NonNull RecyclerView recyclerView, @NonNull CommonTitleView titleView, @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour, @NonNull View dividerFive) {
        this.rootView = rootView;
        this.dividerFive = dividerFive;
        this.dividerFour = dividerFour;
        this.dividerOne = dividerOne;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not resolved against any
     * container, and nothing is attached.
     */
    @NonNull
    public static WidgetNewTodayFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetNewTodayFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView still uses the parent for
        // layout parameters. It also returns the inflated root rather than the parent, which is
        // the view bind expects.
        View root = inflater.inflate(R.layout.widget_new_today_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns as soon as every lookup succeeds; the first lookup that fails leaves the labeled
     * block and skips all later lookups.
     */
    @NonNull
    public static WidgetNewTodayFocusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, when a lookup fails and the block is left, id
            // still names the view that was missing.
            id = R.id.group_act_title;
            Group groupActTitle = ViewBindings.findChildViewById(rootView, R.id.group_act_title);
            if (groupActTitle == null) {
                break missingId;
            }

            // The root is the given view itself rather than a child lookup, so it has no missing
            // case.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_view;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.viewDividerOne;
            View dividerOne = ViewBindings.findChildViewById(rootView, R.id.viewDividerOne);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.viewDividerTwo;
            View dividerTwo = ViewBindings.findChildViewById(rootView, R.id.viewDividerTwo);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.viewDividerThree;
            View dividerThree = ViewBindings.findChildViewById(rootView, R.id.viewDividerThree);
            if (dividerThree == null) {
                break missingId;
            }

            id = R.id.viewDividerFour;
            View dividerFour = ViewBindings.findChildViewById(rootView, R.id.viewDividerFour);
            if (dividerFour == null) {
                break missingId;
            }

            id = R.id.viewDividerFive;
            View dividerFive = ViewBindings.findChildViewById(rootView, R.id.viewDividerFive);
            if (dividerFive == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new WidgetNewTodayFocusBinding((ConstraintLayout) rootView, groupActTitle, root,
                    footerLayout, recyclerView, titleView, dividerOne, dividerTwo, dividerThree,
                    dividerFour, dividerFive);
        }
        // Example: if viewDividerThree is absent, the checks for the first six IDs pass and id
        // holds R.id.viewDividerThree. The message then ends with that ID's full resource name, in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
