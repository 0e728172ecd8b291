/*
 * Binds the item_look_individual_once_falling_limit layout to typed fields for its scroll view and
 * text views, including a rate text. Callers go through inflate or call bind on an existing root;
 * inflate always ends by delegating to bind. bind performs its lookups in a fixed order and raises
 * a NullPointerException naming the first absent id, so a constructed object has every field set
 * to a found view. The fields are final and hold the views as found during bind.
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

public final class ItemLookIndividualOnceFallingLimitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final OptiHorizontalScrollView scrollView;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView valueText;

    @NonNull
    public final FontTextView priceText;

    @NonNull
    public final FontTextView changeText;

    /**
     * Bound to R.id.rate_text_2, while changeText above is bound to R.id.change_text_3.
     */
    @NonNull
    public final FontTextView rateText;

    /**
     * Bound to R.id.tvIndustry, which bind checks after rate_text_2.
     */
    @NonNull
    public final TextView iconText;

    @NonNull
    public final MediumBoldTextView tvName;

    @NonNull
    public final FontTextView detailText;

    @NonNull
    public final FontTextView extraText;

    @NonNull
    public final FontTextView footerText;

    /**
     * Parameters follow the lookup order in bind, where changeText and rateText come before
     * iconText; both are FontTextView, so a swapped pair in the call would compile and show values
     * in the wrong views.
     */
    public ItemLookIndividualOnceFallingLimitBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ll, @NonNull LinearLayout rootLl, @NonNull RelativeLayout topLl,
            @NonNull OptiHorizontalScrollView scrollView, @NonNull FontTextView titleText,
            @NonNull FontTextView valueText, @NonNull FontTextView priceText,
            @NonNull ImageView iconImage, @NonNull FontTextView changeText,
            @NonNull FontTextView rateText, @NonNull TextView iconText,
            @NonNull MediumBoldTextView tvName, @NonNull FontTextView detailText,
            @NonNull FontTextView extraText, @NonNull FontTextView footerText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.iconText = iconText;
        this.tvName = tvName;
        this.detailText = detailText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLookIndividualOnceFallingLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and the root's own
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookIndividualOnceFallingLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here; attaching through addView afterwards keeps root pointing at
        // the inflated LinearLayout rather than at parent.
        View root = inflater.inflate(R.layout.item_look_individual_once_falling_limit, parent, false);
        // Requires a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLookIndividualOnceFallingLimitBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set for the error message.
        int id;
        missingId: {
            // Each lookup sets id first, so when a check breaks out, id already identifies the
            // view that was not found.
            id = R.id.ll_other_container;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            // A cast, not a lookup: it fails with ClassCastException if the root is some other
            // view type.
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

            id = R.id.price_text_3;
            FontTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // Example: a layout without change_text_3 stops here with id equal to
            // R.id.change_text_3; rate_text_2 and later ids are never searched, so only the first
            // gap is reported.
            id = R.id.change_text_3;
            FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.rate_text_2;
            FontTextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            id = R.id.tvIndustry;
            TextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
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

            id = R.id.extra_text;
            FontTextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.v_stock_code;
            FontTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // rootView is cast again here; this repeats the cast already done for rootLl and so
            // cannot throw.
            return new ItemLookIndividualOnceFallingLimitBinding((LinearLayout) rootView, ll,
                    rootLl, topLl, scrollView, titleText, valueText, priceText, iconImage,
                    changeText, rateText, iconText, tvName, detailText, extraText, footerText);
        }
        // getResourceName resolves id into a package:type/entry string for the message; an id
        // these resources do not know would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
