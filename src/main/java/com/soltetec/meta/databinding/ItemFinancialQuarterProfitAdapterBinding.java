/*
 * Binds one row of the quarterly profit list: inflate loads item_financial_quarter_profit_adapter
 * and hands the root to bind, which resolves the four text columns and stores them in final fields
 * so callers need not look them up again. bind either returns a binding with every column present
 * or throws, so each field it fills is non-null.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemFinancialQuarterProfitAdapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textColumn1;

    @NonNull
    public final FontTextView textColumn2;

    @NonNull
    public final FontTextView textColumn3;

    @NonNull
    public final FontTextView textColumn4;

    public ItemFinancialQuarterProfitAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView textColumn1, @NonNull FontTextView textColumn2,
            @NonNull FontTextView textColumn3, @NonNull FontTextView textColumn4) {
        this.rootView = rootView;
        this.textColumn1 = textColumn1;
        this.textColumn2 = textColumn2;
        this.textColumn3 = textColumn3;
        this.textColumn4 = textColumn4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinancialQuarterProfitAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters, with attach false; the root
     * is added to parent here only when attachToParent is true.
     */
    @NonNull
    public static ItemFinancialQuarterProfitAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_financial_quarter_profit_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinancialQuarterProfitAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this labeled block leaves id
        // naming the first missing view in column order.
        missingId: {
            id = R.id.textColumn1;
            AppCompatTextView textColumn1 = ViewBindings.findChildViewById(rootView, id);
            if (textColumn1 == null) {
                break missingId;
            }

            id = R.id.textColumn2;
            FontTextView textColumn2 = ViewBindings.findChildViewById(rootView, id);
            if (textColumn2 == null) {
                break missingId;
            }

            id = R.id.textColumn3;
            FontTextView textColumn3 = ViewBindings.findChildViewById(rootView, id);
            if (textColumn3 == null) {
                break missingId;
            }

            id = R.id.textColumn4;
            FontTextView textColumn4 = ViewBindings.findChildViewById(rootView, id);
            if (textColumn4 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemFinancialQuarterProfitAdapterBinding((LinearLayout) rootView, textColumn1,
                    textColumn2, textColumn3, textColumn4);
        }
        // For example, a layout without textColumn3 gives the message "Missing required view with
        // ID: " followed by that ID's resource name, such as package:id/textColumn3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
