/*
 * Wraps one inflated item_optional_notice_loading row and holds typed references to its five text
 * views, so callers can read them without repeated lookups. A caller gets an instance from either
 * inflate method, which inflates the layout and hands the result to bind, or calls bind directly
 * on an already inflated row. bind looks up each required child in a fixed order and throws on the
 * first one that is absent. The layout and ids come from com.soltetec.common.data.R, not from the
 * app's own R class.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class ItemOptionalNoticeLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the view with id tv_optional_type.
     */
    @NonNull
    public final TextView firstText;

    /**
     * Holds the view with id tv_title2.
     */
    @NonNull
    public final TextView secondText;

    /**
     * Holds the view with id tv_up_down_percent.
     */
    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order, not field order: timeText and titleText come before
     * secondText and thirdText.
     */
    public ItemOptionalNoticeLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layout, @NonNull TextView firstText,
            @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalNoticeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalNoticeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent build layout params for the root
        // from its XML attributes. Attaching is done separately below, so bind always receives the
        // row root rather than the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.item_optional_notice_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalNoticeLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing. For example, if
            // both tv_time and tv_title are absent, the exception names tv_time.
            id = R.id.optional_news_and_notice_stock_item;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tv_optional_type;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_up_down_percent;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout, otherwise it throws
            // ClassCastException.
            return new ItemOptionalNoticeLoadingBinding((RelativeLayout) rootView,
                    layout, firstText, timeText, titleText, secondText, thirdText);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_time yields a
        // message ending in :id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
