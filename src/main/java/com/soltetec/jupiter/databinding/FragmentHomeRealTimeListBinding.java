/*
 * Wraps the inflated fragment_home_real_time_list layout in a binding whose only reference is its
 * LinearLayout root. Both inflate overloads go through the three-argument version. That version
 * inflates without attaching, adds the view to the parent only when asked, and hands it to bind.
 * bind does no child lookups, so it cannot fail on a missing id.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentHomeRealTimeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentHomeRealTimeListBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static FragmentHomeRealTimeListBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is rootView. A non-null
        // view that is not a LinearLayout fails on the next line's cast with a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new FragmentHomeRealTimeListBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentHomeRealTimeListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeRealTimeListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent can supply layout params without the view being
        // added; attachToParent decides attachment separately.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_real_time_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
