/*
 * Binds the activity_column_list layout to its LinearLayout root and a StandardTitleBar. bind
 * requires both fl_container and title_bar, and the constructor keeps only the root and the title
 * bar.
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
import com.soltetec.views.StandardTitleBar;

public final class ActivityColumnListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StandardTitleBar titleBar;

    /**
     * flContainer is accepted but not stored, so callers reach the container only through the
     * root's view tree.
     */
    public ActivityColumnListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull StandardTitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params while attaching stays false; addView is called by
        // hand, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_column_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // fl_container is checked first; if it is missing, the exception names it and
            // title_bar is not searched.
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ActivityColumnListBinding((LinearLayout) rootView, flContainer, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
