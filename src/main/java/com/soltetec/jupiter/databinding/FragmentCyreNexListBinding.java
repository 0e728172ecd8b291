/*
 * Binds a layout whose root view is itself a RecyclerView, so there are no children to search.
 * bind casts the root and uses it for both fields. inflate creates that root, adds it to a parent
 * when asked, and then calls bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class FragmentCyreNexListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCyreNexListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreNexListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_north_fund_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexListBinding bind(@NonNull View rootView) {
        // There is no id lookup here, so a null root is the only case reported with a message, and
        // that message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is also the list itself
        RecyclerView recyclerView = (RecyclerView) rootView;

        // If the inflated root were any other view type, the cast above would already have thrown
        // ClassCastException before this point.
        return new FragmentCyreNexListBinding(recyclerView, recyclerView);
    }
}
