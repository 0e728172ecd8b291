/*
 * Binds the morning meeting layout, whose root is a ProgressContent containing a
 * NewSmartFreshLayout and a RecyclerView. bind casts the root first, then looks up the two
 * required children in order and throws with the resource name of the first that is missing.
 * rootView and progressContent end up as the same object.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class FragmentMorningMeetingBinding implements ViewBinding {
    @NonNull
    public final ProgressContent rootView;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NewSmartFreshLayout freshLayout;

    public FragmentMorningMeetingBinding(@NonNull ProgressContent rootView,
            @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
            @NonNull NewSmartFreshLayout freshLayout) {
        this.rootView = rootView;
        this.progressContent = progressContent;
        this.recyclerView = recyclerView;
        this.freshLayout = freshLayout;
    }

    @Override
    @NonNull
    public ProgressContent getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMorningMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMorningMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the ProgressContent root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_morning_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMorningMeetingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // The root is the ProgressContent itself, so it is cast rather than searched for,
            // since findChildViewById looks only below the root. A root of another type throws
            // ClassCastException before any id is checked.
            ProgressContent progressContent = (ProgressContent) rootView;

            // If recycler_view_10 is absent, id still holds it at the break, so the message names
            // that id and smartRefresh is never looked up.
            id = R.id.recycler_view_10;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            NewSmartFreshLayout freshLayout = ViewBindings.findChildViewById(rootView, id);
            if (freshLayout == null) {
                break missingId;
            }

            return new FragmentMorningMeetingBinding((ProgressContent) rootView, progressContent,
                    recyclerView, freshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
