/*
 * Binds fragment_specialv2_ytkd, whose root is a SmartRefreshLayout holding a RecyclerView. bind
 * requires only the recyclerView id, then casts the root. The same root object fills both rootView
 * and smartRefreshLayout2. A missing recycler view makes bind throw a NullPointerException naming
 * that id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpecialv2YtkdBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as rootView, taken from the root cast in bind.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout2;

    public FragmentSpecialv2YtkdBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout2 = smartRefreshLayout2;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpecialv2YtkdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpecialv2YtkdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through com.soltetec.jupiter.R. It is inflated without attaching so
        // parent can supply layout params, and a true attachToParent needs a non-null parent for
        // addView.
        View root = inflater.inflate(com.soltetec.jupiter.R.layout.fragment_specialv2_ytkd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpecialv2YtkdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, and the id comes from com.soltetec.common.data.R.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The root itself must be a SmartRefreshLayout, or this cast throws
            // ClassCastException; it is never looked up by id, so it needs none.
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) rootView;

            return new FragmentSpecialv2YtkdBinding((SmartRefreshLayout) rootView, recyclerView,
                    smartRefreshLayout2);
        }
        // Reached only when the recyclerView lookup fails, so id always names that view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
