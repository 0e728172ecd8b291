package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.github.mikephil.chartingmeta.charts.PieChart;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.support.widget.MaxHeightRecyclerView;

/**
 * Binding for fragment_single_stock. Every field is non-null once bind returns, because bind
 * throws rather than build a binding with missing views.
 */
public final class FragmentSingleStockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MediumBoldTextView mediumBoldTextView1;

    @NonNull
    public final MediumBoldTextView mediumBoldTextView2;

    @NonNull
    public final FontTextView fontTextView1;

    @NonNull
    public final FontTextView fontTextView2;

    @NonNull
    public final FontTextView fontTextView3;

    @NonNull
    public final AppCompatImageView ivStockMarket;

    @NonNull
    public final AppCompatImageView ivLevel;

    @NonNull
    public final AppCompatImageView ivChainSel;

    @NonNull
    public final ConstraintLayout clChainSel;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imageView3;

    @NonNull
    public final AppCompatImageView imageView4;

    @NonNull
    public final AppCompatImageView imageView5;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final ProgressContent progressContent2;

    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final FontTextView textView4;

    @NonNull
    public final MediumBoldTextView textView5;

    @NonNull
    public final FontTextView textView6;

    @NonNull
    public final FontTextView textView8;

    @NonNull
    public final MediumBoldTextView textView9;

    /**
     * frameLayout and linearLayout5 are required by bind but no field exposes them.
     */
    public FragmentSingleStockBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout,
            @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
            @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
            @NonNull AppCompatImageView imageView5, @NonNull LinearLayout linearLayout5,
            @NonNull PieChart pieChart, @NonNull ProgressContent progressContent,
            @NonNull ProgressContent progressContent2, @NonNull MaxHeightRecyclerView recyclerView,
            @NonNull AppCompatTextView textView, @NonNull FontTextView textView4,
            @NonNull MediumBoldTextView textView5, @NonNull FontTextView textView6,
            @NonNull FontTextView textView8, @NonNull MediumBoldTextView textView9) {
        this.rootLayout = rootView;
        this.mediumBoldTextView1 = rootView.findViewById(R.id.medium_bold_text_view1);
        this.mediumBoldTextView2 = rootView.findViewById(R.id.medium_bold_text_view2);
        this.fontTextView1 = rootView.findViewById(R.id.font_text_view1);
        this.fontTextView2 = rootView.findViewById(R.id.font_text_view2);
        this.fontTextView3 = rootView.findViewById(R.id.font_text_view3);
        this.ivStockMarket = rootView.findViewById(R.id.iv_stock_market);
        this.ivLevel = rootView.findViewById(R.id.iv_level);
        this.ivChainSel = rootView.findViewById(R.id.iv_chain_sel);
        this.clChainSel = rootView.findViewById(R.id.cl_chain_sel);
        this.constraintLayout = constraintLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.pieChart = pieChart;
        this.progressContent = progressContent;
        this.progressContent2 = progressContent2;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the inflated root gets no LayoutParams derived from a parent.
     */
    @NonNull
    public static FragmentSingleStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static FragmentSingleStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams from parent
        // but still return the layout's own root. Passing true would return parent, and bind would
        // then run on the wrong view.
        View root = inflater.inflate(com.soltetec.jupiter.R.layout.fragment_single_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSingleStockBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it naming the first view not found.
        // Lookups run in this order, and only that first missing id is reported.
        int id;
        missingId: {
            id = 2131296812;
            // Each result is cast to the declared type. A view with this id but another class
            // throws ClassCastException instead of breaking out.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, 2131296812);
            if (constraintLayout == null) {
                break missingId;
            }

            id = 2131297286;
            FrameLayout framePieChart = ViewBindings.findChildViewById(rootView, 2131297286);
            if (framePieChart == null) {
                break missingId;
            }

            id = 2131297951;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, 2131297951);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131297952;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, 2131297952);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131298026;
            AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, 2131298026);
            if (imageView3 == null) {
                break missingId;
            }

            id = 2131298106;
            AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, 2131298106);
            if (imageView4 == null) {
                break missingId;
            }

            id = 2131298119;
            AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, 2131298119);
            if (imageView5 == null) {
                break missingId;
            }

            // linearLayout5 is kept by no field, yet bind still fails if the layout drops it.
            id = 2131298558;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, 2131298558);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = 2131299136;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, 2131299136);
            if (pieChart == null) {
                break missingId;
            }

            // R here is com.soltetec.common.data.R, so this id comes from that module. The layout
            // itself is named through com.soltetec.jupiter.R.
            id = R.id.progress_content;
            ProgressContent progressContent = ViewBindings.findChildViewById(rootView, R.id.progress_content);
            if (progressContent == null) {
                break missingId;
            }

            id = 2131299240;
            ProgressContent progressContent2 = ViewBindings.findChildViewById(rootView, 2131299240);
            if (progressContent2 == null) {
                break missingId;
            }

            id = 2131299725;
            MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131299725);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131301398;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, 2131301398);
            if (textView == null) {
                break missingId;
            }

            id = 2131301408;
            FontTextView textView4 = ViewBindings.findChildViewById(rootView, 2131301408);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131302151;
            MediumBoldTextView textView5 = ViewBindings.findChildViewById(rootView, 2131302151);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131302155;
            FontTextView textView6 = ViewBindings.findChildViewById(rootView, 2131302155);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131302171;
            FontTextView textView8 = ViewBindings.findChildViewById(rootView, 2131302171);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131302232;
            MediumBoldTextView textView9 = ViewBindings.findChildViewById(rootView, 2131302232);
            if (textView9 == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentSingleStockBinding((LinearLayout) rootView, constraintLayout,
                    framePieChart, imageView1, imageView2, imageView3, imageView4, imageView5,
                    linearLayout5, pieChart, progressContent, progressContent2, recyclerView,
                    textView, textView4, textView5, textView6, textView8, textView9);
        }
        // getResourceName returns the "package:type/entry" form, so the message gives the id in
        // readable form rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
