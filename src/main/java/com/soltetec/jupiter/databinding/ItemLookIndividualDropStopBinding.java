/*
 * Binds the item_look_individual_drop_stop layout to typed view fields so callers reach its scroll
 * view and text views without repeating id lookups. Both inflate methods end in bind, and bind can
 * also be called directly on a root inflated elsewhere. bind checks a fixed list of ids in order,
 * throws a NullPointerException naming the first one it cannot find, and calls the constructor
 * only once every lookup has succeeded. All fields are final, so the object keeps the views found
 * at bind time.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ItemLookIndividualDropStopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final OptiHorizontalScrollView scrollView;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView valueText;

    @NonNull
    public final TextView iconText;

    @NonNull
    public final FontTextView priceText;

    @NonNull
    public final FontTextView changeText;

    @NonNull
    public final MediumBoldTextView tvName;

    @NonNull
    public final FontTextView detailText;

    @NonNull
    public final FontTextView tvTime;

    @NonNull
    public final FontTextView footerText;

    /**
     * Argument order must match the call at the end of bind: many parameters share the
     * FontTextView or LinearLayout type, so swapping two would still compile but wire a field to
     * the wrong view.
     */
    public ItemLookIndividualDropStopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull LinearLayout rootLl, @NonNull RelativeLayout topLl,
            @NonNull OptiHorizontalScrollView scrollView, @NonNull FontTextView titleText,
            @NonNull FontTextView valueText, @NonNull ImageView iconImage, @NonNull TextView iconText,
            @NonNull FontTextView priceText, @NonNull FontTextView changeText,
            @NonNull MediumBoldTextView tvName, @NonNull FontTextView detailText,
            @NonNull FontTextView tvTime, @NonNull FontTextView footerText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.iconText = iconText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.tvName = tvName;
        this.detailText = detailText;
        this.tvTime = tvTime;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookIndividualDropStopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater ignores the root's layout_ attributes, so use the
        // three-argument form when the item must size itself against its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookIndividualDropStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach: parent only supplies layout params for the
        // root, and attaching through addView below keeps root as the inflated layout instead of
        // the parent the inflater would return.
        View root = inflater.inflate(R.layout.item_look_individual_drop_stop, parent, false);
        // Asking to attach with a null parent fails with a NullPointerException at addView, so a
        // parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLookIndividualDropStopBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set for the error message.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first absent id; if both scroll_view and
            // tvTime were missing, id would still hold R.id.scroll_view at the break and only that
            // name would be reported.
            id = R.id.ll_other_container;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            // The root itself, not a child: a root that is not a LinearLayout throws
            // ClassCastException here, after ll_other_container has already been found.
            LinearLayout rootLl = (LinearLayout) rootView;

            id = R.id.top_ll;
            RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_text_8;
            FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_text_5;
            FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis;
            // findChildViewById is generic, so a view under tv_diagnosis that is not an ImageView
            // fails with ClassCastException at this assignment rather than at the null check.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tvIndustry;
            TextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.tvLimitShare;
            FontTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.change_text_5;
            FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.detail_text;
            FontTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_stock_code;
            FontTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new ItemLookIndividualDropStopBinding((LinearLayout) rootView, ll, rootLl, topLl,
                    scrollView, titleText, valueText, iconImage, iconText, priceText, changeText, tvName,
                    detailText, tvTime, footerText);
        }
        // Only reached through a break, so id names the view that was not found; getResourceName
        // gives a package:type/entry string, for example one ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
