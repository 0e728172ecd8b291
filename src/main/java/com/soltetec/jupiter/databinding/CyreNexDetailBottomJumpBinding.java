/*
 * Wraps the inflated cyre_nex_detail_bottom_jump layout, whose root is itself a RelativeLayout, so
 * bind looks up no children and only casts the root. Both inflate overloads inflate the layout,
 * optionally add it to the parent, then hand it to bind, which builds the binding around that
 * root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 北向资金明细
 */
public final class CyreNexDetailBottomJumpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public CyreNexDetailBottomJumpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CyreNexDetailBottomJumpBinding bind(@NonNull View rootView) {
        // A null root stops here with a NullPointerException naming rootView; a non-null root of
        // another view type instead fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout rootLayout = (RelativeLayout) rootView;
        return new CyreNexDetailBottomJumpBinding(rootLayout, rootLayout);
    }

    @NonNull
    public static CyreNexDetailBottomJumpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CyreNexDetailBottomJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, and the parent only
        // supplies its layout params; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.cyre_nex_detail_bottom_jump, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
