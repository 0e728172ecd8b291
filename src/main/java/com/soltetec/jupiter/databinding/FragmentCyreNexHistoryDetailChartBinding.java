/*
 * Binds the history chart layout rooted in a ConstraintLayout: a HistoryCombinedChart, an
 * EmptyChartView, two legend text views and a selector text view. Inflation feeds bind, which
 * checks the four required children in order and throws naming the first missing one. The
 * constructor then stores them, with chart holding the same object as historyChart.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.charts.empty.EmptyChartView;
import com.nortevio.stock.chartmeta.charts.cyrenex.HistoryCombinedChart;

public final class FragmentCyreNexHistoryDetailChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HistoryCombinedChart historyChart;

    @NonNull
    public final EmptyChartView emptyChart;

    @NonNull
    public final AppCompatTextView textView;

    /** The name HistoryDetailChartFragment reads: historyChart's id is chart. */
    @NonNull
    public final HistoryCombinedChart chart;

    @NonNull
    public final AppCompatTextView tvSelectorPlate;

    public FragmentCyreNexHistoryDetailChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull HistoryCombinedChart historyChart, @NonNull EmptyChartView emptyChart,
            @NonNull AppCompatTextView textViewFirst, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.historyChart = historyChart;
        this.emptyChart = emptyChart;
        this.chart = historyChart;
        // Only the second legend view, from tv_legend_1, is kept. The tv_legend_0 view passed as
        // textViewFirst is required by bind but has no field.
        this.textView = textView;
        // bind does not require tv_selector_plate. findViewById also searches the root itself and
        // returns null when the layout has no such view, leaving this field null.
        this.tvSelectorPlate = rootView.findViewById(R.id.tv_selector_plate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreNexHistoryDetailChartBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexHistoryDetailChartBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent. When
        // attachToParent is true, the root is added to parent by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_cyre_nex_history_detail_chart, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexHistoryDetailChartBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that was not
        // found. With chart and empty_chart present but tv_legend_0 absent, the message names
        // tv_legend_0 and tv_legend_1 is never looked up.
        missingId: {
            id = R.id.chart;
            HistoryCombinedChart historyChart = ViewBindings.findChildViewById(rootView, id);
            if (historyChart == null) {
                break missingId;
            }

            id = R.id.empty_chart;
            EmptyChartView emptyChart = ViewBindings.findChildViewById(rootView, id);
            if (emptyChart == null) {
                break missingId;
            }

            id = R.id.tv_legend_0;
            AppCompatTextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = R.id.tv_legend_1;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new FragmentCyreNexHistoryDetailChartBinding((ConstraintLayout) rootView,
                    historyChart, emptyChart, textViewFirst, textView);
        }
        // getResourceName returns the full package:type/entry name for the id, which goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
