/*
 * Binds the marker_goodwill_chart layout, a LinearLayout root holding three required text views:
 * tv_first_value, tv_second_value and tv_time. bind casts the root first, then looks up each child
 * in that order and either builds the binding or throws NullPointerException naming the first id
 * it did not find. inflate produces the view tree and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

/**
 * 商誉图表的标注
 */
public final class MarkerGoodwillChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvFirstValue;

    @NonNull
    public final TextView tvSecondValue;

    @NonNull
    public final TextView tvTime;

    public MarkerGoodwillChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
            @NonNull TextView tvFirstValue, @NonNull TextView tvSecondValue, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvFirstValue = tvFirstValue;
        this.tvSecondValue = tvSecondValue;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerGoodwillChartBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when all three children are present.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Each required child is looked up in turn; the first missing one is reported after the block.
        int id;
        missingId: {
            id = R.id.tv_first_value;
            TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstValue == null) {
                break missingId;
            }

            // If tv_first_value is found but tv_second_value is not, the break leaves id at
            // tv_second_value, and tv_time is never searched.
            id = R.id.tv_second_value;
            TextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondValue == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The one LinearLayout fills both the rootView and the rootLayout parameters.
            return new MarkerGoodwillChartBinding(rootLayout, rootLayout, tvFirstValue, tvSecondValue, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarkerGoodwillChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerGoodwillChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate returns the layout's own root because attachToRoot is false; the parent only
        // lends its layout params until the optional addView below.
        View root = inflater.inflate(R.layout.marker_goodwill_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
