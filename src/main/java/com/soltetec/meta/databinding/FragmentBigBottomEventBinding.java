/*
 * Wraps the fragment_big_bottom_event layout in typed references. inflate builds the view tree and
 * hands its root to bind, which looks up pc, rvList and srl in that order and keeps them together
 * with the root. The object holds no other state, and every field is set once, in the constructor.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout: {@code fragment_big_bottom_event.xml}.
 */
public final class FragmentBigBottomEventBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressContent pc;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout srl;

    public FragmentBigBottomEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressContent pc, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.pc = pc;
        this.rvList = rvList;
        this.srl = srl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBigBottomEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBigBottomEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching the tree. Attaching happens just below and only when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_big_bottom_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBigBottomEventBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it still names the view that was not
        // found. For example, if srl is absent, pc and rvList are found, id ends as R.id.srl, and
        // the message carries srl's resource name.
        int id;
        missingId: {
            id = R.id.pc;
            ProgressContent pc = ViewBindings.findChildViewById(rootView, id);
            if (pc == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentBigBottomEventBinding((ConstraintLayout) rootView, pc, rvList, srl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
