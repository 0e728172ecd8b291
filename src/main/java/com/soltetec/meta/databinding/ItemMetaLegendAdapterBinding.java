/*
 * Binds a legend row inflated from item_meta_legend_adapter: a ConstraintLayout root holding a
 * legend image, a legend label and a value text in a FontTextView. inflate hands the row to bind,
 * which finds all three by ID and returns them as final fields, or throws if any is missing.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemMetaLegendAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved from R.id.imageLegend; bind requires it before looking at the two text views.
     */
    @NonNull
    public final AppCompatImageView imageLegend;

    @NonNull
    public final AppCompatTextView textLegend;

    /**
     * The value uses FontTextView while the label is an AppCompatTextView.
     */
    @NonNull
    public final FontTextView textValue;

    public ItemMetaLegendAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageLegend, @NonNull AppCompatTextView textLegend,
            @NonNull FontTextView textValue) {
        this.rootView = rootView;
        this.imageLegend = imageLegend;
        this.textLegend = textLegend;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetaLegendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMetaLegendAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the returned binding's root has no parent, so the caller must
        // add it to a view hierarchy before it is shown.
        View root = inflater.inflate(R.layout.item_meta_legend_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMetaLegendAdapterBinding bind(@NonNull View rootView) {
        int id;
        // The order imageLegend, textLegend, textValue decides which ID the exception names when
        // more than one is absent.
        missingId: {
            id = R.id.imageLegend;
            AppCompatImageView imageLegend = ViewBindings.findChildViewById(rootView, id);
            if (imageLegend == null) {
                break missingId;
            }

            id = R.id.textLegend;
            AppCompatTextView textLegend = ViewBindings.findChildViewById(rootView, id);
            if (textLegend == null) {
                break missingId;
            }

            id = R.id.textValue;
            FontTextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            return new ItemMetaLegendAdapterBinding((ConstraintLayout) rootView, imageLegend,
                    textLegend, textValue);
        }
        // Converts the int id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
