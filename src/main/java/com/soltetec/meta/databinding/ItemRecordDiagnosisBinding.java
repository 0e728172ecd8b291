/*
 * Binds item_record_diagnosis by passing eight required children, looked up by ID in a fixed
 * order, to the constructor. The object keeps only the ConstraintLayout root, so callers reach the
 * children through getRoot. Every ID is still required, so a layout lacking any one of them fails
 * to bind. The inflate overloads load the layout and route the root through bind.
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

public final class ItemRecordDiagnosisBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemRecordDiagnosisBinding(@NonNull ConstraintLayout rootView,
            @NonNull DividerDashView dashTopView, @NonNull ImageView grayPointImage,
            @NonNull DividerDashView iv_vertical, @NonNull FontTextView tvCreateTime,
            @NonNull MediumBoldTextView tvDiagnosis, @NonNull FontTextView tvLatestPrice,
            @NonNull FontTextView tvPriceRate, @NonNull MediumBoldTextView tvStockName) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards keeps the inflater's return value
        // equal to the layout root, which bind needs as its lookup base and cast target.
        View root = inflater.inflate(R.layout.item_record_diagnosis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordDiagnosisBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being checked; after any break, this is the ID that gets
        // reported.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss. Example: if both tvLatestPrice
            // and tvStockName are absent, the exception names tvLatestPrice because it is checked
            // first.
            id = R.id.dashTopView;
            DividerDashView dashTopView = ViewBindings.findChildViewById(rootView, id);
            if (dashTopView == null) {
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

            id = R.id.tvCreateTime;
            FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvDiagnosis;
            MediumBoldTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnosis == null) {
                break missingId;
            }

            id = R.id.tvLatestPrice;
            FontTextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceRate;
            FontTextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRate == null) {
                break missingId;
            }

            id = R.id.tvStockName;
            MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemRecordDiagnosisBinding((ConstraintLayout) rootView, dashTopView,
                    grayPointImage, iv_vertical, tvCreateTime, tvDiagnosis, tvLatestPrice,
                    tvPriceRate, tvStockName);
        }
        // getResourceName turns the numeric ID left in id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
