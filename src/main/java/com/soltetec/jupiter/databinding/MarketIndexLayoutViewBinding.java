/*
 * Binds the market_index_layout_view layout under a ConstraintLayout root. bind requires ten
 * children, from horizontalLayout through extra_layout_view, and throws NullPointerException
 * naming the first one missing. The constructor keeps the two containers, both arrow images, and
 * the tv_four name and price-change texts. It also stores each container and each arrow a second
 * time under another name, so those pairs of fields hold the same view. The tv_four_price_percent
 * and tv_two_* views must be present, but no field exposes them.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * 大盘指数
 */
public final class MarketIndexLayoutViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds extra_layout_view, the last id bind checks, so it is set only after all nine earlier
     * lookups succeed.
     */
    @NonNull
    public final ConstraintLayout extraLayoutView;

    /**
     * Holds the view with id iv_down_2.
     */
    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivUp;

    @NonNull
    public final TextView tvFourName;

    /**
     * Of the three tv_four views, only the name and the price change are kept;
     * tv_four_price_percent is checked in bind but not stored.
     */
    @NonNull
    public final TextView tvFourPriceChange;

    /** The same view as contentLayout (id horizontalLayout), under the name MarketIndexView reads. */
    @NonNull
    public final ConstraintLayout horizontalLayout;

    /** The same view as extraLayoutView (id 0x7f091888, which sorts between verticalDivider and verticalLine1, where verticalLayout falls), under the name MarketIndexView reads. */
    @NonNull
    public final ConstraintLayout verticalLayout;

    /** The same view as ivDown (id 0x7f090a22, the lower of the layout's two image ids), under the name MarketIndexView reads; both arrows are rotated together. By elimination. */
    @NonNull
    public final ImageView firstArrowImage;

    /** The same view as ivUp (id 0x7f090a23), under the name MarketIndexView reads (see firstArrowImage). */
    @NonNull
    public final ImageView secondArrowImage;

    public MarketIndexLayoutViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView ivDown, @NonNull ImageView ivUp, @NonNull TextView tvFourName,
            @NonNull TextView tvFourPriceChange, @NonNull FontTextView tvFourPricePercent,
            @NonNull FontTextView tvTwoName, @NonNull FontTextView tvTwoPriceChange,
            @NonNull FontTextView tvTwoPricePercent, @NonNull ConstraintLayout extraLayoutView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivDown = ivDown;
        this.ivUp = ivUp;
        this.tvFourName = tvFourName;
        this.tvFourPriceChange = tvFourPriceChange;
        this.extraLayoutView = extraLayoutView;
        // The aliases copy references, so a change made through either name, such as a rotation or
        // a visibility change, acts on the same view.
        this.horizontalLayout = contentLayout;
        this.verticalLayout = extraLayoutView;
        this.firstArrowImage = ivDown;
        this.secondArrowImage = ivUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketIndexLayoutViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported after the block.
        int id;
        missingId: {
            // horizontalLayout is the first id checked; if the layout lacks it, the message names
            // horizontalLayout and no other lookup runs.
            id = R.id.horizontalLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_down_2;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.iv_up;
            ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.tv_four_name;
            TextView tvFourName = ViewBindings.findChildViewById(rootView, id);
            if (tvFourName == null) {
                break missingId;
            }

            id = R.id.tv_four_price_change;
            TextView tvFourPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvFourPriceChange == null) {
                break missingId;
            }

            // From here on the lookups expect FontTextView, so a plain TextView at one of these
            // ids fails the cast at assignment with ClassCastException instead of the missing-view
            // error.
            id = R.id.tv_four_price_percent;
            FontTextView tvFourPricePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvFourPricePercent == null) {
                break missingId;
            }

            id = R.id.tv_two_name;
            FontTextView tvTwoName = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoName == null) {
                break missingId;
            }

            id = R.id.tv_two_price_change;
            FontTextView tvTwoPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_two_price_percent;
            FontTextView tvTwoPricePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoPricePercent == null) {
                break missingId;
            }

            id = R.id.extra_layout_view;
            ConstraintLayout extraLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (extraLayoutView == null) {
                break missingId;
            }

            // The root comes first, then ten children in parameter order. The ImageView pair, the
            // TextView pair and four FontTextViews sit side by side, so swapping two neighbours
            // would still compile and bind the wrong ids.
            return new MarketIndexLayoutViewBinding((ConstraintLayout) rootView, contentLayout, ivDown, ivUp,
                    tvFourName, tvFourPriceChange, tvFourPricePercent, tvTwoName, tvTwoPriceChange,
                    tvTwoPricePercent, extraLayoutView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarketIndexLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketIndexLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id is resolved through this module's own R, which is also the R that bind
        // uses for its child ids.
        View root = inflater.inflate(R.layout.market_index_layout_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
