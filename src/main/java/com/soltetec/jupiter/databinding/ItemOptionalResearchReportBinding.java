/*
 * Binds the item_optional_research_report row, a ConstraintLayout, and holds typed references to
 * its logo image and nine text views that bind checks, plus text_report_organization, which is
 * looked up separately. bind checks twelve child ids in a fixed order and throws naming the first
 * missing one. The constructor then copies the checked views into fields. Field names do not
 * follow the ids; for example, dateText holds tv_stock_name and valueText holds
 * tv_up_down_percent, so check the id in bind before changing how a field is used.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemOptionalResearchReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Holds the view with id title_text_5.
     */
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Holds the view with id date_text.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Holds the view with id subtitle_text.
     */
    @NonNull
    public final AppCompatTextView tagText;

    /**
     * Holds the view with id remark_text.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Holds the view with id value_text_4.
     */
    @NonNull
    public final FontTextView changeText;

    /**
     * Holds the view with id extra_value_text.
     */
    @NonNull
    public final FontTextView extraText;

    /**
     * Holds the view with id tv_up_down_percent.
     */
    @NonNull
    public final FontTextView valueText;

    /**
     * Holds the view with id tv_stock_name.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Holds the view with id footer_text.
     */
    @NonNull
    public final AppCompatTextView unitText;

    /** The same view as icon (id iv_item_market_logo), under the name OptionalResearchReportAdapter reads. */
    @NonNull
    public final ImageView ivItemMarketLogo;

    /** The report's organization (id text_report_organization), added to the layout. */
    @NonNull
    public final TextView textReportOrganization;

    /**
     * Parameters follow bind's lookup order. researchReport and relativeLayout are verified by
     * bind, but no field holds them.
     */
    public ItemOptionalResearchReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull ConstraintLayout researchReport,
            @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView subtitleText, @NonNull FontTextView changeText,
            @NonNull AppCompatTextView tagText, @NonNull AppCompatTextView titleText,
            @NonNull FontTextView extraText, @NonNull AppCompatTextView unitText,
            @NonNull TextView dateText, @NonNull FontTextView valueText) {
        this.rootView = rootView;
        this.icon = icon;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.titleText = titleText;
        this.changeText = changeText;
        this.extraText = extraText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.unitText = unitText;
        this.ivItemMarketLogo = icon;
        // This view is found with findViewById on the root instead of in bind, so a layout without
        // text_report_organization still binds. In that case findViewById returns null for this
        // field.
        this.textReportOrganization = rootView.findViewById(R.id.text_report_organization);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalResearchReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so bind receives the
        // ConstraintLayout root itself.
        View root = inflater.inflate(R.layout.item_optional_research_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalResearchReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Lookup order decides the reported id. For example, if both the logo and layout_list
            // are missing, the message names iv_item_market_logo.
            id = R.id.iv_item_market_logo;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.header_layout_6;
            ConstraintLayout researchReport = ViewBindings.findChildViewById(rootView, id);
            if (researchReport == null) {
                break missingId;
            }

            id = R.id.layout_list;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.title_text_5;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.value_text_4;
            FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.remark_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.extra_value_text;
            FontTextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_up_down_percent;
            // The view at tv_up_down_percent must be a FontTextView or a subclass of it, or this
            // assignment throws ClassCastException.
            FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new ItemOptionalResearchReportBinding((ConstraintLayout) rootView, icon,
                    researchReport, relativeLayout, labelText, subtitleText, changeText, tagText,
                    titleText, extraText, unitText, dateText, valueText);
        }
        // The message carries the full package:type/entry resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
