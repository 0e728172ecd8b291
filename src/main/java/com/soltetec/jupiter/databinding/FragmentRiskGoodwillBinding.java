/*
 * Wraps the inflated risk goodwill layout and hands out typed references to its chart, key-value
 * view and three text views, so callers avoid repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind finds each required child by id, stops at the first one
 * absent, and otherwise calls the constructor, which only stores what it is handed. All fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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

import com.soltetec.newstar.module.quote.detail.individual.pms.widget.MineSweepingExpandableHeaderView;
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.chart.GoodwillChart;
import com.belromex.common.widget.CommonKeyValueView;

public final class FragmentRiskGoodwillBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final GoodwillChart chart;

    @NonNull
    public final CommonKeyValueView kvDeadline;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvLegend0;

    @NonNull
    public final AppCompatTextView tvLegend1;

    /**
     * Arguments arrive in the order bind looks the views up, and the last four are stored by
     * position into kvDeadline, tvDesc, tvLegend0 and tvLegend1. Three of them share the type
     * AppCompatTextView, so reordering them still compiles but swaps which view each field points
     * at.
     */
    public FragmentRiskGoodwillBinding(@NonNull LinearLayout rootView, @NonNull GoodwillChart chart, @NonNull ConstraintLayout clGoodwillTitle, @NonNull MineSweepingExpandableHeaderView element, @NonNull CommonKeyValueView keyNeedReducePropertyValue, @NonNull AppCompatTextView tvNeedReduceProperty, @NonNull AppCompatTextView tvNeedReducePropertyTips, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.chart = chart;
        this.kvDeadline = keyNeedReducePropertyValue;
        this.tvDesc = tvNeedReduceProperty;
        this.tvLegend0 = tvNeedReducePropertyTips;
        this.tvLegend1 = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRiskGoodwillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes get no layout params until it
        // is added to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentRiskGoodwillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; attaching happens below only on request. When attachToParent is true, parent
        // must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_risk_goodwill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRiskGoodwillBinding bind(@NonNull View rootView) {
        // _id always holds the id just tried, so when a lookup returns null the nested checks fall
        // through with _id naming that view. For example, if chart exists but cl_container does
        // not, control reaches the throw with _id equal to R.id.cl_container.
        int _id = R.id.chart;
        GoodwillChart chartGoodwill = (GoodwillChart) ViewBindings.findChildViewById(rootView, _id);
        if (chartGoodwill != null) {
            _id = R.id.cl_container;
            ConstraintLayout clGoodwillTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, _id);
            if (clGoodwillTitle != null) {
                _id = R.id.header_view;
                MineSweepingExpandableHeaderView expandGoodwill = (MineSweepingExpandableHeaderView) ViewBindings.findChildViewById(rootView, _id);
                if (expandGoodwill != null) {
                    _id = R.id.text_view_key_value_void;
                    CommonKeyValueView keyNeedReducePropertyValue = (CommonKeyValueView) ViewBindings.findChildViewById(rootView, _id);
                    if (keyNeedReducePropertyValue != null) {
                        _id = R.id.tv_desc;
                        AppCompatTextView tvNeedReduceProperty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                        if (tvNeedReduceProperty != null) {
                            _id = R.id.tv_legend_0;
                            AppCompatTextView tvNeedReducePropertyTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                            if (tvNeedReducePropertyTips != null) {
                                _id = R.id.tv_legend_1;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                                if (tvTitle != null) {
                                    // The cast requires the layout root to be a LinearLayout; any
                                    // other root type fails here with ClassCastException.
                                    return new FragmentRiskGoodwillBinding((LinearLayout) rootView, chartGoodwill, clGoodwillTitle, expandGoodwill, keyNeedReducePropertyValue, tvNeedReduceProperty, tvNeedReducePropertyTips, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
