/*
 * Binds the views of the fragment_micro_course_list layout, whose root is a refresh layout holding
 * a progress container and a RecyclerView. Callers get an instance either from an inflate method
 * or by passing an already inflated view to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find. rootView and refreshLayout end
 * up holding the same object, because the layout's root is itself the refresh layout.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class FragmentAlriVanListBinding implements ViewBinding {
    @NonNull
    public final NewSmartFreshLayout rootView;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NewSmartFreshLayout refreshLayout;

    public FragmentAlriVanListBinding(@NonNull NewSmartFreshLayout rootView,
            @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
            @NonNull NewSmartFreshLayout refreshLayout) {
        this.rootView = rootView;
        this.progressContent = progressContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public NewSmartFreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlriVanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlriVanListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters from it, while false keeps the
        // inflater from attaching the view; the explicit addView below does the attaching, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_micro_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlriVanListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after break missingId the variable still names
        // the view that was not found and the message below can report it; the RecyclerView is
        // searched for under the id rvMicro.
        missingId: {
            id = R.id.progressContent;
            ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
            if (progressContent == null) {
                break missingId;
            }

            id = R.id.rvMicro;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            NewSmartFreshLayout refreshLayout = (NewSmartFreshLayout) rootView;

            return new FragmentAlriVanListBinding((NewSmartFreshLayout) rootView, progressContent, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
