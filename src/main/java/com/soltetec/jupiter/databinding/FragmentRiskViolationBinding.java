/*
 * Binds the risk violation layout and exposes two RecyclerViews and two text views. The layout and
 * every id come from the imported com.soltetec.common.data.R, so a renamed id there must match the
 * lookups in bind. inflate produces the tree and calls bind, which checks seven ids in sequence
 * and throws on the first absent one before building the binding.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.MineSweepingExpandableHeaderView;

public final class FragmentRiskViolationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final RecyclerView rvWeekViolation;

    @NonNull
    public final AppCompatTextView tvCheckAll;

    @NonNull
    public final AppCompatTextView tvViolationTipsWeek;

    /**
     * Arguments map to fields by position: tvTitle is stored as tvCheckAll, while rvDetail,
     * rvWeekViolation and tvViolationTipsWeek keep their names. The RecyclerView pair and the text
     * view pair each share a type, so a swapped argument order still compiles.
     */
    public FragmentRiskViolationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clViolationTitle, @NonNull MineSweepingExpandableHeaderView element, @NonNull LinearLayout llContentWeekViolation, @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvWeekViolation, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViolationTipsWeek) {
        this.rootView = rootView;
        this.rvDetail = rvDetail;
        this.rvWeekViolation = rvWeekViolation;
        this.tvCheckAll = tvTitle;
        this.tvViolationTipsWeek = tvViolationTipsWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRiskViolationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without container layout params until it is
        // added somewhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentRiskViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; it must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_risk_violation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRiskViolationBinding bind(@NonNull View rootView) {
        // _id is updated before every lookup, so a null at any level leaves it pointing at the
        // missing view. For example, if rv_detail is missing, the message names rv_detail and
        // rv_week_violation is never tried.
        int _id = R.id.cl_container;
        ConstraintLayout clViolationTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, _id);
        if (clViolationTitle != null) {
            _id = R.id.header_view;
            MineSweepingExpandableHeaderView expandViolation = (MineSweepingExpandableHeaderView) ViewBindings.findChildViewById(rootView, _id);
            if (expandViolation != null) {
                _id = R.id.ll_content_week_violation;
                LinearLayout llContentWeekViolation = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
                if (llContentWeekViolation != null) {
                    _id = R.id.rv_detail;
                    RecyclerView rvDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, _id);
                    if (rvDetail != null) {
                        _id = R.id.rv_week_violation;
                        RecyclerView rvWeekViolation = (RecyclerView) ViewBindings.findChildViewById(rootView, _id);
                        if (rvWeekViolation != null) {
                            // tv_title_7 supplies tvCheckAll and tv_desc supplies
                            // tvViolationTipsWeek.
                            _id = R.id.tv_title_7;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                            if (tvTitle != null) {
                                _id = R.id.tv_desc;
                                AppCompatTextView tvViolationTipsWeek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                                if (tvViolationTipsWeek != null) {
                                    // The cast makes a LinearLayout root a precondition; another
                                    // root type throws ClassCastException.
                                    return new FragmentRiskViolationBinding((LinearLayout) rootView, clViolationTitle, expandViolation, llContentWeekViolation, rvDetail, rvWeekViolation, tvTitle, tvViolationTipsWeek);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName converts _id into the full resource
        // name shown in the exception.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
