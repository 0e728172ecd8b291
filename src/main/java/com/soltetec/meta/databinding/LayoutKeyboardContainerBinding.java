/*
 * Binds layout_keyboard_container, whose root is a LinearLayout and whose children are never
 * looked up. bind only checks for a null root and then casts it, and inflate loads the layout and
 * forwards the root to bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class LayoutKeyboardContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutKeyboardContainerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_keyboard_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKeyboardContainerBinding bind(@NonNull View rootView) {
        // With no child IDs there is no lookup that can fail, so a null root is the only case
        // reported by name, as "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new LayoutKeyboardContainerBinding((LinearLayout) rootView);
    }
}
