/*
 * Binds the common_item_indicator layout, whose root is itself an ImageView, so the binding holds
 * just that root and makes no child lookups. inflate builds the view and passes it to bind, which
 * checks it and stores it.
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

public final class CommonItemIndicatorBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public CommonItemIndicatorBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent, when given, only shapes layout params.
        // addView attaches the view afterward if requested.
        View root = inflater.inflate(R.layout.common_item_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemIndicatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not an ImageView fails this cast with a ClassCastException.
        return new CommonItemIndicatorBinding((ImageView) rootView);
    }
}
