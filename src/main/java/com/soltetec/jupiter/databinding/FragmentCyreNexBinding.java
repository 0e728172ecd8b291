/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes only that root. Both inflate
 * overloads create the view and hand it to bind. bind checks for null and casts the root, and
 * looks up no child views.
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

public final class FragmentCyreNexBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FragmentCyreNexBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreNexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than the parent, so bind
        // always receives the layout's own FrameLayout. When asked, attaching happens afterwards
        // through addView.
        View root = inflater.inflate(R.layout.fragment_cyre_nex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new FragmentCyreNexBinding(frameLayout, frameLayout);
    }
}
