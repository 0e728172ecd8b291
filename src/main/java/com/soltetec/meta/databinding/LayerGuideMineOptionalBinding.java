/*
 * Binds layer_guide_mine_optional, whose bind requires a child ImageView with ID iv_guide and
 * throws NullPointerException naming that ID if it is absent. The binding itself keeps only the
 * ConstraintLayout root. inflate loads the layout and forwards the root to bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class LayerGuideMineOptionalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayerGuideMineOptionalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iv_guide) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerGuideMineOptionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerGuideMineOptionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView so the inflater returns the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.layer_guide_mine_optional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerGuideMineOptionalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_guide;
            ImageView iv_guide = ViewBindings.findChildViewById(rootView, id);
            if (iv_guide == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
            return new LayerGuideMineOptionalBinding((ConstraintLayout) rootView, iv_guide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
