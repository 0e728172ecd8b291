/*
 * Binds layout fragment_meta_quote: a ConstraintLayout root with four ImageViews, a
 * TechnicisKlineChartView and a StockInfoView. It also holds FontTextViews for amount, change
 * percent, label and price, plus an AppCompatTextView with id tv_amount_desc. bind walks eleven
 * ids in a fixed order, each lookup nested under the success of the one before, and throws naming
 * the first id it cannot find. Either inflate overload creates the tree from the layout and
 * returns bind's result, and the fields are final and set once in the constructor.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.TechnicisKlineChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentMetaQuoteBinding implements ViewBinding {

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivRong;

    @NonNull
    public final ImageView ivTong;

    @NonNull
    public final TechnicisKlineChartView klineChartView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StockInfoView stockInfo;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final FontTextView tvChgPct;

    @NonNull
    public final FontTextView tvLabel;

    @NonNull
    public final FontTextView tvPrice;

    /**
     * Argument order must match bind's call, with tvAmountDesc between tvAmount and tvChgPct.
     * Several parameters share the ImageView or FontTextView type, so swapping two at the call
     * site would still compile but bind the wrong views.
     */
    public FragmentMetaQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCountry, @NonNull ImageView ivLevel, @NonNull ImageView ivRong, @NonNull ImageView ivTong, @NonNull TechnicisKlineChartView klineChartView, @NonNull StockInfoView stockInfo, @NonNull FontTextView tvAmount, @NonNull AppCompatTextView tvAmountDesc, @NonNull FontTextView tvChgPct, @NonNull FontTextView tvLabel, @NonNull FontTextView tvPrice) {
        this.rootView = rootView;
        this.ivCountry = ivCountry;
        this.ivLevel = ivLevel;
        this.ivRong = ivRong;
        this.ivTong = ivTong;
        this.klineChartView = klineChartView;
        this.stockInfo = stockInfo;
        this.tvAmount = tvAmount;
        this.tvChgPct = tvChgPct;
        this.tvLabel = tvLabel;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static FragmentMetaQuoteBinding bind(@NonNull View rootView) {
        // The chain runs ivCountry, ivLevel, ivRong, ivTong, klineChartView, stock_info,
        // tv_amount, tv_amount_desc, tv_chg_pct, tvLabel, tv_price. The ids mix camelCase and
        // snake_case and must match the layout exactly.
        int id = R.id.ivCountry;
        ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCountry != null) {
            id = R.id.ivLevel;
            ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevel != null) {
                id = R.id.ivRong;
                ImageView ivRong = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivRong != null) {
                    id = R.id.ivTong;
                    ImageView ivTong = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivTong != null) {
                        id = R.id.klineChartView;
                        TechnicisKlineChartView klineChartView = (TechnicisKlineChartView) ViewBindings.findChildViewById(rootView, id);
                        if (klineChartView != null) {
                            // A view with id stock_info that is not a StockInfoView fails with
                            // ClassCastException, not with the missing-view message.
                            id = R.id.stock_info;
                            StockInfoView stockInfo = (StockInfoView) ViewBindings.findChildViewById(rootView, id);
                            if (stockInfo != null) {
                                id = R.id.tv_amount;
                                FontTextView tvAmount = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvAmount != null) {
                                    // This view is cast to AppCompatTextView, unlike its
                                    // FontTextView neighbours, so the layout's element type here
                                    // must match that cast.
                                    id = R.id.tv_amount_desc;
                                    AppCompatTextView tvAmountDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvAmountDesc != null) {
                                        id = R.id.tv_chg_pct;
                                        FontTextView tvChgPct = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvChgPct != null) {
                                            id = R.id.tvLabel;
                                            FontTextView tvLabel = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvLabel != null) {
                                                id = R.id.tv_price;
                                                FontTextView tvPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvPrice != null) {
                                                    // Reached only when all eleven lookups return
                                                    // non-null; the root cast throws ClassCastException
                                                    // if the root is not a ConstraintLayout.
                                                    return new FragmentMetaQuoteBinding((ConstraintLayout) rootView, ivCountry, ivLevel, ivRong, ivTong, klineChartView, stockInfo, tvAmount, tvAmountDesc, tvChgPct, tvLabel, tvPrice);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If ivCountry is found but ivLevel is not, no later lookups run and id is still
        // R.id.ivLevel, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMetaQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not applied until the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMetaQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only through the explicit addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_meta_quote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
