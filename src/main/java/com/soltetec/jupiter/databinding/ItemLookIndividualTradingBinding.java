/*
 * Binds the item_look_individual_trading layout to typed fields, requiring ll_remind and
 * icon_image_3 among its views. inflate resolves and optionally attaches the layout and then
 * delegates to bind, which may also be called on a root inflated elsewhere. bind checks its ids in
 * a fixed order and throws a NullPointerException naming the first missing one; otherwise it
 * builds the binding, whose constructor stores the icon image under two field names. Several
 * fields are bound to ids whose names differ from the field names, so the id each field uses is
 * noted on it.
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

public final class ItemLookIndividualTradingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final OptiHorizontalScrollView scrollView;

    /**
     * Bound to R.id.icon_image_3; tvBoardType below refers to the same object.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView valueText;

    /**
     * Bound to R.id.tvFirstTime.
     */
    @NonNull
    public final FontTextView priceText;

    /**
     * Bound to R.id.rate_text_2.
     */
    @NonNull
    public final FontTextView changeText;

    @NonNull
    public final TextView iconText;

    /**
     * Bound to R.id.tvLimitShare.
     */
    @NonNull
    public final FontTextView detailText;

    /**
     * Bound to R.id.change_text_5.
     */
    @NonNull
    public final FontTextView extraText;

    @NonNull
    public final MediumBoldTextView tvName;

    /**
     * Bound to R.id.detail_text, not to a rate id.
     */
    @NonNull
    public final FontTextView rateText;

    @NonNull
    public final FontTextView tvTime;

    @NonNull
    public final FontTextView footerText;

    /** The view with id 0x7f0910ea (iconImage, the badge image), under the name the caller reads: the id sorts just before tvBtn, where tvBoardType falls, and iconImage is the one field the caller does not otherwise read. */
    @NonNull
    public final ImageView tvBoardType;

    /**
     * Parameter order must match the call in bind; iconImage and tag are both ImageView and most
     * text parameters are FontTextView, so a swapped pair would compile and bind fields to the
     * wrong views.
     */
    public ItemLookIndividualTradingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull LinearLayout llRemind, @NonNull LinearLayout rootLl,
            @NonNull RelativeLayout topLl, @NonNull OptiHorizontalScrollView scrollView,
            @NonNull ImageView iconImage, @NonNull FontTextView titleText,
            @NonNull FontTextView valueText, @NonNull ImageView tag, @NonNull FontTextView priceText,
            @NonNull FontTextView changeText, @NonNull TextView iconText,
            @NonNull FontTextView detailText, @NonNull FontTextView extraText,
            @NonNull MediumBoldTextView tvName, @NonNull FontTextView rateText,
            @NonNull FontTextView tvTime, @NonNull FontTextView footerText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.iconText = iconText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.tvName = tvName;
        this.rateText = rateText;
        this.tvTime = tvTime;
        this.footerText = footerText;
        // Assigned from iconImage, so both fields point at one ImageView and any change made
        // through either name shows on the same view.
        this.tvBoardType = iconImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookIndividualTradingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookIndividualTradingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only provides layout params, and attaching below
        // keeps root as the inflated LinearLayout.
        View root = inflater.inflate(R.layout.item_look_individual_trading, parent, false);
        // A true attachToParent with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLookIndividualTradingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.ll_other_container;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            // Checked before the root cast, so a layout without ll_remind fails with that name
            // even if its root is also not a LinearLayout.
            id = R.id.ll_remind;
            LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
            if (llRemind == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here rather than the
            // NullPointerException used for missing views.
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

            id = R.id.icon_image_3;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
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
            // tv_diagnosis must be an ImageView; the generic lookup casts at this assignment, so a
            // view of a different type throws ClassCastException.
            ImageView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tvFirstTime;
            FontTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.rate_text_2;
            FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.tvIndustry;
            TextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.tvLimitShare;
            FontTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.change_text_5;
            FontTextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Example: if detail_text is absent but every earlier id was found, the break leaves
            // id equal to R.id.detail_text, the message names it, and tvTime and v_stock_code are
            // never looked up.
            id = R.id.detail_text;
            FontTextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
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

            // Argument order follows the constructor; the second cast of rootView cannot fail
            // because rootLl already came from the same cast.
            return new ItemLookIndividualTradingBinding((LinearLayout) rootView, ll, llRemind,
                    rootLl, topLl, scrollView, iconImage, titleText, valueText, tag, priceText,
                    changeText, iconText, detailText, extraText, tvName, rateText, tvTime,
                    footerText);
        }
        // id is the last value assigned before the break, so getResourceName turns the failing
        // lookup's id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
