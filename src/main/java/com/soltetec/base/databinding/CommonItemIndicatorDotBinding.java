/*
 * Binds the common_item_indicator_dot layout, a single ImageView with no children to resolve.
 * inflate creates it from the layout resource, and bind wraps it after checking that it is
 * non-null.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.base.R;

public final class CommonItemIndicatorDotBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public CommonItemIndicatorDotBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView call below, so inflating with a null parent works
        // whenever attachToParent is false.
        View root = inflater.inflate(R.layout.common_item_indicator_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemIndicatorDotBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the message rootView. Any other root that
        // is not an ImageView throws a ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonItemIndicatorDotBinding((ImageView) rootView);
    }
}
