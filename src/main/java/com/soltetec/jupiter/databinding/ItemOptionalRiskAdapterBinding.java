/*
 * Binds the item_optional_risk_adapter row, a ConstraintLayout holding two text views, a nested
 * RecyclerView and a divider. bind checks recycler_view_5, textStockChangePercent, tv_stock_name
 * and divider_8 in that order and throws naming the first one missing. headerText and titleText
 * are set from the same constructor arguments as header and title, so each pair always refers to
 * the same widget.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemOptionalRiskAdapterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final MediumBoldTextView header;

    /**
     * Holds the view with id recycler_view_5, the list nested inside this row.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the view with id textStockChangePercent.
     */
    @NonNull
    public final FontTextView title;

    /** Alias of header (tv_stock_name): the stock name. */
    @NonNull
    public final MediumBoldTextView headerText;

    /** Alias of title: the change percent. */
    @NonNull
    public final FontTextView titleText;

    /**
     * Parameters follow bind's lookup order, not field order; divider comes last.
     */
    public ItemOptionalRiskAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull FontTextView title,
            @NonNull MediumBoldTextView header, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
        this.header = header;
        this.recyclerView = recyclerView;
        this.title = title;
        this.headerText = header;
        this.titleText = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalRiskAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalRiskAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so bind receives the
        // ConstraintLayout root rather than the parent.
        View root = inflater.inflate(R.layout.item_optional_risk_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalRiskAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Lookup order decides the reported id. For example, if both recycler_view_5 and
            // divider_8 are missing, the exception names recycler_view_5.
            id = R.id.recycler_view_5;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textStockChangePercent;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            // The view at tv_stock_name must be a MediumBoldTextView or a subclass, or this
            // assignment throws ClassCastException.
            MediumBoldTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.divider_8;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new ItemOptionalRiskAdapterBinding((ConstraintLayout) rootView, recyclerView,
                    title, header, divider);
        }
        // The message carries the full resource name, for example one ending in :id/divider_8.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
