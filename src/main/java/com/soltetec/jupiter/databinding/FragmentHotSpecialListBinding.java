/*
 * Binds the fragment_hot_special_list layout, whose root is a SmartRefreshLayout wrapping a
 * ProgressContent and a RecyclerView. The layout and ids are the fields of
 * com.soltetec.common.data.R, not of the jupiter R class. bind looks up the two children and then
 * reuses the root as the refresh layout, so rootView and refreshLayout are the same object.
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

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHotSpecialListBinding implements ViewBinding {
    @NonNull
    public final ProgressContent progressContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout rootView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentHotSpecialListBinding(@NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = smartRefreshLayout;
        this.progressContent = progressContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
    }

    @NonNull
    public static FragmentHotSpecialListBinding bind(@NonNull View view) {
        // ProgressContent is checked before the RecyclerView, so when both are missing the message
        // names progressContent.
        int i = R.id.progressContent;
        ProgressContent progressContent = (ProgressContent) ViewBindings.findChildViewById(view, R.id.progressContent);
        if (progressContent != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // The cast happens only after both children were found. The root has no id lookup
                // of its own, so it is never reported as missing, though a wrong type fails this
                // cast.
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                return new FragmentHotSpecialListBinding(smartRefreshLayout, progressContent, recyclerView, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHotSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHotSpecialListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A null viewGroup is accepted when attachToParent is false, because the parent is touched
        // only inside the branch below.
        View inflate = layoutInflater.inflate(R.layout.fragment_hot_special_list, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, since addView is called
            // on it.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
