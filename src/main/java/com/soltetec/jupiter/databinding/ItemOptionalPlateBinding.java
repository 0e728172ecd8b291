/*
 * Binds the item_optional_plate row, whose top view is a ShadowLayout, and exposes its label and a
 * FontTextView value. inflate inflates the layout and passes the result to bind. bind requires
 * llRoot, tvPlateName and value_3, checked in that order, and throws naming the first one missing.
 * value and fontText point at the same widget, so text set through either name changes that one
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class ItemOptionalPlateBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Holds the view with id value_3.
     */
    @NonNull
    public final FontTextView value;

    /** The same view as value (the row's only FontTextView, the rate), under the name the adapter reads. */
    @NonNull
    public final FontTextView fontText;

    /**
     * Parameters follow bind's lookup order; fontText is assigned from value rather than looked up
     * again.
     */
    public ItemOptionalPlateBinding(@NonNull ShadowLayout rootView, @NonNull LinearLayout layout,
            @NonNull AppCompatTextView label, @NonNull FontTextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
        // Because this is an alias, any change to how value is found also changes fontText.
        this.fontText = value;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so bind gets the ShadowLayout root;
        // attaching happens explicitly afterward.
        View root = inflater.inflate(R.layout.item_optional_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalPlateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Checked first, so a layout lacking llRoot is reported even if the label and value
            // are also missing.
            id = R.id.llRoot;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tvPlateName;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.value_3;
            FontTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ShadowLayout, otherwise it throws
            // ClassCastException.
            return new ItemOptionalPlateBinding((ShadowLayout) rootView, layout, label, value);
        }
        // The message carries the full resource name, for example one ending in :id/value_3 when
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
