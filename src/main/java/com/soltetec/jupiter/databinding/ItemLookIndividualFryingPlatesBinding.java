/*
 * Binds the item_look_individual_frying_plates layout to typed fields for its scroll view and text
 * views. inflate resolves the layout and optionally attaches it, then hands the root to bind,
 * which can also be used alone on a root inflated elsewhere. bind looks up each required id in
 * turn; the first one missing stops the search and is reported by name in a NullPointerException,
 * and the constructor runs only after all have been found.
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

public final class ItemLookIndividualFryingPlatesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final OptiHorizontalScrollView scrollView;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView valueText;

    /**
     * Bound to R.id.price_text_3, while changeText is bound to R.id.change_text_4.
     */
    @NonNull
    public final FontTextView priceText;

    /**
     * Bound to R.id.tvIndustry and typed as a plain TextView rather than FontTextView.
     */
    @NonNull
    public final TextView iconText;

    @NonNull
    public final FontTextView changeText;

    @NonNull
    public final MediumBoldTextView tvName;

    @NonNull
    public final FontTextView detailText;

    @NonNull
    public final FontTextView extraText;

    /**
     * Bound to R.id.v_stock_code, the last id bind checks.
     */
    @NonNull
    public final FontTextView footerText;

    /**
     * The parameter list puts priceText before iconImage, matching the lookup order in bind; the
     * call there must keep the same order because neighbouring parameters share types and a mix-up
     * would not be caught at compile time.
     */
    public ItemLookIndividualFryingPlatesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull LinearLayout rootLl, @NonNull RelativeLayout topLl,
            @NonNull OptiHorizontalScrollView scrollView, @NonNull FontTextView titleText,
            @NonNull FontTextView valueText, @NonNull FontTextView priceText, @NonNull ImageView iconImage,
            @NonNull TextView iconText, @NonNull FontTextView changeText, @NonNull MediumBoldTextView tvName,
            @NonNull FontTextView detailText, @NonNull FontTextView extraText,
            @NonNull FontTextView footerText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.iconText = iconText;
        this.changeText = changeText;
        this.tvName = tvName;
        this.detailText = detailText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was passed to bind, the view to place into or remove from
        // a parent.
        return rootView;
    }

    @NonNull
    public static ItemLookIndividualFryingPlatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLookIndividualFryingPlatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachment happens separately so the returned
        // root is always the inflated layout.
        View root = inflater.inflate(R.layout.item_look_individual_frying_plates, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLookIndividualFryingPlatesBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.ll_other_container;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            // Obtained by casting the root, so it cannot be null, but a root of another type
            // throws ClassCastException before top_ll is looked up.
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

            // For example, if price_text_3 is absent but everything earlier was found, the break
            // leaves id equal to R.id.price_text_3, and later ids such as tv_diagnosis are never
            // checked.
            id = R.id.price_text_3;
            FontTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis;
            // The returned type is inferred from the variable, so a tv_diagnosis view that is not
            // an ImageView throws ClassCastException here.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tvIndustry;
            TextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.change_text_4;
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

            // The second cast of rootView cannot fail, as the same cast already succeeded for
            // rootLl.
            return new ItemLookIndividualFryingPlatesBinding((LinearLayout) rootView, ll,
                    rootLl, topLl, scrollView, titleText, valueText, priceText,
                    iconImage, iconText, changeText, tvName, detailText, extraText, footerText);
        }
        // id still holds the value set just before the failing lookup, which getResourceName turns
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
