/*
 * Binds the fragment_torte_tia_introduce layout: a ConstraintLayout root with a ProgressContent
 * and a FixedRecycleView found under rv_list, exposed as progressContent and recyclerView. bind
 * requires both children, checking the progress view first, and throws naming the first one
 * missing. Both inflate overloads end in bind, so a returned binding always has all three fields
 * set.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.belromex.common.widget.fixed.FixedRecycleView;

public final class FragmentTorteTiaIntroduceBinding implements ViewBinding {
    @NonNull
    public final ProgressContent progressContent;
    @NonNull
    public final FixedRecycleView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTorteTiaIntroduceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressContent progressContent, @NonNull FixedRecycleView fixedRecycleView) {
        this.rootView = constraintLayout;
        this.progressContent = progressContent;
        this.recyclerView = fixedRecycleView;
    }

    @NonNull
    public static FragmentTorteTiaIntroduceBinding bind(@NonNull View view) {
        // id tracks the ID being looked up, so a missing ProgressContent is reported before the
        // list is checked.
        int id = R.id.progressContent;
        ProgressContent progressContent = (ProgressContent) ViewBindings.findChildViewById(view, R.id.progressContent);
        if (progressContent != null) {
            id = R.id.rv_list;
            // The list's id is rv_list, not recyclerView. If the layout renames that id, this
            // lookup must follow, or bind throws on every inflate.
            FixedRecycleView fixedRecycleView = (FixedRecycleView) ViewBindings.findChildViewById(view, R.id.rv_list);
            if (fixedRecycleView != null) {
                // Only reached with both children present. The root is cast unchecked, so a root
                // of another type gives ClassCastException instead of the missing-view message.
                return new FragmentTorteTiaIntroduceBinding((ConstraintLayout) view, progressContent, fixedRecycleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentTorteTiaIntroduceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent and false creates the view without parent layout params, and it
        // stays detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTorteTiaIntroduceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_torte_tia_introduce, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, because addView is called
        // on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
