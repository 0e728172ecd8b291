/*
 * Binds the risk restriction layout, exposing a list container, a horizontally scrolling recycler,
 * a horizontal scroll view and two text views. inflate builds the tree and calls bind, which
 * requires seven ids in a fixed order and throws naming the first one missing. Found views are
 * passed positionally to the constructor, which keeps them in final fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.quote.detail.individual.pms.widget.HorizontalScrollRecyclerView;
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.MineSweepingExpandableHeaderView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class FragmentRiskRestrictionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final HorizontalScrollRecyclerView scrollRecyclerView;

    @NonNull
    public final NewHorizontalScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvCheckAll;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * Stored fields come from positional arguments whose names differ from the fields: llViolation
     * becomes llList, rvViolationTitle becomes scrollRecyclerView, scrollViolation becomes
     * scrollView, tvTitle becomes tvCheckAll and tvViolationTips becomes tvContent. The two text
     * views share a type, so swapping their order compiles but swaps the fields.
     */
    public FragmentRiskRestrictionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRestrictionTitle, @NonNull MineSweepingExpandableHeaderView element, @NonNull LinearLayout llViolation, @NonNull HorizontalScrollRecyclerView rvViolationTitle, @NonNull NewHorizontalScrollView scrollViolation, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViolationTips) {
        this.rootView = rootView;
        this.llList = llViolation;
        this.scrollRecyclerView = rvViolationTitle;
        this.scrollView = scrollViolation;
        this.tvCheckAll = tvTitle;
        this.tvContent = tvViolationTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRiskRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes give no layout params until it is
        // placed in a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentRiskRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but not attached, so it gets parent's layout params;
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_risk_restriction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRiskRestrictionBinding bind(@NonNull View rootView) {
        // Each step overwrites _id before its lookup, so a failure at any depth leaves _id on the
        // first missing view. For example, if header_view is absent, the search never tries
        // ll_violation and the message names header_view.
        int _id = R.id.cl_container;
        ConstraintLayout clRestrictionTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, _id);
        if (clRestrictionTitle != null) {
            _id = R.id.header_view;
            MineSweepingExpandableHeaderView expandRestriction = (MineSweepingExpandableHeaderView) ViewBindings.findChildViewById(rootView, _id);
            if (expandRestriction != null) {
                _id = R.id.ll_violation;
                LinearLayout llViolation = (LinearLayout) ViewBindings.findChildViewById(rootView, _id);
                if (llViolation != null) {
                    // The view with id rv_3 is the one later exposed as scrollRecyclerView.
                    _id = R.id.rv_3;
                    HorizontalScrollRecyclerView rvViolationTitle = (HorizontalScrollRecyclerView) ViewBindings.findChildViewById(rootView, _id);
                    if (rvViolationTitle != null) {
                        _id = R.id.scroll_view;
                        NewHorizontalScrollView scrollViolation = (NewHorizontalScrollView) ViewBindings.findChildViewById(rootView, _id);
                        if (scrollViolation != null) {
                            // tv_title_7 backs tvCheckAll and tv_desc backs tvContent.
                            _id = R.id.tv_title_7;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                            if (tvTitle != null) {
                                _id = R.id.tv_desc;
                                AppCompatTextView tvViolationTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _id);
                                if (tvViolationTips != null) {
                                    // The root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    return new FragmentRiskRestrictionBinding((LinearLayout) rootView, clRestrictionTitle, expandRestriction, llViolation, rvViolationTitle, scrollViolation, tvTitle, tvViolationTips);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of _id makes the message
        // point at the view to add to the layout.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
