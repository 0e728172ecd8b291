package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

/**
 * Binding for the fragment_floating_money layout. Its root is a ProgressContent, and twelve label
 * views, a list and a scroll view are required.
 */
public final class FragmentFloatingMoneyBinding implements ViewBinding {
    @NonNull
    public final ProgressContent root;

    @NonNull
    public final NewHorizontalScrollView scrollView;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final FixedRecycleView recyclerView;

    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final TextView labelText5;

    @NonNull
    public final TextView labelText6;

    @NonNull
    public final TextView labelText7;

    @NonNull
    public final TextView labelText8;

    @NonNull
    public final TextView labelText9;

    @NonNull
    public final TextView labelText10;

    @NonNull
    public final TextView labelText11;

    @NonNull
    public final TextView labelText12;

    /** The same view as scrollView (id horizontalScrollView), under the name the caller reads. */
    @NonNull
    public final NewHorizontalScrollView horizontalScrollView;

    /** The view with id of labelText1, under the name the caller reads: the four ids before tvBuySumLabel's (labelText1-4) belong to the header labels that sort before it, in order tvBoBuyNumLabel, tvBoNetSumLabel, tvBoNumLabel, tvBoSaleNumLabel. */
    @NonNull
    public final TextView tvBoBuyNumLabel;

    /** labelText2, under the name the caller reads (see tvBoBuyNumLabel). */
    @NonNull
    public final TextView tvBoNetSumLabel;

    /** labelText3, under the name the caller reads (see tvBoBuyNumLabel). */
    @NonNull
    public final TextView tvBoNumLabel;

    /** labelText4, under the name the caller reads (see tvBoBuyNumLabel). */
    @NonNull
    public final TextView tvBoSaleNumLabel;

    /** labelText7, under the name the caller reads: its id sorts between tvDtAmountLabel (labelText6) and tvNetForAmountLabel (labelText8), where tvName falls. */
    @NonNull
    public final TextView tvName;

    /** The view with id 0x7f0910fc (labelText5), under the name the caller reads: the id sorts between tvBuyName and tvCHUANGIndex, where tvBuySumLabel falls, and no other id of this layout does. */
    @NonNull
    public final TextView tvBuySumLabel;

    /** The view with id 0x7f091156 (labelText6), under the name the caller reads: the id sorts between tvDropBtn and tvDuration, where tvDtAmountLabel falls, and no other id of this layout does. */
    @NonNull
    public final TextView tvDtAmountLabel;

    /** The view with id 0x7f09123b (labelText8), under the name the caller reads: the id sorts between tvNet and tvNetInflow, where tvNetForAmountLabel falls, and no other id of this layout does. */
    @NonNull
    public final TextView tvNetForAmountLabel;

    /** The view with id 0x7f091243 (labelText9), under the name the caller reads: the id sorts between tvNetInflow and tvNews, where tvNetSumLabel falls, and no other id of this layout does. */
    @NonNull
    public final TextView tvNetSumLabel;

    /** The view with id 0x7f0912c5 (labelText10), under the name the caller reads: the id sorts between tvReason and tvRecentTime, where tvReasonLabel falls, and no other id of this layout does. */
    @NonNull
    public final TextView tvReasonLabel;

    /** The view with id 0x7f0912f4 (labelText11), under the name the caller reads: the id sorts between tvSHENIndex and tvSave, where tvSaleSumLabel falls, and no other id of this layout does. */
    @NonNull
    public final TextView tvSaleSumLabel;

    /** The view with id 0x7f091398 (labelText12), under the name the caller reads: the id sorts between tvUp and tvUpDownRate, where tvUpDownLabel falls, and no other id of this layout does. */
    @NonNull
    public final TextView tvUpDownLabel;

    public FragmentFloatingMoneyBinding(@NonNull ProgressContent root,
            @NonNull NewHorizontalScrollView scrollView, @NonNull ProgressContent progressContent,
            @NonNull FixedRecycleView recyclerView, @NonNull LinearLayout footerLayout,
            @NonNull TextView labelText1, @NonNull TextView labelText2,
            @NonNull TextView labelText3, @NonNull TextView labelText4,
            @NonNull TextView labelText5, @NonNull TextView labelText6,
            @NonNull TextView labelText7, @NonNull TextView labelText8,
            @NonNull TextView labelText9, @NonNull TextView labelText10,
            @NonNull TextView labelText11, @NonNull TextView labelText12) {
        this.root = root;
        this.scrollView = scrollView;
        this.progressContent = progressContent;
        this.recyclerView = recyclerView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.horizontalScrollView = scrollView;
        this.tvBuySumLabel = labelText5;
        this.tvDtAmountLabel = labelText6;
        this.tvNetForAmountLabel = labelText8;
        this.tvNetSumLabel = labelText9;
        this.tvReasonLabel = labelText10;
        this.tvSaleSumLabel = labelText11;
        this.tvUpDownLabel = labelText12;
        this.tvBoBuyNumLabel = labelText1;
        this.tvBoNetSumLabel = labelText2;
        this.tvBoNumLabel = labelText3;
        this.tvBoSaleNumLabel = labelText4;
        this.tvName = labelText7;
    }

    @Override
    @NonNull
    public ProgressContent getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFloatingMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFloatingMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is unattached, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_floating_money, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFloatingMoneyBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the ID of the view that was not found in id.
        int id;
        missingId: {
            id = R.id.horizontalScrollView;
            NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root itself is used here instead of a lookup, so this step can never fail, and
            // root and progressContent always refer to the same object.
            ProgressContent progressContent = (ProgressContent) rootView;

            id = R.id.recyclerView;
            FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.linear_layout_7;
            // This view must exist for bind to succeed, though no field holds it afterwards.
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.label_text1_2;
            // The labels are looked up in ascending id order, from 2131300577 to 2131301272, with
            // tv_name in seventh place. If more than one is missing, the error names the earliest
            // in that order.
            TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            id = R.id.label_text2_2;
            TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = R.id.label_text3_2;
            TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            id = R.id.label_text4;
            TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
            if (labelText4 == null) {
                break missingId;
            }

            id = R.id.text_view1_3;
            TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
            if (labelText5 == null) {
                break missingId;
            }

            id = R.id.text_view2_4;
            TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
            if (labelText6 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
            if (labelText7 == null) {
                break missingId;
            }

            id = R.id.label_text8;
            TextView labelText8 = ViewBindings.findChildViewById(rootView, id);
            if (labelText8 == null) {
                break missingId;
            }

            id = R.id.label_text9;
            TextView labelText9 = ViewBindings.findChildViewById(rootView, id);
            if (labelText9 == null) {
                break missingId;
            }

            id = R.id.label_text10;
            TextView labelText10 = ViewBindings.findChildViewById(rootView, id);
            if (labelText10 == null) {
                break missingId;
            }

            id = R.id.label_text11;
            TextView labelText11 = ViewBindings.findChildViewById(rootView, id);
            if (labelText11 == null) {
                break missingId;
            }

            id = R.id.label_text12;
            TextView labelText12 = ViewBindings.findChildViewById(rootView, id);
            if (labelText12 == null) {
                break missingId;
            }

            // Argument order must match the constructor. Twelve TextView parameters in a row will
            // still compile if two of them are swapped.
            return new FragmentFloatingMoneyBinding((ProgressContent) rootView, scrollView,
                    progressContent, recyclerView, footerLayout, labelText1, labelText2, labelText3,
                    labelText4, labelText5, labelText6, labelText7, labelText8, labelText9,
                    labelText10, labelText11, labelText12);
        }
        // Only the first missing id is reported, so a layout missing several views fails one view
        // at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
