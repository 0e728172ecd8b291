/*
 * Binds layout fragment_meta_plate_rank_child: a ConstraintLayout root with a title LinearLayout,
 * a RecyclerView list and an AppCompatTextView percent label. bind requires all three children,
 * found in that order, before building the binding. The inflate overloads produce the tree that
 * bind works on.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class FragmentMetaPlateRankChildBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvPercentText;

    public FragmentMetaPlateRankChildBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTitleLayout, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvPercentText) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvPercentText = tvPercentText;
    }

    @NonNull
    public static FragmentMetaPlateRankChildBinding bind(@NonNull View rootView) {
        // Lookup order is ll_title_layout, rv_list, tv_percent_text. If only tv_percent_text is
        // missing, id holds R.id.tv_percent_text when control falls through to the throw.
        int id = R.id.ll_title_layout;
        LinearLayout llTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llTitleLayout != null) {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList != null) {
                id = R.id.tv_percent_text;
                AppCompatTextView tvPercentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPercentText != null) {
                    // The cast throws ClassCastException when the root is not a ConstraintLayout.
                    return new FragmentMetaPlateRankChildBinding((ConstraintLayout) rootView, llTitleLayout, rvList, tvPercentText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMetaPlateRankChildBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are left for whichever container the caller
        // later adds it to.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMetaPlateRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so attaching happens only through addView. That call needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_meta_plate_rank_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
