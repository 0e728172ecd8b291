/*
 * Wraps the fragment_billboard_chart layout, giving typed access to three required children on a
 * ConstraintLayout root. inflate creates the tree and calls bind, which checks the three children
 * in order and throws, naming the first one it cannot find. The container field is not looked up:
 * bind reuses the root itself, so container and rootView always point to the same
 * ConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.DragonKlineChartView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * A view binding class for the layout: {@code fragment_billboard_chart.xml}.
 */
public final class FragmentBillboardChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the root view again, not a separate child, as bind shows.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DragonKlineChartView klineChart;

    @NonNull
    public final AppCompatTextView tvReason;

    @NonNull
    public final MediumBoldTextView tvTitle;

    public FragmentBillboardChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull DragonKlineChartView klineChart,
            @NonNull AppCompatTextView tvReason, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.klineChart = klineChart;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillboardChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillboardChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_billboard_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillboardChartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is no id lookup for container, so it can never be the cause of the
            // missing-view exception. The cast still fails with ClassCastException if the root is
            // another type.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups run in the order kline_chart, tv_reason, tv_title. If both tv_reason and
            // tv_title are absent, the message names only tv_reason, because bind stops at the
            // first miss.
            id = R.id.kline_chart;
            DragonKlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
            if (klineChart == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentBillboardChartBinding((ConstraintLayout) rootView, container,
                    klineChart, tvReason, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
