/*
 * Binds the fragment_torte_tia_detail layout and exposes only its ConstraintLayout root. inflate
 * creates the view without attaching it, adds it to the parent only when asked, and passes it to
 * bind. bind does no child lookups and only checks that the root is non-null.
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

import java.util.Objects;

public final class FragmentTorteTiaDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTorteTiaDetailBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static FragmentTorteTiaDetailBinding bind(@NonNull View view) {
        // Null input throws NullPointerException with the message rootView. A non-null root that
        // is not a ConstraintLayout fails with ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new FragmentTorteTiaDetailBinding((ConstraintLayout) view);
    }

    @NonNull
    public static FragmentTorteTiaDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTorteTiaDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_torte_tia_detail, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
