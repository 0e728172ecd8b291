/*
 * Binds fragment_stock_detail_portrait_labels, a ConstraintLayout root holding an image view and a
 * RecyclerView. bind looks up iv_more and then recycler_view_18. It stops at the first missing
 * view with a NullPointerException naming it, and otherwise casts the root to ConstraintLayout and
 * builds the binding.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class FragmentStockDetailPortraitLabelsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the view with id iv_more.
     */
    @NonNull
    public final ImageView img;

    @NonNull
    public final RecyclerView recyclerView;

    /** Same view as img. */
    @NonNull
    public final ImageView imageView;

    public FragmentStockDetailPortraitLabelsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView img, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.img = img;
        this.recyclerView = recyclerView;
        this.imageView = this.img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentStockDetailPortraitLabelsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStockDetailPortraitLabelsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so parent can supply layout params, then added
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_stock_detail_portrait_labels, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStockDetailPortraitLabelsBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the view that was not
        // found.
        missingId: {
            id = R.id.iv_more;
            ImageView img = ViewBindings.findChildViewById(rootView, R.id.iv_more);
            if (img == null) {
                break missingId;
            }

            id = R.id.recycler_view_18;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_18);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException once
            // both lookups have passed.
            return new FragmentStockDetailPortraitLabelsBinding((ConstraintLayout) rootView, img,
                    recyclerView);
        }
        // Reached only through a break; getResourceName turns the failing id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
