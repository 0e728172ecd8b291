/*
 * Binds the common_banner_view layout, a ConstraintLayout holding a card, a banner indicator and a
 * looping view pager, to typed fields. Both inflate methods build the tree and hand it to bind.
 * bind requires cardView, line_ad_2 and vp_ad_2 in that order, and throws a NullPointerException
 * carrying the resource name of the first ID it cannot find. The binding exposes the indicator and
 * the pager alongside the root.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.R;
import com.soltetec.widget.viewpager.BannerIndicator;
import com.belromex.view.SwipeLoopViewPager;

public final class CommonBannerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerIndicator lineAd2;

    @NonNull
    public final SwipeLoopViewPager vpAd2;

    public CommonBannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull BannerIndicator lineAd2, @NonNull SwipeLoopViewPager vpAd2) {
        this.rootView = rootView;
        this.lineAd2 = lineAd2;
        this.vpAd2 = vpAd2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true, the root is added to
        // parent with addView before binding, so the returned binding already sits in the parent.
        View root = inflater.inflate(R.layout.common_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBannerViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing cardView stops binding just as a missing pager does, since every lookup breaks
        // out to the same error path below the block.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.line_ad_2;
            BannerIndicator lineAd2 = ViewBindings.findChildViewById(rootView, id);
            if (lineAd2 == null) {
                break missingId;
            }

            id = R.id.vp_ad_2;
            SwipeLoopViewPager vpAd2 = ViewBindings.findChildViewById(rootView, id);
            if (vpAd2 == null) {
                break missingId;
            }

            // Casting to ConstraintLayout means bind accepts only roots of that type.
            return new CommonBannerViewBinding((ConstraintLayout) rootView, cardView, lineAd2,
                    vpAd2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
