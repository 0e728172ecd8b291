/*
 * View binding for a share footer layout with no required child views: bind only checks the root
 * for null and wraps it as a ConstraintLayout, and inflate creates the layout and delegates to
 * bind.
 */
package com.belromex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belromex.common.R;

public final class JfcommonShareFooterViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public JfcommonShareFooterViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JfcommonShareFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JfcommonShareFooterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jfcommon_share_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JfcommonShareFooterViewBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming rootView; with no child lookups,
        // this and the cast below are the only ways bind can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new JfcommonShareFooterViewBinding((ConstraintLayout) rootView);
    }
}
