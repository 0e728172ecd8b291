/*
 * Binds the fragment_diagnosis_record layout, whose root is a SmartRefreshLayout wrapping a
 * ProgressContent, a FragmentContainerView and a RecyclerView. bind checks those three ids in
 * order and then treats the root itself as the refresh layout. The inflate overloads inflate the
 * layout and delegate to bind. The refresh container is therefore reachable both through getRoot
 * and through refreshLayout.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDiagnosisRecordBinding implements ViewBinding {
    /**
     * Same instance as refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout rootView;
    @NonNull
    public final ProgressContent progressContent;
    /**
     * A FragmentManager can host a fragment in this container; this binding only holds the
     * reference.
     */
    @NonNull
    public final FragmentContainerView recordContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentDiagnosisRecordBinding(@NonNull SmartRefreshLayout rootView, @NonNull ProgressContent progressContent, @NonNull FragmentContainerView recordContainer, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.progressContent = progressContent;
        this.recordContainer = recordContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Three child lookups run in order. The root cast happens only after all of them succeed,
     * since a null at any step jumps to the throw.
     */
    @NonNull
    public static FragmentDiagnosisRecordBinding bind(@NonNull View view) {
        // Holds the id being looked up so the error can name the missing view.
        int id = R.id.progressContent;
        ProgressContent progressContent = ViewBindings.findChildViewById(view, id);
        if (progressContent != null) {
            id = R.id.recordContainer;
            FragmentContainerView recordContainer = ViewBindings.findChildViewById(view, id);
            if (recordContainer != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The refresh layout is the inflated root, so it is cast rather than found.
                    // findChildViewById would not match the root itself.
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
                    // refreshLayout fills both the rootView and refreshLayout parameters.
                    return new FragmentDiagnosisRecordBinding(refreshLayout, progressContent, recordContainer, recyclerView, refreshLayout);
                }
            }
        }
        // For example, with recordContainer missing, id still holds R.id.recordContainer and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDiagnosisRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDiagnosisRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs. Adding it
        // to the parent, if asked, happens next and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_diagnosis_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
