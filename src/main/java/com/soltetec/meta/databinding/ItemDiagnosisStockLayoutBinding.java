/*
 * Wraps the inflated item_diagnosis_stock_layout view tree so callers get typed references to its
 * child views instead of repeated lookups. Either inflate overload loads the layout resource and
 * passes its root to bind. A caller that already holds an inflated view can call bind directly.
 * bind looks up every child by ID in a fixed order and calls the constructor only after all
 * lookups succeed. getRoot returns the root that was stored at construction.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.divider.DividerDashView;

/**
 * Binding for item_diagnosis_stock_layout. The ConstraintLayout root and each child view are
 * stored. bind requires all seven child views, so a layout missing any one of them fails to bind.
 */
public final class ItemDiagnosisStockLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addStockImage;

    @NonNull
    public final FontTextView createTimeText;

    @NonNull
    public final DividerDashView dashTopView;

    @NonNull
    public final MediumBoldTextView diagnosisText;

    @NonNull
    public final ImageView grayPointImage;

    @NonNull
    public final DividerDashView ivVertical;

    @NonNull
    public final MediumBoldTextView stockNameText;

    /**
     * Stores each argument in the field of the same name, except iv_vertical, which goes into
     * ivVertical. Nothing is checked here, so the non-null guarantee on the fields comes from
     * bind.
     */
    public ItemDiagnosisStockLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addStockImage, @NonNull FontTextView createTimeText, @NonNull DividerDashView dashTopView,
            @NonNull MediumBoldTextView diagnosisText, @NonNull ImageView grayPointImage,
            @NonNull DividerDashView iv_vertical, @NonNull MediumBoldTextView stockNameText) {
        this.rootView = rootView;
        this.addStockImage = addStockImage;
        this.createTimeText = createTimeText;
        this.dashTopView = dashTopView;
        this.diagnosisText = diagnosisText;
        this.grayPointImage = grayPointImage;
        this.ivVertical = iv_vertical;
        this.stockNameText = stockNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiagnosisStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the inflated root gets no layout
        // params from a container and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiagnosisStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching fixed at false so that the inflater returns the layout's own
        // root rather than the parent. A given parent only supplies layout params, and the
        // explicit addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.item_diagnosis_stock_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiagnosisStockLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so after a break the code below the labeled
        // block can name exactly which view was absent.
        int id;
        // Each failed lookup breaks out of this block, and later IDs are then never checked. The
        // block cannot finish normally because its last statement returns.
        missingId: {
            id = R.id.addStockImage;
            ImageView addStockImage = ViewBindings.findChildViewById(rootView, id);
            if (addStockImage == null) {
                break missingId;
            }

            id = R.id.createTimeText;
            FontTextView createTimeText = ViewBindings.findChildViewById(rootView, id);
            if (createTimeText == null) {
                break missingId;
            }

            id = R.id.dashTopView;
            DividerDashView dashTopView = ViewBindings.findChildViewById(rootView, id);
            if (dashTopView == null) {
                break missingId;
            }

            id = R.id.diagnosisText;
            MediumBoldTextView diagnosisText = ViewBindings.findChildViewById(rootView, id);
            if (diagnosisText == null) {
                break missingId;
            }

            id = R.id.grayPointImage;
            ImageView grayPointImage = ViewBindings.findChildViewById(rootView, id);
            if (grayPointImage == null) {
                break missingId;
            }

            id = R.id.iv_vertical;
            DividerDashView iv_vertical = ViewBindings.findChildViewById(rootView, id);
            if (iv_vertical == null) {
                break missingId;
            }

            id = R.id.stockNameText;
            MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
            if (stockNameText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all seven lookups have succeeded.
            return new ItemDiagnosisStockLayoutBinding((ConstraintLayout) rootView, addStockImage,
                    createTimeText, dashTopView, diagnosisText, grayPointImage, iv_vertical,
                    stockNameText);
        }
        // Example: if grayPointImage is absent, id still holds R.id.grayPointImage, and its full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
