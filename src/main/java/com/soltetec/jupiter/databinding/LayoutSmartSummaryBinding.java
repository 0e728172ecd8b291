/*
 * Binds the smart-summary layout: three containers, two title texts, an included limit-up section,
 * three info texts and one more text view. bind makes ten lookups in a fixed order, turning the
 * include into a nested binding via ViewLimitUpBinding.bind. The constructor stores all ten and
 * then fills seven second-name fields with the same objects. Nothing here changes after
 * construction.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutSmartSummaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final FontTextView tvTitle1;

    @NonNull
    public final FontTextView tvTitle2;

    /**
     * Holds a nested binding object rather than a View. The include's views are reached through
     * that binding.
     */
    @NonNull
    public final ViewLimitUpBinding inLimitUp1;

    /**
     * The info fields are declared as plain TextView, so any TextView subclass in the layout
     * passes the cast in bind.
     */
    @NonNull
    public final TextView tvInfo1;

    @NonNull
    public final TextView tvInfo2;

    @NonNull
    public final TextView tvInfo3;

    @NonNull
    public final AppCompatTextView tvIntroduce2;

    /*
     * The names MarketSummaryView reads, the same views by id: cl1..cl3 sort as clNorth,
     * clNorthMainNetInflow, clOverView; title = ftMainNetInflow; ftNorth; limitUpBinding =
     * icLimitCount; tvNoTrade = value_text_8 (the no-trade label, as in LayoutJalveVanBinding).
     */
    @NonNull
    public final ConstraintLayout clNorth;

    @NonNull
    public final ConstraintLayout clNorthMainNetInflow;

    @NonNull
    public final ConstraintLayout clOverView;

    @NonNull
    public final FontTextView title;

    @NonNull
    public final FontTextView ftNorth;

    @NonNull
    public final ViewLimitUpBinding limitUpBinding;

    @NonNull
    public final AppCompatTextView tvNoTrade;

    /**
     * Takes the ten results in bind's lookup order. Every one is stored both under its own name
     * and, where an alias exists, under the second name.
     */
    public LayoutSmartSummaryBinding(@NonNull LinearLayout rootView,
                                      @NonNull ConstraintLayout cl1,
                                      @NonNull ConstraintLayout cl2,
                                      @NonNull ConstraintLayout cl3,
                                      @NonNull FontTextView tvTitle1,
                                      @NonNull FontTextView tvTitle2,
                                      @NonNull ViewLimitUpBinding inLimitUp1,
                                      @NonNull TextView tvInfo1,
                                      @NonNull TextView tvInfo2,
                                      @NonNull TextView tvInfo3,
                                      @NonNull AppCompatTextView tvIntroduce2) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.inLimitUp1 = inLimitUp1;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfo3 = tvInfo3;
        this.tvIntroduce2 = tvIntroduce2;
        // Unlike the other bindings here, these read the parameters rather than the fields, so
        // their position among the assignments does not matter. Each still refers to the same
        // object as its counterpart.
        this.clNorth = cl1;
        this.clNorthMainNetInflow = cl2;
        this.clOverView = cl3;
        this.title = tvTitle1;
        this.ftNorth = tvTitle2;
        this.limitUpBinding = inLimitUp1;
        this.tvNoTrade = tvIntroduce2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSmartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. It must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_smart_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmartSummaryBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on failure the error path reports the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.cl1;
            ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cl1 != null) {
                id = R.id.cl2;
                ConstraintLayout cl2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (cl2 != null) {
                    id = R.id.cl3;
                    ConstraintLayout cl3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cl3 != null) {
                        id = R.id.ftMainNetInflow;
                        FontTextView tvTitle1 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle1 != null) {
                            id = R.id.ftNorth;
                            FontTextView tvTitle2 = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle2 != null) {
                                id = R.id.icLimitCount;
                                // Found as a plain View, then bound by ViewLimitUpBinding.bind
                                // before tv_info1 is looked up. A view missing inside the include
                                // throws from that nested bind, and the remaining lookups never
                                // run.
                                View inLimitUp1 = ViewBindings.findChildViewById(rootView, id);
                                if (inLimitUp1 != null) {
                                    ViewLimitUpBinding inLimitUp1Binding = ViewLimitUpBinding.bind(inLimitUp1);
                                    id = R.id.tv_info1;
                                    // A view with this id that is not a TextView throws
                                    // ClassCastException here rather than the missing-view
                                    // exception.
                                    TextView tvInfo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvInfo1 != null) {
                                        id = R.id.tv_info2;
                                        TextView tvInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvInfo2 != null) {
                                            id = R.id.tv_info3;
                                            TextView tvInfo3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvInfo3 != null) {
                                                id = R.id.value_text_8;
                                                AppCompatTextView tvIntroduce2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvIntroduce2 != null) {
                                                    // All ten were found. The root must be a
                                                    // LinearLayout, or this cast throws.
                                                    return new LayoutSmartSummaryBinding((LinearLayout) rootView, cl1, cl2, cl3, tvTitle1, tvTitle2, inLimitUp1Binding, tvInfo1, tvInfo2, tvInfo3, tvIntroduce2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if tv_info2 is absent, id still holds R.id.tv_info2, so the message names
        // tv_info2 and tv_info3 and value_text_8 are never tried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
