/*
 * Binds one row of the yearly profit list in the same way as the quarterly row: inflate loads
 * item_financial_year_profit_adapter, and bind resolves an AppCompatTextView first column plus
 * three FontTextView columns under a LinearLayout root. A binding returned by bind holds all four
 * views; if any is absent, bind throws instead.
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

public final class ItemFinancialYearProfitAdapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textColumn1;

    @NonNull
    public final FontTextView textColumn2_1;

    @NonNull
    public final FontTextView textColumn2_2;

    @NonNull
    public final FontTextView textColumn3;

    public ItemFinancialYearProfitAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView textColumn1, @NonNull FontTextView textColumn2_1,
            @NonNull FontTextView textColumn2_2, @NonNull FontTextView textColumn3) {
        this.rootView = rootView;
        this.textColumn1 = textColumn1;
        this.textColumn2_1 = textColumn2_1;
        this.textColumn2_2 = textColumn2_2;
        this.textColumn3 = textColumn3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinancialYearProfitAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinancialYearProfitAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so inflate returns the row itself rather than the parent,
        // keeping bind's argument the row root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_financial_year_profit_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinancialYearProfitAdapterBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break out of this block leaves it holding the
        // ID searched for; the order textColumn1, textColumn2_1, textColumn2_2, textColumn3
        // decides which one is reported when several are missing.
        missingId: {
            id = R.id.textColumn1;
            AppCompatTextView textColumn1 = ViewBindings.findChildViewById(rootView, id);
            if (textColumn1 == null) {
                break missingId;
            }

            id = R.id.textColumn2_1;
            FontTextView textColumn2_1 = ViewBindings.findChildViewById(rootView, id);
            if (textColumn2_1 == null) {
                break missingId;
            }

            id = R.id.textColumn2_2;
            FontTextView textColumn2_2 = ViewBindings.findChildViewById(rootView, id);
            if (textColumn2_2 == null) {
                break missingId;
            }

            id = R.id.textColumn3;
            FontTextView textColumn3 = ViewBindings.findChildViewById(rootView, id);
            if (textColumn3 == null) {
                break missingId;
            }

            return new ItemFinancialYearProfitAdapterBinding((LinearLayout) rootView, textColumn1,
                    textColumn2_1, textColumn2_2, textColumn3);
        }
        // getResourceName turns the numeric ID into its readable resource name so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
