/*
 * Binds the fragment_single_stock layout, whose root is a LinearLayout, to typed view fields. bind
 * checks eighteen required children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The views it finds go to the constructor, which also fetches nine more
 * views itself with findViewById on the root. inflate only builds the tree and delegates to bind.
 */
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

public final class FragmentSingleStockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This field and the eight after it, down to clChainSel, are filled in the constructor by
     * rootView.findViewById, not passed in from bind, so bind's missing-view check does not look
     * up their ids.
     */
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

    /**
     * constraintLayout and every field below it come from bind, which has already confirmed each
     * one is present before the constructor runs.
     */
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

    /**
     * Found by its own id, pie_chart_2, anywhere under the root; bind looks it up separately from
     * the fl_chain_container frame.
     */
    @NonNull
    public final PieChart pieChart;

    /**
     * progressContent and progressContent2 are two separate views, found by ids progress_content
     * and progress_content2.
     */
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
     * Parameters follow the order in which bind finds the views. The views passed in are stored as
     * given, while the nine views above constraintLayout are looked up here from rootView.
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
        // rootView.findViewById searches the root and all its descendants and returns the first
        // view with the id, so these lookups depend only on the inflated tree, not on bind.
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

    @NonNull
    public static FragmentSingleStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSingleStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through com.soltetec.jupiter.R. It is inflated against parent
        // without attaching so parent can supply layout params, and it is added only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(com.soltetec.jupiter.R.layout.fragment_single_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSingleStockBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so any break out of this labeled block leaves it naming
        // the view that was not found; later ids are then never checked.
        missingId: {
            id = R.id.constraint_layout_2;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_layout_2);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.fl_chain_container;
            // fl_chain_container must exist for bind to succeed; if only this view is missing,
            // bind throws with its name.
            FrameLayout framePieChart = ViewBindings.findChildViewById(rootView, R.id.fl_chain_container);
            if (framePieChart == null) {
                break missingId;
            }

            id = R.id.image_view1;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.image_view1);
            if (imageView1 == null) {
                break missingId;
            }

            // Field names do not follow the ids: imageView2 reads image_view2_2 and imageView5
            // reads first_image_3, so match by id when editing the layout.
            id = R.id.image_view2_2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.image_view2_2);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.image_view3;
            AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.image_view3);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.image_view4;
            AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.image_view4);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.first_image_3;
            AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.first_image_3);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.linear_layout5;
            // Like fl_chain_container, linear_layout5 is required here, and its absence alone
            // makes bind fail.
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.linear_layout5);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.pie_chart_2;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, R.id.pie_chart_2);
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

            id = R.id.progress_content2;
            ProgressContent progressContent2 = ViewBindings.findChildViewById(rootView, R.id.progress_content2);
            if (progressContent2 == null) {
                break missingId;
            }

            id = R.id.recycler_view_22;
            MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view_22);
            if (recyclerView == null) {
                break missingId;
            }

            // textView is bound to text_view_11 and textView8 to text_view8_2; the field numbers
            // and id suffixes do not line up.
            id = R.id.text_view_11;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view_11);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view4_4;
            FontTextView textView4 = ViewBindings.findChildViewById(rootView, R.id.text_view4_4);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view5_4;
            MediumBoldTextView textView5 = ViewBindings.findChildViewById(rootView, R.id.text_view5_4);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view6_4;
            FontTextView textView6 = ViewBindings.findChildViewById(rootView, R.id.text_view6_4);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.text_view8_2;
            FontTextView textView8 = ViewBindings.findChildViewById(rootView, R.id.text_view8_2);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.text_view9_4;
            MediumBoldTextView textView9 = ViewBindings.findChildViewById(rootView, R.id.text_view9_4);
            if (textView9 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException; the cast
            // runs only after all eighteen lookups have passed.
            return new FragmentSingleStockBinding((LinearLayout) rootView, constraintLayout,
                    framePieChart, imageView1, imageView2, imageView3, imageView4, imageView5,
                    linearLayout5, pieChart, progressContent, progressContent2, recyclerView,
                    textView, textView4, textView5, textView6, textView8, textView9);
        }
        // Reached only through a break, so id holds the first missing view's id, shown by its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
