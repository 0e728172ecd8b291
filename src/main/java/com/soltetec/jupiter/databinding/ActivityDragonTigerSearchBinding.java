/*
 * Binds the activity_dragon_tiger_search layout to its LinearLayout root, a SearchTitleBar and a
 * TouchLocationLinearLayout. bind requires fl_container, title_bar and touch_layout in that order
 * and stops at the first missing one; the constructor keeps all but the container.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout;
import com.soltetec.newstar.module.search.SearchTitleBar;

public final class ActivityDragonTigerSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SearchTitleBar searchBar;

    @NonNull
    public final TouchLocationLinearLayout touchLayout;

    /**
     * flContainer is accepted but not stored, so the container is reached only through the view
     * tree.
     */
    public ActivityDragonTigerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SearchTitleBar searchBar,
      @NonNull TouchLocationLinearLayout touchLayout) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.touchLayout = touchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDragonTigerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDragonTigerSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachment is left to the addView below, which
        // runs only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dragon_tiger_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDragonTigerSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The view under R.id.title_bar is taken as a SearchTitleBar; a view of another class
            // there fails with a ClassCastException, not the missing-id exception.
            SearchTitleBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.touch_layout;
            // touch_layout is searched last, so it is reached only when the first two views exist.
            TouchLocationLinearLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
            if (touchLayout == null) {
                break missingId;
            }

            return new ActivityDragonTigerSearchBinding((LinearLayout) rootView, flContainer,
                    searchBar, touchLayout);
        }
        // For example, with only touch_layout missing, id holds R.id.touch_layout and the message
        // ends in id/touch_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
