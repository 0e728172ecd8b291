/*
 * Binds the rose chart layout, exposing the chart, legend and count containers, and several text
 * views. bind requires six ids and throws naming the first missing one. The constructor stores
 * those six and also searches rootView itself for five more views, so a binding has two sources of
 * fields. The layout and ids come from com.soltetec.common.data.R.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetec.common.data.R;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.chart.SimpleRoseChart;

public final class FragmentRoseChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tvNoRisk;

    @NonNull
    public final LinearLayout llRiskCount;

    @NonNull
    public final LinearLayout llLegend;

    @NonNull
    public final LinearLayout llFirstLeft;

    @NonNull
    public final LinearLayout llFirstRight;

    @NonNull
    public final SimpleRoseChart roseChart;

    @NonNull
    public final AppCompatTextView tvInfoShow1;

    @NonNull
    public final AppCompatTextView tvInfoShow2;

    @NonNull
    public final MediumBoldTextView tvRatioName;

    /**
     * The view arguments are the six views bind has already found; the five lookups below run
     * against rootView with findViewById, which checks rootView and all its descendants.
     */
    public FragmentRoseChartBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llFirstLeft, @NonNull LinearLayout llFirstRight, @NonNull SimpleRoseChart roseChart, @NonNull AppCompatTextView tvInfoShow1, @NonNull AppCompatTextView tvInfoShow2, @NonNull MediumBoldTextView tvRatioName) {
        this.rootView = rootView;
        // These five views are never checked in bind, so their absence does not stop a binding
        // from being built.
        this.secondText = rootView.findViewById(R.id.second_text);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.tvNoRisk = rootView.findViewById(R.id.tv_no_risk);
        this.llRiskCount = rootView.findViewById(R.id.ll_risk_count);
        this.llLegend = rootView.findViewById(R.id.ll_legend);
        this.llFirstLeft = llFirstLeft;
        this.llFirstRight = llFirstRight;
        this.roseChart = roseChart;
        this.tvInfoShow1 = tvInfoShow1;
        this.tvInfoShow2 = tvInfoShow2;
        this.tvRatioName = tvRatioName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRoseChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentRoseChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rose_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoseChartBinding bind(@NonNull View rootView) {
        // _id is reassigned before each lookup, so after a null it still names the view that was
        // missing; for example, a missing rose_chart leaves _id equal to R.id.rose_chart for the
        // message.
        int _id = R.id.ll_first_left;
        LinearLayout llFirstLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
        if (llFirstLeft != null) {
            _id = R.id.ll_first_right;
            LinearLayout llFirstRight = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
            if (llFirstRight != null) {
                _id = R.id.rose_chart;
                SimpleRoseChart roseChart = (SimpleRoseChart) ViewBindings.findChildViewById(rootView, _id);
                if (roseChart != null) {
                    _id = R.id.tv_info_show1;
                    AppCompatTextView tvInfoShow1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                    if (tvInfoShow1 != null) {
                        _id = R.id.tv_info_show2;
                        AppCompatTextView tvInfoShow2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                        if (tvInfoShow2 != null) {
                            // The view with id tv_risk_level is exposed as tvRatioName and must be
                            // a MediumBoldTextView for the cast to succeed.
                            _id = R.id.tv_risk_level;
                            MediumBoldTextView tvRatioName = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, _id);
                            if (tvRatioName != null) {
                                // The root must be a ConstraintLayout, since both the cast here
                                // and the rootView field type require it.
                                return new FragmentRoseChartBinding((ConstraintLayout) rootView, llFirstLeft, llFirstRight, roseChart, tvInfoShow1, tvInfoShow2, tvRatioName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name from _id identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
