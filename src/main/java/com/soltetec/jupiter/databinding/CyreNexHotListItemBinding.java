/*
 * Binds one row of the cyre_nex_hot_list_item layout, whose root is a LinearLayout. bind looks up
 * eleven required children and throws NullPointerException naming the first one missing; otherwise
 * it passes them with the root to the constructor. The constructor stores each child under its own
 * field and again under a second name, so many fields here are pairs holding the same view
 * instance. Two more containers, rl_container and header_layout, are found in the constructor
 * without any check.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

/**
 * 北向资金-重点标的
 */
public final class CyreNexHotListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the tvPercent view; changeText is the same instance.
     */
    @NonNull
    public final FontTextView dashTvAmt;

    /**
     * Holds the tvPrice view; volumeText is the same instance, so text set through either name
     * shows in one place.
     */
    @NonNull
    public final FontTextView dashTvChg;

    /**
     * Holds the tvPriceNet view; turnoverText is the same instance.
     */
    @NonNull
    public final FontTextView dashTvInflow;

    /**
     * Holds the view with id tvSell; the tvSell field is the same instance.
     */
    @NonNull
    public final FontTextView dashTvProportion;

    /**
     * Holds the tvTotalSales view; netInflowText is the same instance.
     */
    @NonNull
    public final FontTextView dashTvTradeAmt;

    /**
     * Holds the v_stock_code view; amountText is the same instance.
     */
    @NonNull
    public final FontTextView dashTvVolume;

    /**
     * Not a child: bind passes the root LinearLayout here, so itemFundLayout and rootView are the
     * same object.
     */
    @NonNull
    public final LinearLayout itemFundLayout;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Holds ll_other_container, the first id bind checks.
     */
    @NonNull
    public final LinearLayout llContainer;

    /**
     * Holds the tvBuy view; priceText is the same instance.
     */
    @NonNull
    public final FontTextView tvCurrentPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final NewHorizontalScrollView wrapperHead;

    /*
     * The names CyreNexHotListAdapter reads, the same views by their ids' names in R: tv_name,
     * scroll_view, tv_diagnosis (kept above as ivArrow), tvPrice (price, above dashTvChg) and
     * tvPercent (change rate, above dashTvAmt).
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final NewHorizontalScrollView scrollView;

    @NonNull
    public final ImageView tvDiagnosis;

    @NonNull
    public final FontTextView volumeText;

    @NonNull
    public final FontTextView changeText;

    /** tvSell: id 2131301136, the slot between tvPrice and tvTradeStatus, as in FragmentNorthIndividualDayBinding. */
    @NonNull
    public final FontTextView tvSell;

    /*
     * Inferred from the ids' places in R's alphabetical order (less certain than the above):
     * priceText = id 2131300594 (the slot just after tvBubble, tvBuy: the buy column), amountText =
     * id 2131302520 (just before tv_stock_code_3: the code text), netInflowText = id 2131301257 (just
     * before tvTradeStatus: the first, trade-amount column), turnoverText = id 2131301025 (inflow).
     */
    @NonNull
    public final FontTextView priceText;

    @NonNull
    public final FontTextView amountText;

    @NonNull
    public final FontTextView netInflowText;

    @NonNull
    public final FontTextView turnoverText;

    /**
     * rl_container is not among the ids bind checks; the constructor finds it with findViewById,
     * so its presence is never verified before construction.
     */
    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final LinearLayout headerLayout;

    public CyreNexHotListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout itemFundLayout, @NonNull NewHorizontalScrollView wrapperHead,
            @NonNull FontTextView tvCurrentPrice, @NonNull ImageView ivArrow, @NonNull TextView tvName,
            @NonNull FontTextView dashTvAmt, @NonNull FontTextView dashTvChg, @NonNull FontTextView dashTvInflow,
            @NonNull FontTextView dashTvProportion, @NonNull FontTextView dashTvTradeAmt,
            @NonNull FontTextView dashTvVolume) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.itemFundLayout = itemFundLayout;
        this.wrapperHead = wrapperHead;
        this.tvCurrentPrice = tvCurrentPrice;
        this.ivArrow = ivArrow;
        this.tvName = tvName;
        this.dashTvAmt = dashTvAmt;
        this.dashTvChg = dashTvChg;
        this.dashTvInflow = dashTvInflow;
        this.dashTvProportion = dashTvProportion;
        this.dashTvTradeAmt = dashTvTradeAmt;
        this.dashTvVolume = dashTvVolume;
        // Each alias copies a reference that was already passed in instead of doing a second
        // lookup, so the two names in every pair stay bound to one view.
        this.nameText = tvName;
        this.scrollView = wrapperHead;
        this.tvDiagnosis = ivArrow;
        this.volumeText = dashTvChg;
        this.changeText = dashTvAmt;
        this.tvSell = dashTvProportion;
        this.priceText = tvCurrentPrice;
        this.amountText = dashTvVolume;
        this.netInflowText = dashTvTradeAmt;
        this.turnoverText = dashTvInflow;
        this.rowLayout = rootView.findViewById(R.id.rl_container);
        this.headerLayout = rootView.findViewById(R.id.header_layout);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CyreNexHotListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported after the block.
        int id;
        missingId: {
            id = R.id.ll_other_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The root cast sits after the first lookup. If ll_other_container is missing, the
            // missing-view error wins; otherwise a root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout itemFundLayout = (LinearLayout) rootView;

            id = R.id.scroll_view;
            NewHorizontalScrollView wrapperHead = ViewBindings.findChildViewById(rootView, id);
            if (wrapperHead == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            FontTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            FontTextView dashTvAmt = ViewBindings.findChildViewById(rootView, id);
            if (dashTvAmt == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            FontTextView dashTvChg = ViewBindings.findChildViewById(rootView, id);
            if (dashTvChg == null) {
                break missingId;
            }

            id = R.id.tvPriceNet;
            FontTextView dashTvInflow = ViewBindings.findChildViewById(rootView, id);
            if (dashTvInflow == null) {
                break missingId;
            }

            id = R.id.tvSell;
            FontTextView dashTvProportion = ViewBindings.findChildViewById(rootView, id);
            if (dashTvProportion == null) {
                break missingId;
            }

            id = R.id.tvTotalSales;
            FontTextView dashTvTradeAmt = ViewBindings.findChildViewById(rootView, id);
            if (dashTvTradeAmt == null) {
                break missingId;
            }

            // v_stock_code is the last check; once it is found, every required view exists and the
            // constructor runs.
            id = R.id.v_stock_code;
            FontTextView dashTvVolume = ViewBindings.findChildViewById(rootView, id);
            if (dashTvVolume == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as itemFundLayout. Six FontTextView
            // parameters follow in a row, so swapping two of them would still compile and bind the
            // wrong ids.
            return new CyreNexHotListItemBinding(itemFundLayout, llContainer, itemFundLayout, wrapperHead,
                    tvCurrentPrice, ivArrow, tvName, dashTvAmt, dashTvChg, dashTvInflow, dashTvProportion,
                    dashTvTradeAmt, dashTvVolume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CyreNexHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout root's layout_* attributes produce no LayoutParams, and
        // the row is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CyreNexHotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.cyre_nex_hot_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
