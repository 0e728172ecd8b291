/*
 * Binds the item_optional_risk_inner_adapter row, a ConstraintLayout with an image and three text
 * views, and keeps the three text views as fields. bind requires imageRisk, value_text_2,
 * left_text and right_text_2, in that order, and throws naming the first one missing. The image is
 * verified, but no field holds it, so callers reach it only through the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemOptionalRiskInnerAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView leftText;

    /**
     * Holds the view with id right_text_2.
     */
    @NonNull
    public final AppCompatTextView rightText;

    /**
     * Holds the view with id value_text_2.
     */
    @NonNull
    public final FontTextView valueText;

    /**
     * Parameters follow bind's lookup order: image, value, then the left and right texts.
     */
    public ItemOptionalRiskInnerAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull FontTextView valueText,
            @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalRiskInnerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalRiskInnerAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so bind receives the row root
        // itself.
        View root = inflater.inflate(R.layout.item_optional_risk_inner_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalRiskInnerAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Lookup order decides the reported id. For example, if both imageRisk and left_text
            // are missing, the exception names imageRisk.
            id = R.id.imageRisk;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.value_text_2;
            FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.left_text;
            AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_text_2;
            AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout, otherwise it
            // throws ClassCastException.
            return new ItemOptionalRiskInnerAdapterBinding((ConstraintLayout) rootView, icon,
                    valueText, leftText, rightText);
        }
        // The message carries the full package:type/entry resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
