/*
 * Binds layout fragment_meta_recommend_indicator: a ConstraintLayout root holding a
 * ProgressContent and a RecyclerView list. bind requires both children, found in that order, and
 * the inflate overloads inflate the layout and return bind's result.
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

public final class FragmentMetaRecommendIndicatorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    public FragmentMetaRecommendIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressContent progressContent, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentMetaRecommendIndicatorBinding bind(@NonNull View rootView) {
        // progressContent is checked first, so when both children are missing the message names
        // progressContent.
        int id = R.id.progressContent;
        ProgressContent progressContent = (ProgressContent) ViewBindings.findChildViewById(rootView, id);
        if (progressContent != null) {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList != null) {
                // The cast throws ClassCastException when the root is not a ConstraintLayout.
                return new FragmentMetaRecommendIndicatorBinding((ConstraintLayout) rootView, progressContent, rvList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMetaRecommendIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMetaRecommendIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_meta_recommend_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
