/*
 * Wraps the fragment_dt_ranking_fund layout, whose root is a ConstraintLayout. The inflate
 * overloads create the view and pass it to bind. bind checks four required children in order:
 * dtRankingFundView, icon_image, tvFundDate and tvFundTitle. The first one not found stops the
 * search, and its resource name goes into a NullPointerException. When all four are present, the
 * root is cast and the binding is built.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.meta.ui.fragment.dragon.DtRankingFundView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentDtRankingFundBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DtRankingFundView fundView;

    /**
     * Bound to the view with ID icon_image.
     */
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Bound to the view with ID tvFundDate.
     */
    @NonNull
    public final FontTextView fontTextView;

    public FragmentDtRankingFundBinding(@NonNull ConstraintLayout root,
            @NonNull DtRankingFundView fundView, @NonNull AppCompatImageView imageView,
            @NonNull FontTextView fontTextView, @NonNull MediumBoldTextView titleText) {
        this.root = root;
        this.fundView = fundView;
        this.imageView = imageView;
        this.fontTextView = fontTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDtRankingFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDtRankingFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; the attach is left to the next step, so it
        // happens once and only when asked, and a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_dt_ranking_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDtRankingFundBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the ID of the view that was not found in id.
        int id;
        missingId: {
            id = R.id.dtRankingFundView;
            DtRankingFundView fundView = ViewBindings.findChildViewById(rootView, id);
            if (fundView == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvFundDate;
            FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
            if (fontTextView == null) {
                break missingId;
            }

            // tvFundTitle must exist for bind to succeed even though it is the last ID checked, so
            // a layout lacking only this view still fails.
            id = R.id.tvFundTitle;
            MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; another type throws
            // ClassCastException.
            return new FragmentDtRankingFundBinding((ConstraintLayout) rootView, fundView,
                    imageView, fontTextView, titleText);
        }
        // getResourceName turns the numeric ID into its full resource name, so if only tvFundDate
        // were absent the message would name it in package:id/tvFundDate form rather than as a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
