/*
 * Holds typed references to the views of one chart layout: a combined chart, an empty-chart view,
 * three key-value rows, three frame layouts and the hint and value text views. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an already inflated root
 * straight to bind. bind looks up every required view by id in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws an exception naming the first id
 * that was missing. The fields are final and set once in the constructor, so a binding always
 * refers to the views under the single root it was made from.
 */
package com.soltetec.jupiter.databinding;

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
import com.nortevio.stock.chartmeta.charts.cyrenex.HistoryCombinedChart;
import com.soltetec.jupiter.R;
import com.belromex.common.widget.CommonKeyValueView;

public final class FragmentCyreNexHistorySimpleChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HistoryCombinedChart chart;

    @NonNull
    public final CommonKeyValueView keyValueFirst;

    @NonNull
    public final CommonKeyValueView keyValueSecond;

    @NonNull
    public final CommonKeyValueView keyValueThird;

    @NonNull
    public final EmptyChartView emptyChart;

    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout frameSecond;

    @NonNull
    public final FrameLayout frameThird;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvValue;

    /**
     * Normally called only from bind, which passes views it has already checked for null, in the
     * same order as its lookups.
     */
    public FragmentCyreNexHistorySimpleChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull HistoryCombinedChart chart, @NonNull CommonKeyValueView keyValueFirst,
            @NonNull CommonKeyValueView keyValueSecond, @NonNull CommonKeyValueView keyValueThird,
            @NonNull EmptyChartView emptyChart, @NonNull FrameLayout frameFirst,
            @NonNull FrameLayout frameSecond, @NonNull FrameLayout frameThird,
            @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvUnit,
            @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.chart = chart;
        this.keyValueFirst = keyValueFirst;
        this.keyValueSecond = keyValueSecond;
        this.keyValueThird = keyValueThird;
        this.emptyChart = emptyChart;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.tvHint = tvHint;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreNexHistorySimpleChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexHistorySimpleChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root.
        // Attaching is done separately below, so calling with attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_north_fund_history_simple_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexHistorySimpleChartBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup first stores its id in id, so a break leaves id holding the
        // first view that was not found. For example, if the chart is found but key_value_first is
        // not, the block exits at that check with id equal to R.id.key_value_first, and the later
        // ids are never searched.
        missingId: {
            id = R.id.chart;
            HistoryCombinedChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.key_value_first;
            CommonKeyValueView keyValueFirst = ViewBindings.findChildViewById(rootView, id);
            if (keyValueFirst == null) {
                break missingId;
            }

            id = R.id.key_value_second;
            CommonKeyValueView keyValueSecond = ViewBindings.findChildViewById(rootView, id);
            if (keyValueSecond == null) {
                break missingId;
            }

            id = R.id.key_value_third;
            CommonKeyValueView keyValueThird = ViewBindings.findChildViewById(rootView, id);
            if (keyValueThird == null) {
                break missingId;
            }

            id = R.id.empty_chart;
            EmptyChartView emptyChart = ViewBindings.findChildViewById(rootView, id);
            if (emptyChart == null) {
                break missingId;
            }

            id = R.id.frame_first;
            FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
            if (frameFirst == null) {
                break missingId;
            }

            id = R.id.frame_second;
            FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
            if (frameSecond == null) {
                break missingId;
            }

            id = R.id.frame_third;
            FrameLayout frameThird = ViewBindings.findChildViewById(rootView, id);
            if (frameThird == null) {
                break missingId;
            }

            // This id comes from com.soltetec.common.data resources, not this module's R. The layout
            // must carry that library's id.
            id = com.soltetec.common.data.R.id.tv_hint;
            AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The cast requires the layout's root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentCyreNexHistorySimpleChartBinding((ConstraintLayout) rootView, chart,
                    keyValueFirst, keyValueSecond, keyValueThird, emptyChart, frameFirst, frameSecond,
                    frameThird, tvHint, tvUnit, tvValue);
        }
        // Turns the remembered id into its full resource name, so the exception message says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
