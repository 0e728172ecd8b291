/*
 * Binds the fragment_home_top_news layout, whose RelativeLayout root contains a RecyclerView found
 * under the recycler_view_12 id. bind casts the root first, then requires the list, and the
 * binding exposes only rootView and recyclerView.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeTopNewsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootView;

    public FragmentHomeTopNewsBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHomeTopNewsBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when the list exists.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_12);
        if (recyclerView != null) {
            // The same root is passed for both RelativeLayout parameters, and the constructor
            // keeps the first as rootView.
            return new FragmentHomeTopNewsBinding(relativeLayout, relativeLayout, recyclerView);
        }
        // With a single required child the id is fixed, so this message always names
        // recycler_view_12.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view_12)));
    }

    @NonNull
    public static FragmentHomeTopNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeTopNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home_top_news, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
