/*
 * Binds the main-business share layout's views to typed fields so callers can reach them without
 * id lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * eleven required children in a fixed order and hands all of them to the constructor. The
 * constructor keeps six as public fields and points a second name at each of those six objects.
 * After construction the binding holds no other state, and every field refers to the root or to a
 * view beneath it.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.PieChart;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.belromex.common.widget.ProgressContent;

public final class LayoutShareMainBusinessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final PieChart pie;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvStockCode;

    @NonNull
    public final AppCompatTextView tvMainPricePercent;

    /** Same view as pie. */
    @NonNull
    public final PieChart pieChart;

    /** Same view as rvList. */
    @NonNull
    public final RecyclerView recyclerView;

    /** Same view as ivIcon. */
    @NonNull
    public final AppCompatImageView ivRankTrend;

    /** Same view as tvName. */
    @NonNull
    public final FontTextView nameText;

    /** Same view as tvStockCode. */
    @NonNull
    public final FontTextView codeText;

    /** Same view as tvMainPricePercent. */
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Takes every view bind found, in bind's lookup order, including clRoot, pc, tvTitle,
     * tvMainPrice and tvMainPriceCompany, which get no field. A caller outside bind must pass
     * non-null views of exactly these types.
     */
    public LayoutShareMainBusinessBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout clRoot,
                                           @NonNull AppCompatImageView ivIcon,
                                           @NonNull PieChart pie,
                                           @NonNull ProgressContent pc,
                                           @NonNull RecyclerView rvList,
                                           @NonNull AppCompatTextView tvTitle,
                                           @NonNull FontTextView tvName,
                                           @NonNull MediumBoldTextView tvMainPrice,
                                           @NonNull AppCompatTextView tvMainPriceCompany,
                                           @NonNull FontTextView tvStockCode,
                                           @NonNull AppCompatTextView tvMainPricePercent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.pie = pie;
        this.rvList = rvList;
        this.tvName = tvName;
        this.tvStockCode = tvStockCode;
        this.tvMainPricePercent = tvMainPricePercent;
        // The alias lines read the primary fields, so they must stay after those assignments. Each
        // pair then holds one object, so a change made through ivRankTrend also shows on ivIcon.
        this.pieChart = this.pie;
        this.recyclerView = this.rvList;
        this.ivRankTrend = this.ivIcon;
        this.nameText = this.tvName;
        this.codeText = this.tvStockCode;
        this.valueText = this.tvMainPricePercent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, which is the layout's own root. It is a different view
        // from clRoot, which bind found beneath it.
        return this.rootView;
    }

    @NonNull
    public static LayoutShareMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root from a container. The
        // caller must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareMainBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params. The layout id comes from the com.soltetec.common.data R class. parent must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_share_main_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required child is missing, the root is already inside
        // parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static LayoutShareMainBusinessBinding bind(@NonNull View rootView) {
        // Always holds the id of the latest lookup, so the error path names exactly the view that
        // was not found.
        int id;
        missingId:
        {
            // Lookups stop at the first null, and later ids are never tried. If a found view has
            // another class, its cast throws ClassCastException instead of the missing-view
            // exception.
            id = R.id.clRoot;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot != null) {
                // Field and id names differ here: ivIcon comes from iv_icon_4 and pie from
                // pieChart. Match fields to the layout XML by id.
                id = R.id.iv_icon_4;
                AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = R.id.pieChart;
                    PieChart pie = (PieChart) ViewBindings.findChildViewById(rootView, id);
                    if (pie != null) {
                        id = R.id.progressContent;
                        ProgressContent pc = (ProgressContent) ViewBindings.findChildViewById(rootView, id);
                        if (pc != null) {
                            id = R.id.rvList;
                            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvList != null) {
                                id = R.id.tv_title_4;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    id = R.id.tv_name_3;
                                    FontTextView tvName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvName != null) {
                                        id = R.id.tv_main_price;
                                        MediumBoldTextView tvMainPrice = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvMainPrice != null) {
                                            id = R.id.tv_main_price_company;
                                            AppCompatTextView tvMainPriceCompany = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvMainPriceCompany != null) {
                                                id = R.id.tv_stock_code_2;
                                                FontTextView tvStockCode = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvStockCode != null) {
                                                    id = R.id.tv_main_price_percent;
                                                    AppCompatTextView tvMainPricePercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMainPricePercent != null) {
                                                        // All eleven views were found. The root passed in
                                                        // must itself be a ConstraintLayout, or this cast
                                                        // throws.
                                                        return new LayoutShareMainBusinessBinding((ConstraintLayout) rootView, clRoot, ivIcon, pie, pc, rvList, tvTitle, tvName, tvMainPrice, tvMainPriceCompany, tvStockCode, tvMainPricePercent);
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
            // Only reached after a failed check, because success returns inside the block. Leaving
            // the block leads to the error path.
            break missingId;
        }
        // getResourceName gives the full package:id/entry name. For example, if tv_name_3 is
        // absent, id still holds R.id.tv_name_3 and the message names that entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
