/*
 * Binds a layout whose root is itself the selected column list. inflate calls bind, which needs no
 * child lookups.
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

public final class FragmentSelectedColumnBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvSelectedColumn;

    public FragmentSelectedColumnBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSelectedColumn) {
        this.rootView = rootView;
        this.rvSelectedColumn = rvSelectedColumn;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectedColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentSelectedColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because it is added to directly.
        View root = inflater.inflate(R.layout.fragment_selected_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectedColumnBinding bind(@NonNull View rootView) {
        // Passing null throws with the message "rootView" rather than failing at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root view itself is the bound list.
            RecyclerView recyclerView = (RecyclerView) rootView;
            // Both fields refer to the same RecyclerView; the cast fails with ClassCastException
            // if the inflated root is any other type.
            return new FragmentSelectedColumnBinding(recyclerView, recyclerView);
        }
    }
}
