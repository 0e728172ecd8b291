/*
 * Binds the new_common_footer layout under a ConstraintLayout root. bind first finds the
 * include_tip_in child and binds it as a nested LayoutCommonRiskTipsPlateBinding. It then requires
 * ll_no_more_container, inner_layout, load_more_loading_view, pb_refresh and tv_common_footer, and
 * throws NullPointerException naming the first id it cannot find. The binding keeps only the root
 * and tv_common_footer as fields. inflate builds the tree and hands it to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

/**
 * 通用刷新footer
 */
public final class NewCommonFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCommonFooter;

    public NewCommonFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
            @NonNull LayoutCommonRiskTipsPlateBinding riskTips, @NonNull LinearLayout llNoMoreContainer,
            @NonNull LinearLayout innerLayout, @NonNull LinearLayout loadMoreLoadingView,
            @NonNull ProgressBar pbRefresh, @NonNull TextView tvCommonFooter) {
        this.rootView = rootView;
        this.tvCommonFooter = tvCommonFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCommonFooterBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a non-ConstraintLayout root fails with
        // ClassCastException even when every child exists.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Each required child is looked up in turn; the first missing one is reported after the block.
        int id;
        missingId: {
            id = R.id.include_tip_in;
            // Looked up as a plain View because the included layout gets its own binding; this
            // step only checks that the include is present.
            View riskTipsView = ViewBindings.findChildViewById(rootView, id);
            if (riskTipsView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it throws
            // propagates before a missing ll_no_more_container could be reported.
            LayoutCommonRiskTipsPlateBinding riskTips = LayoutCommonRiskTipsPlateBinding.bind(riskTipsView);

            id = R.id.ll_no_more_container;
            LinearLayout llNoMoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (llNoMoreContainer == null) {
                break missingId;
            }

            id = R.id.inner_layout;
            LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            // pb_refresh must be a ProgressBar or a subclass; a different widget there throws
            // ClassCastException rather than the missing-view error.
            id = R.id.pb_refresh;
            ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pbRefresh == null) {
                break missingId;
            }

            // tv_common_footer is the last check and the only child the binding keeps as a field.
            id = R.id.tv_common_footer;
            TextView tvCommonFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonFooter == null) {
                break missingId;
            }

            // rootLayout is passed twice, as rootView and as the rootLayout parameter, ahead of
            // the nested binding and the five children in lookup order.
            return new NewCommonFooterBinding(rootLayout, rootLayout, riskTips, llNoMoreContainer, innerLayout,
                    loadMoreLoadingView, pbRefresh, tvCommonFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NewCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCommonFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflated footer comes back unattached, carrying the
        // parent's layout params; the optional addView below attaches it.
        View root = inflater.inflate(R.layout.new_common_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
