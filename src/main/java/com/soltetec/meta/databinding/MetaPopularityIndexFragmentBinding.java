/*
 * Binds the meta_popularity_index_fragment layout to typed fields. Its ConstraintLayout root holds
 * a popularity chart, a question icon, a stock info view and four text views. bind looks up seven
 * children in a fixed order and throws a NullPointerException naming the first one missing. Both
 * inflate methods inflate the layout detached, optionally add it to a parent, and then funnel into
 * bind. Several views are exposed under names that differ from their ids, such as percent for
 * tvPercent. The chart name view is required by bind but is not exposed.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.popularity.MetaPopularityChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaPopularityIndexFragmentBinding implements ViewBinding {

    @NonNull
    public final MetaPopularityChartView chartView;

    /**
     * Text view found under R.id.tvPercent.
     */
    @NonNull
    public final FontTextView percent;

    /**
     * Text view found under R.id.tvPrice.
     */
    @NonNull
    public final FontTextView price;

    /**
     * Icon found under R.id.ivIndexQuestion.
     */
    @NonNull
    public final AppCompatImageView questionIcon;

    @NonNull
    public final ConstraintLayout root;

    /**
     * View found under R.id.stockInfo.
     */
    @NonNull
    public final StockInfoView stockInfo;

    /**
     * Text view found under R.id.tvUpdateTime.
     */
    @NonNull
    public final FontTextView updateTime;

    /** Same view as questionIcon, under its id name, which the fragment uses. */
    @NonNull
    public final AppCompatImageView ivIndexQuestion;

    public MetaPopularityIndexFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MetaPopularityChartView chartView, @NonNull AppCompatImageView questionIcon, @NonNull StockInfoView stockInfo, @NonNull MediumBoldTextView tvChartName, @NonNull FontTextView tvPercent, @NonNull FontTextView tvPrice, @NonNull FontTextView tvUpdateTime) {
        this.root = rootView;
        this.chartView = chartView;
        this.questionIcon = questionIcon;
        this.stockInfo = stockInfo;
        this.percent = tvPercent;
        this.price = tvPrice;
        this.updateTime = tvUpdateTime;
        this.ivIndexQuestion = questionIcon;
    }

    @NonNull
    public static MetaPopularityIndexFragmentBinding bind(@NonNull View rootView) {
        // i holds the id being looked up so the failure path can name it. The checks run
        // chartView, ivIndexQuestion, stockInfo, tvChartName, tvPercent, tvPrice, tvUpdateTime and
        // stop at the first null. For instance, a layout lacking both tvPrice and tvUpdateTime
        // reports only tvPrice.
        int i = R.id.chartView;
        MetaPopularityChartView chartView = (MetaPopularityChartView) ViewBindings.findChildViewById(rootView, i);
        if (chartView != null) {
            i = R.id.ivIndexQuestion;
            AppCompatImageView ivIndexQuestion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivIndexQuestion != null) {
                i = R.id.stockInfo;
                StockInfoView stockInfo = (StockInfoView) ViewBindings.findChildViewById(rootView, i);
                if (stockInfo != null) {
                    i = R.id.tvChartName;
                    // Required for bind to succeed even though no field keeps it: a missing
                    // tvChartName still makes bind throw.
                    MediumBoldTextView tvChartName = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvChartName != null) {
                        i = R.id.tvPercent;
                        FontTextView tvPercent = (FontTextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvPercent != null) {
                            i = R.id.tvPrice;
                            FontTextView tvPrice = (FontTextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvPrice != null) {
                                i = R.id.tvUpdateTime;
                                FontTextView tvUpdateTime = (FontTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvUpdateTime != null) {
                                    // The root cast throws ClassCastException if the layout root
                                    // is not a ConstraintLayout.
                                    return new MetaPopularityIndexFragmentBinding((ConstraintLayout) rootView, chartView, ivIndexQuestion, stockInfo, tvChartName, tvPercent, tvPrice, tvUpdateTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaPopularityIndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root carries no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MetaPopularityIndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than the parent. The
        // parent only lends layout params until the optional addView below.
        View root = inflater.inflate(R.layout.meta_popularity_index_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
