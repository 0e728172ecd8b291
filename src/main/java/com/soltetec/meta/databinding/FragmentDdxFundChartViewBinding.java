/*
 * Binds seven required children of the fragment_ddx_fund_chart_view layout to typed fields on a
 * ConstraintLayout root. inflate creates the tree and calls bind, which searches the ids in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Four of the
 * children are exposed under two field names each. Both fields of a pair are set from one
 * constructor argument, so they are the same object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.BarChart;
import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;

/**
 * A view binding class for the layout: {@code fragment_ddx_fund_chart_view.xml}.
 */
public final class FragmentDdxFundChartViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final FrameLayout flContainerBottom;

    @NonNull
    public final FrameLayout flContainerMiddle;

    /**
     * This field is typed LinearLayout. If the view under flContainerTop has another type, the
     * implicit cast at its lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout flContainerTop;

    @NonNull
    public final LinearLayout llDateContainer;

    @NonNull
    public final StockInfoView stockInfo;

    @NonNull
    public final AppCompatTextView tvTitle;

    /** Same views under the names KlineDDXFundChartFragment uses. */
    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final LinearLayout dateContainer;

    /**
     * Takes only the root and the seven looked-up children. The four alias fields are derived from
     * them below, so callers never supply them separately.
     */
    public FragmentDdxFundChartViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarChart chart, @NonNull FrameLayout flContainerBottom,
            @NonNull FrameLayout flContainerMiddle, @NonNull LinearLayout flContainerTop,
            @NonNull LinearLayout llDateContainer, @NonNull StockInfoView stockInfo,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.chart = chart;
        this.flContainerBottom = flContainerBottom;
        this.flContainerMiddle = flContainerMiddle;
        this.flContainerTop = flContainerTop;
        this.llDateContainer = llDateContainer;
        this.stockInfo = stockInfo;
        this.tvTitle = tvTitle;
        // The alias pairs are bottomContainer with flContainerBottom, titleTextView with tvTitle,
        // barChart with chart, and dateContainer with llDateContainer. flContainerMiddle,
        // flContainerTop and stockInfo have no second name.
        this.bottomContainer = flContainerBottom;
        this.titleTextView = tvTitle;
        this.barChart = chart;
        this.dateContainer = llDateContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDdxFundChartViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDdxFundChartViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given. Attaching is left to the branch below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ddx_fund_chart_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDdxFundChartViewBinding bind(@NonNull View rootView) {
        // id always holds the last id searched, so after a break it names the missing view. For
        // instance, a tree without ll_date_container passes the first four lookups and fails with
        // that id.
        int id;
        missingId: {
            id = R.id.chart;
            BarChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.flContainerBottom;
            FrameLayout flContainerBottom = ViewBindings.findChildViewById(rootView, id);
            if (flContainerBottom == null) {
                break missingId;
            }

            id = R.id.flContainerMiddle;
            FrameLayout flContainerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (flContainerMiddle == null) {
                break missingId;
            }

            id = R.id.flContainerTop;
            LinearLayout flContainerTop = ViewBindings.findChildViewById(rootView, id);
            if (flContainerTop == null) {
                break missingId;
            }

            id = R.id.ll_date_container;
            LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDateContainer == null) {
                break missingId;
            }

            id = R.id.stockInfo;
            StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
            if (stockInfo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All seven children are confirmed non-null at this point. The root cast requires a
            // ConstraintLayout.
            return new FragmentDdxFundChartViewBinding((ConstraintLayout) rootView, chart,
                    flContainerBottom, flContainerMiddle, flContainerTop, llDateContainer,
                    stockInfo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
