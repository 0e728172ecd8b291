/*
 * Binds the activity_diagram layout: a LinearLayout root holding a container found under
 * fl_container and a StandardTitleBar, of which only the root and title bar are kept as fields.
 * inflate always finishes in bind, which returns a binding or throws for the first missing child.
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

public final class ActivityDiagramBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StandardTitleBar titleBar;

    /**
     * flMainContainer is taken but not stored; it is the view bind found under R.id.fl_container.
     */
    public ActivityDiagramBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMainContainer, @NonNull StandardTitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiagramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added by hand, so parent must be non-null then.
        View root = inflater.inflate(R.layout.activity_diagram, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiagramBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            // The id searched is fl_container; if it is absent, the message names fl_container and
            // title_bar is never looked up.
            FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (flMainContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityDiagramBinding((LinearLayout) rootView, flMainContainer, titleBar);
        }
        // getResourceName resolves the held id to text such as package:id/title_bar when only the
        // title bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
