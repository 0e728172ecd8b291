/*
 * Binds the north capital minute layout rooted in a ConstraintLayout: a CapitalLineChart, an
 * EmptyChartView, a FrameLayout, a CapitalLegendView and a text view. The inflate overloads create
 * the root and pass it to bind. bind finds each child by id in a fixed order and stops at the
 * first missing one, throwing with its resource name. The constructor only stores what it
 * receives, so every child field comes from a checked lookup.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.charts.empty.EmptyChartView;
import com.soltetec.newstar.module.quote.quote.chart.CapitalLineChart;
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.ui.view.CapitalLegendView;

public final class FragmentNorthCapitalMinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CapitalLineChart lineChart;

    @NonNull
    public final EmptyChartView emptyChart;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CapitalLegendView legendView;

    @NonNull
    public final AppCompatTextView textView;

    public FragmentNorthCapitalMinBinding(@NonNull ConstraintLayout rootView,
            @NonNull CapitalLineChart lineChart, @NonNull EmptyChartView emptyChart,
            @NonNull FrameLayout frameLayout, @NonNull CapitalLegendView legendView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.emptyChart = emptyChart;
        this.frameLayout = frameLayout;
        this.legendView = legendView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNorthCapitalMinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNorthCapitalMinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself. Attaching, when asked,
        // happens afterwards through addView, so bind still gets the root.
        View root = inflater.inflate(R.layout.fragment_north_capital_min, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNorthCapitalMinBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // id is reassigned before each lookup so that a break leaves it on the view not found. For
        // example, with chart, empty_chart and fl_no_trade present but legend_view missing, the
        // exception names legend_view and text_view_3 is skipped.
        missingId: {
            id = R.id.chart;
            // findChildViewById searches the root's descendants and, being generic, returns the
            // view typed as CapitalLineChart. A view of another type under this id throws
            // ClassCastException rather than breaking out.
            CapitalLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.empty_chart;
            EmptyChartView emptyChart = ViewBindings.findChildViewById(rootView, id);
            if (emptyChart == null) {
                break missingId;
            }

            id = R.id.fl_no_trade;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.legend_view;
            CapitalLegendView legendView = ViewBindings.findChildViewById(rootView, id);
            if (legendView == null) {
                break missingId;
            }

            id = R.id.text_view_3;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found, and a root other than
            // ConstraintLayout throws ClassCastException.
            return new FragmentNorthCapitalMinBinding((ConstraintLayout) rootView, lineChart,
                    emptyChart, frameLayout, legendView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
