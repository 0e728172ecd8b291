/*
 * Wraps the fragment_big_bottom_stock layout. inflate builds the tree and passes the root to bind,
 * which finds the listContainer view, wraps it with FragmentBigBottomBaseBinding.bind, and then
 * finds pc. The listContainer field keeps that nested binding, not the raw view, so callers reach
 * the inner views through it.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

/**
 * A view binding class for the layout: {@code fragment_big_bottom_stock.xml}.
 */
public final class FragmentBigBottomStockBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FragmentBigBottomBaseBinding listContainer;

    @NonNull
    public final ProgressContent pc;

    public FragmentBigBottomStockBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentBigBottomBaseBinding listContainer, @NonNull ProgressContent pc) {
        this.rootView = rootView;
        this.listContainer = listContainer;
        this.pc = pc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBigBottomStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBigBottomStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and added afterwards, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_big_bottom_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBigBottomStockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listContainer;
            View listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }
            // This call runs before pc is searched, so any exception it throws surfaces ahead of a
            // missing-pc error.
            FragmentBigBottomBaseBinding binding_listContainer = FragmentBigBottomBaseBinding.bind(listContainer);

            id = R.id.pc;
            ProgressContent pc = ViewBindings.findChildViewById(rootView, id);
            if (pc == null) {
                break missingId;
            }

            return new FragmentBigBottomStockBinding((FrameLayout) rootView, binding_listContainer,
                    pc);
        }
        // This is reached only through a break. id then holds R.id.listContainer or R.id.pc,
        // whichever lookup returned null first, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
