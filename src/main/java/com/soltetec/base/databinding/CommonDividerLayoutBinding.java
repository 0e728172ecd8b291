/*
 * Wraps the single root View of the common_divider_layout layout. The layout has no child IDs to
 * look up, so binding only checks the root for null and stores it.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.base.R;

public final class CommonDividerLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public CommonDividerLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDividerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the addView below attaches the root when asked.
        View root = inflater.inflate(R.layout.common_divider_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDividerLayoutBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException whose message is rootView, rather than a
        // binding with a null field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonDividerLayoutBinding(rootView);
    }
}
