/*
 * Binds the focus_footer_view_no_line layout, whose root is a FrameLayout and which has no
 * children looked up, so binding reduces to a null check and a cast.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FocusFooterViewNoLineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FocusFooterViewNoLineBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static FocusFooterViewNoLineBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException carrying the message rootView, before
        // the cast to FrameLayout is tried.
        Objects.requireNonNull(view, "rootView");
        return new FocusFooterViewNoLineBinding((FrameLayout) view);
    }

    @NonNull
    public static FocusFooterViewNoLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FocusFooterViewNoLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not the parent, reaches bind.
        View inflate = layoutInflater.inflate(R.layout.focus_footer_view_no_line, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
