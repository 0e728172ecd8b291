/*
 * Wraps the fragment_dt_ranking_fund_new layout, a ConstraintLayout root holding a chart, a fund
 * view, images, text views and plain views. bind checks sixteen children by ID in a fixed order,
 * from chartLeftAxisUnit to vNum, so each of the sixteen is required. It throws
 * NullPointerException naming the first one that is missing. When all are present, it passes them
 * to the constructor, which stores the root and seven of them in fields and looks one more up
 * again from the root. The inflate overloads only create the view and hand it to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.meta.ui.fragment.dragon.DtRankingFundChart;
import com.soltetec.meta.ui.fragment.dragon.DtRankingFundView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentDtRankingFundNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DtRankingFundChart chart;

    @NonNull
    public final DtRankingFundView fundView;

    /**
     * Bound to the view with ID empty_chart, the same ID that emptyChart is later looked up by.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Bound to the view with ID tvFundDate, typed FontTextView.
     */
    @NonNull
    public final FontTextView titleText;

    /**
     * Bound to the view with ID vJmc.
     */
    @NonNull
    public final View secondDivider;

    /**
     * Bound to the view with ID vNum.
     */
    @NonNull
    public final View thirdDivider;

    /**
     * Not passed in; the constructor finds it from root by the empty_chart ID.
     */
    @NonNull
    public final View emptyChart;

    public FragmentDtRankingFundNewBinding(@NonNull ConstraintLayout root,
            @NonNull MediumBoldTextView labelText, @NonNull MediumBoldTextView valueText,
            @NonNull DtRankingFundChart chart, @NonNull DtRankingFundView fundView,
            @NonNull View divider, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView arrowImage, @NonNull RelativeLayout rankLayout,
            @NonNull FontTextView titleText, @NonNull MediumBoldTextView subtitleText,
            @NonNull AppCompatTextView tagText, @NonNull AppCompatTextView rankText,
            @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView changeText,
            @NonNull View secondDivider, @NonNull View thirdDivider) {
        this.root = root;
        this.chart = chart;
        this.fundView = fundView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        // bind already required a child with ID empty_chart, so this search from root returns a
        // view, not null. Unless root itself carries that ID, it is the same view stored in
        // divider.
        this.emptyChart = root.findViewById(R.id.empty_chart);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDtRankingFundNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDtRankingFundNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation lets parent supply layout parameters, while addView below attaches
        // only when asked. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_dt_ranking_fund_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDtRankingFundNewBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the ID of the view that was not found in id.
        int id;
        missingId: {
            id = R.id.chartLeftAxisUnit;
            MediumBoldTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.chartRightAxisUnit;
            MediumBoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.dtFundChart;
            DtRankingFundChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.dtRankingFundView;
            DtRankingFundView fundView = ViewBindings.findChildViewById(rootView, id);
            if (fundView == null) {
                break missingId;
            }

            // The empty_chart view is required here and becomes divider; the constructor reads the
            // same ID again for emptyChart.
            id = R.id.empty_chart;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.ivDataUpdateIcon;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.rlLegend;
            RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }

            // The tvFundDate view becomes titleText; tvFundTitle, checked next, is a separate
            // MediumBoldTextView.
            id = R.id.tvFundDate;
            FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvFundTitle;
            MediumBoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tvJmc;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.tvJmr;
            AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.tvNum;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            AppCompatTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.vJmc;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.vNum;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            // The arguments must follow the constructor's seventeen parameters in order, and the
            // root cast needs a ConstraintLayout or it throws ClassCastException.
            return new FragmentDtRankingFundNewBinding((ConstraintLayout) rootView, labelText,
                    valueText, chart, fundView, divider, iconImage, arrowImage, rankLayout,
                    titleText, subtitleText, tagText, rankText, amountText, changeText,
                    secondDivider, thirdDivider);
        }
        // This is reached only by a break, so id is the ID whose lookup returned null; for
        // example, it is vNum if the other fifteen were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
