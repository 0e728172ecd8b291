/*
 * Binds a plate item inflated from item_meta_limit_performance: a ConstraintLayout root with a
 * container at llCount, a plate count in a FontTextView and a plate name in a TextView. inflate
 * passes the row to bind, which requires all three children and exposes the root and the two text
 * views as fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemMetaLimitPerformanceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontTextView tvPlateCount;

    @NonNull
    public final TextView tvPlateName;

    /**
     * From bind, rootView and root arrive as the same ConstraintLayout.
     */
    public ItemMetaLimitPerformanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root, @NonNull LinearLayout llCount,
            @NonNull FontTextView tvPlateCount, @NonNull TextView tvPlateName) {
        this.rootView = rootView;
        this.tvPlateCount = tvPlateCount;
        this.tvPlateName = tvPlateName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetaLimitPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMetaLimitPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_meta_limit_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMetaLimitPerformanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast once up front and reused for both constructor arguments, so a root
            // that is not a ConstraintLayout fails with ClassCastException before any lookup.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // llCount must be present even though no field keeps it; if it is missing, bind throws
            // naming llCount.
            id = R.id.llCount;
            LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.tvPlateCount;
            FontTextView tvPlateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateCount == null) {
                break missingId;
            }

            id = R.id.tvPlateName;
            TextView tvPlateName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateName == null) {
                break missingId;
            }

            return new ItemMetaLimitPerformanceBinding(root, root, llCount, tvPlateCount,
                    tvPlateName);
        }
        // Only reached through a break, with id set to the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
