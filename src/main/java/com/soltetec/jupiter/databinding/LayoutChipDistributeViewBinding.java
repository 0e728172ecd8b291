/*
 * Binds the chip-distribution panel: a horizontal bar chart, progress and seek bars, an expand
 * checkbox and rows of labels and values. bind walks a long chain of required children in a fixed
 * order and stops at the first missing one. The order and types of the constructor's parameters
 * must match what bind passes. Of the views bind finds, several are only checked for presence and
 * then dropped by the constructor. The constructor also fills a second group of fields by calling
 * findViewById on the root itself, outside bind's checks.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.meta.widget.chart.distribute.AiStockProgressBar;
import com.soltetec.meta.widget.chart.distribute.ChipDetailHorizontalBarChart;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutChipDistributeViewBinding implements ViewBinding {

    /**
     * Holds the view with ID tv_third_label; the field names in this class do not follow the
     * layout IDs, so go by the ID bind uses for each one.
     */
    @NonNull
    public final FontAutoTextView chipCountLabel;

    /**
     * Holds the view with ID tv_count_value.
     */
    @NonNull
    public final TextView chipCountText;

    /**
     * Holds the view with ID tv_third_value.
     */
    @NonNull
    public final FontAutoTextView chipPercentageText;

    /**
     * Holds the view with ID tv_fourth_label.
     */
    @NonNull
    public final TextView chipPriceText;

    /**
     * Holds the view with ID tv_second_label.
     */
    @NonNull
    public final FontAutoTextView chipPriceTextLabel;

    /**
     * Holds the view with ID tv_second_value_down.
     */
    @NonNull
    public final FontTextView chipRangeDownText;

    /**
     * Holds the view with ID tv_second_value_up.
     */
    @NonNull
    public final FontTextView chipRangeUpText;

    @NonNull
    public final ConstraintLayout conLayoutData;

    /**
     * Holds the view with ID tv_first_label, not a count ID.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final ConstraintLayout detailLayout;

    /**
     * Holds the view with ID expand_box.
     */
    @NonNull
    public final CheckBox expandBox;

    /**
     * Holds the view with ID progressBar, of the app's own AiStockProgressBar class.
     */
    @NonNull
    public final AiStockProgressBar progressBar;

    /**
     * Holds the view with ID tv_fourth_value.
     */
    @NonNull
    public final FontAutoTextView rangeLabel;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field and the ten after it down to clGoKLine are not part of bind's chain; the
     * constructor looks them up by findViewById and does not check the results.
     */
    @NonNull
    public final TextView boldTextFourth;

    @NonNull
    public final TextView boldTextThird;

    @NonNull
    public final TextView boldTextSecond;

    @NonNull
    public final TextView boldTextFirst;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView autoTextFifth;

    @NonNull
    public final TextView autoTextFourth;

    @NonNull
    public final TextView autoTextSecond;

    @NonNull
    public final TextView autoTextFirst;

    /**
     * Typed as a plain View, so a view of any class with ID cl_player_progress_area is accepted
     * without a cast.
     */
    @NonNull
    public final View clPlayerProgressArea;

    /**
     * Holds whatever view has ID cl_go_kline, also typed as a plain View.
     */
    @NonNull
    public final View clGoKLine;

    /**
     * Holds the view with ID tv_first_bottom_value.
     */
    @NonNull
    public final TextView rollBackPercentText;

    /**
     * Holds the view with ID tv_second_bottom_value_down.
     */
    @NonNull
    public final FontTextView rollBackRangeDownText;

    /**
     * Holds the view with ID tv_second_bottom_value_up.
     */
    @NonNull
    public final FontTextView rollBackRangeUpText;

    /**
     * Holds the view with ID tv_third_bottom_value.
     */
    @NonNull
    public final FontAutoTextView rollBackRangeUpTextLabel;

    /**
     * Holds the view with ID stockAnalysisLineChart; it is the first child bind looks for.
     */
    @NonNull
    public final ChipDetailHorizontalBarChart stockAnalysisLineChart;

    /**
     * Many parameters share a type (FontAutoTextView, FontTextView, TextView, ConstraintLayout),
     * so swapping two of them still compiles but stores the wrong view; keep this order in step
     * with the call in bind.
     */
    public LayoutChipDistributeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ChipDetailHorizontalBarChart stockAnalysisLineChart, @NonNull ConstraintLayout conLayoutColorInfo, @NonNull ConstraintLayout conLayoutData, @NonNull ConstraintLayout detailLayout, @NonNull CheckBox expandBox, @NonNull ImageView ivLeft, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow, @NonNull ConstraintLayout fourthRow, @NonNull AiStockProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull FontAutoTextView countLabel, @NonNull TextView countText, @NonNull FontAutoTextView chipPriceTextLabel, @NonNull FontAutoTextView chipCountLabel, @NonNull TextView chipPriceText, @NonNull FontAutoTextView chipPercentageLabel, @NonNull FontTextView chipRangeUpText, @NonNull FontTextView chipRangeDownText, @NonNull FontAutoTextView chipPercentageText, @NonNull TextView chipCountText, @NonNull FontAutoTextView rangeLabel, @NonNull FontAutoTextView rollBackRateLabel, @NonNull TextView rollBackPercentText, @NonNull FontTextView rollBackRangeUpText, @NonNull FontTextView rollBackRangeDownText, @NonNull FontAutoTextView rollBackRangeUpTextLabel) {
        // Views not assigned here are only required to be present, not kept.
        this.rootView = rootView;
        // findViewById searches the whole tree starting at the root, including the root, while
        // bind's lookups search only the root's children; a layout without one of these IDs does
        // not stop construction.
        this.boldTextFourth = rootView.findViewById(com.soltetec.jupiter.R.id.bold_text_fourth);
        this.boldTextThird = rootView.findViewById(com.soltetec.jupiter.R.id.bold_text_third);
        this.boldTextSecond = rootView.findViewById(com.soltetec.jupiter.R.id.bold_text_second);
        this.boldTextFirst = rootView.findViewById(com.soltetec.jupiter.R.id.bold_text_first);
        this.valueText = rootView.findViewById(com.soltetec.jupiter.R.id.value_text);
        this.autoTextFifth = rootView.findViewById(com.soltetec.jupiter.R.id.auto_text_fifth);
        this.autoTextFourth = rootView.findViewById(com.soltetec.jupiter.R.id.auto_text_fourth);
        this.autoTextSecond = rootView.findViewById(com.soltetec.jupiter.R.id.auto_text_second);
        this.autoTextFirst = rootView.findViewById(com.soltetec.jupiter.R.id.auto_text_first);
        this.clPlayerProgressArea = rootView.findViewById(com.soltetec.jupiter.R.id.cl_player_progress_area);
        this.clGoKLine = rootView.findViewById(com.soltetec.jupiter.R.id.cl_go_kline);
        // The fields from here on take the views bind has already found and cast, so they carry
        // bind's presence guarantee.
        this.stockAnalysisLineChart = stockAnalysisLineChart;
        this.conLayoutData = conLayoutData;
        this.detailLayout = detailLayout;
        this.expandBox = expandBox;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.countText = countText;
        this.chipPriceTextLabel = chipPriceTextLabel;
        this.chipCountLabel = chipCountLabel;
        this.chipPriceText = chipPriceText;
        this.chipRangeUpText = chipRangeUpText;
        this.chipRangeDownText = chipRangeDownText;
        this.chipPercentageText = chipPercentageText;
        this.chipCountText = chipCountText;
        this.rangeLabel = rangeLabel;
        this.rollBackPercentText = rollBackPercentText;
        this.rollBackRangeUpText = rollBackRangeUpText;
        this.rollBackRangeDownText = rollBackRangeDownText;
        this.rollBackRangeUpTextLabel = rollBackRangeUpTextLabel;
    }

    @NonNull
    public static LayoutChipDistributeViewBinding bind(@NonNull View view) {
        // id is updated before every lookup, so at the throw it names the first missing child;
        // e.g. if everything up to seekBar is found but tv_count_label is not, the message names
        // tv_count_label and no later ID is tried.
        int id = R.id.stockAnalysisLineChart;
        // Each cast runs only after a view is found, so a view with the right ID but the wrong
        // class throws a ClassCastException, not the NullPointerException below.
        ChipDetailHorizontalBarChart stockAnalysisLineChart = (ChipDetailHorizontalBarChart) ViewBindings.findChildViewById(view, R.id.stockAnalysisLineChart);
        if (stockAnalysisLineChart != null) {
            id = R.id.con_layout_color_info;
            // con_layout_color_info is required, yet the constructor does not keep it.
            ConstraintLayout conLayoutColorInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.con_layout_color_info);
            if (conLayoutColorInfo != null) {
                id = R.id.con_layout_data;
                ConstraintLayout conLayoutData = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.con_layout_data);
                if (conLayoutData != null) {
                    id = R.id.detailLayout;
                    ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.detailLayout);
                    if (detailLayout != null) {
                        id = R.id.expand_box;
                        CheckBox expandBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.expand_box);
                        if (expandBox != null) {
                            id = R.id.ivLeft;
                            // ivLeft, like the four row containers below, is checked for presence
                            // and passed on but not kept.
                            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLeft);
                            if (ivLeft != null) {
                                id = R.id.first_row;
                                LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.first_row);
                                if (firstRow != null) {
                                    id = R.id.second_row;
                                    LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.second_row);
                                    if (secondRow != null) {
                                        id = R.id.third_row;
                                        LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.third_row);
                                        if (thirdRow != null) {
                                            id = R.id.fourth_row;
                                            // fourth_row is a ConstraintLayout, while the first
                                            // three rows are LinearLayouts; changing a row's class
                                            // in the layout breaks its cast here.
                                            ConstraintLayout fourthRow = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fourth_row);
                                            if (fourthRow != null) {
                                                id = R.id.progressBar;
                                                AiStockProgressBar progressBar = (AiStockProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                if (progressBar != null) {
                                                    id = R.id.seekBar;
                                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBar);
                                                    if (seekBar != null) {
                                                        id = R.id.tv_count_label;
                                                        // tv_count_label is required but not kept; its value
                                                        // counterpart tv_count_value is kept as
                                                        // chipCountText further down.
                                                        FontAutoTextView countLabel = (FontAutoTextView) ViewBindings.findChildViewById(view, R.id.tv_count_label);
                                                        if (countLabel != null) {
                                                            id = R.id.tv_first_label;
                                                            // The view with ID tv_first_label is stored as
                                                            // countText, so this lookup's name and ID differ.
                                                            TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_first_label);
                                                            if (countText != null) {
                                                                id = R.id.tv_second_label;
                                                                FontAutoTextView chipPriceTextLabel = (FontAutoTextView) ViewBindings.findChildViewById(view, R.id.tv_second_label);
                                                                if (chipPriceTextLabel != null) {
                                                                    id = R.id.tv_third_label;
                                                                    FontAutoTextView chipCountLabel = (FontAutoTextView) ViewBindings.findChildViewById(view, R.id.tv_third_label);
                                                                    if (chipCountLabel != null) {
                                                                        id = R.id.tv_fourth_label;
                                                                        TextView chipPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fourth_label);
                                                                        if (chipPriceText != null) {
                                                                            id = R.id.tv_first_value;
                                                                            // tv_first_value is bound to a local named
                                                                            // chipPercentageLabel that the constructor does not
                                                                            // keep; chipPercentageText comes from tv_third_value
                                                                            // instead.
                                                                            FontAutoTextView chipPercentageLabel = (FontAutoTextView) ViewBindings.findChildViewById(view, R.id.tv_first_value);
                                                                            if (chipPercentageLabel != null) {
                                                                                id = R.id.tv_second_value_up;
                                                                                FontTextView chipRangeUpText = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_second_value_up);
                                                                                if (chipRangeUpText != null) {
                                                                                    id = R.id.tv_second_value_down;
                                                                                    FontTextView chipRangeDownText = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_second_value_down);
                                                                                    if (chipRangeDownText != null) {
                                                                                        id = R.id.tv_third_value;
                                                                                        FontAutoTextView chipPercentageText = (FontAutoTextView) ViewBindings.findChildViewById(view, R.id.tv_third_value);
                                                                                        if (chipPercentageText != null) {
                                                                                            id = R.id.tv_count_value;
                                                                                            TextView chipCountText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count_value);
                                                                                            if (chipCountText != null) {
                                                                                                id = R.id.tv_fourth_value;
                                                                                                FontAutoTextView rangeLabel = (FontAutoTextView) ViewBindings.findChildViewById(view, R.id.tv_fourth_value);
                                                                                                if (rangeLabel != null) {
                                                                                                    id = R.id.tv_fifth_value;
                                                                                                    // tv_fifth_value is checked and passed on as
                                                                                                    // rollBackRateLabel but not kept.
                                                                                                    FontAutoTextView rollBackRateLabel = (FontAutoTextView) ViewBindings.findChildViewById(view, R.id.tv_fifth_value);
                                                                                                    if (rollBackRateLabel != null) {
                                                                                                        id = R.id.tv_first_bottom_value;
                                                                                                        TextView rollBackPercentText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_first_bottom_value);
                                                                                                        if (rollBackPercentText != null) {
                                                                                                            id = R.id.tv_second_bottom_value_up;
                                                                                                            FontTextView rollBackRangeUpText = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_second_bottom_value_up);
                                                                                                            if (rollBackRangeUpText != null) {
                                                                                                                id = R.id.tv_second_bottom_value_down;
                                                                                                                FontTextView rollBackRangeDownText = (FontTextView) ViewBindings.findChildViewById(view, R.id.tv_second_bottom_value_down);
                                                                                                                if (rollBackRangeDownText != null) {
                                                                                                                    id = R.id.tv_third_bottom_value;
                                                                                                                    FontAutoTextView rollBackRangeUpTextLabel = (FontAutoTextView) ViewBindings.findChildViewById(view, R.id.tv_third_bottom_value);
                                                                                                                    if (rollBackRangeUpTextLabel != null) {
                                                                                                                        // Reached only when every lookup in the chain
                                                                                                                        // succeeded; the root itself must be a
                                                                                                                        // ConstraintLayout or this cast throws.
                                                                                                                        return new LayoutChipDistributeViewBinding((ConstraintLayout) view, stockAnalysisLineChart, conLayoutColorInfo, conLayoutData, detailLayout, expandBox, ivLeft, firstRow, secondRow, thirdRow, fourthRow, progressBar, seekBar, countLabel, countText, chipPriceTextLabel, chipCountLabel, chipPriceText, chipPercentageLabel, chipRangeUpText, chipRangeDownText, chipPercentageText, chipCountText, rangeLabel, rollBackRateLabel, rollBackPercentText, rollBackRangeUpText, rollBackRangeDownText, rollBackRangeUpTextLabel);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null, with id still holding that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutChipDistributeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no layout params are created from one and the root is left
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutChipDistributeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens by hand below, so
        // attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_chip_distribute_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
