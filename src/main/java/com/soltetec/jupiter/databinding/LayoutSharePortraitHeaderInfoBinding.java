/*
 * Binds the header-info section of the portrait detail view. bind checks ten required children of
 * the root in a fixed order and passes them to the constructor. The constructor keeps six of them
 * as public fields and gives each of those six a second name that refers to the same object.
 * Inflating and binding follow the same path as the other bindings: inflate builds the tree,
 * optionally adds it to a parent, then calls bind, which either returns a complete binding or
 * throws.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutSharePortraitHeaderInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvConcept;

    @NonNull
    public final AppCompatTextView tvCalculateTitle;

    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final MediumBoldTextView tvPrice;

    @NonNull
    public final FontTextView tvChange;

    @NonNull
    public final FontTextView tvRate;

    /** Same view as rvConcept. */
    @NonNull
    public final RecyclerView recyclerView;

    /** Same view as tvRate. */
    @NonNull
    public final FontTextView rateText;

    /** Same view as tvChange. */
    @NonNull
    public final FontTextView changeText;

    /** Same view as tvPrice. */
    @NonNull
    public final MediumBoldTextView priceText;

    /** Same view as tvName. */
    @NonNull
    public final FontTextView nameText;

    /** Same view as tvCalculateTitle. */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Receives all ten views bind found. clRoot, ivCalculateTime, llCalculateTime and
     * tvCalculateTime have no field, yet bind still requires each to be present.
     */
    public LayoutSharePortraitHeaderInfoBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ConstraintLayout clRoot,
                                                 @NonNull AppCompatImageView ivCalculateTime,
                                                 @NonNull LinearLayoutCompat llCalculateTime,
                                                 @NonNull RecyclerView rvConcept,
                                                 @NonNull AppCompatTextView tvCalculateTitle,
                                                 @NonNull FontTextView tvName,
                                                 @NonNull AppCompatTextView tvCalculateTime,
                                                 @NonNull MediumBoldTextView tvPrice,
                                                 @NonNull FontTextView tvChange,
                                                 @NonNull FontTextView tvRate) {
        this.rootView = rootView;
        this.rvConcept = rvConcept;
        this.tvCalculateTitle = tvCalculateTitle;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvChange = tvChange;
        this.tvRate = tvRate;
        // The aliases read the primary fields, so they must come after them. Each pair then refers
        // to one view object.
        this.recyclerView = this.rvConcept;
        this.rateText = this.tvRate;
        this.changeText = this.tvChange;
        this.priceText = this.tvPrice;
        this.nameText = this.tvName;
        this.titleText = this.tvCalculateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the root handed to bind, not the cl_root_2 view found beneath it.
        return this.rootView;
    }

    @NonNull
    public static LayoutSharePortraitHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params. The caller adds getRoot
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSharePortraitHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. It must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_share_portrait_header_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSharePortraitHeaderInfoBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a failed check it names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.cl_root_2;
            ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRoot != null) {
                // Several fields are bound to ids with other names. ivCalculateTime uses ivBg,
                // tvCalculateTitle uses tvPlateName, tvPrice uses tvStockName, tvChange uses
                // tvStockPercent and tvRate uses tvStockPrice. Go by the ids when matching fields
                // to the layout.
                id = R.id.ivBg;
                AppCompatImageView ivCalculateTime = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCalculateTime != null) {
                    id = R.id.ll_calculate_time;
                    LinearLayoutCompat llCalculateTime = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                    if (llCalculateTime != null) {
                        id = R.id.rv_concept;
                        RecyclerView rvConcept = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvConcept != null) {
                            id = R.id.tvPlateName;
                            AppCompatTextView tvCalculateTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCalculateTitle != null) {
                                id = R.id.tv_name_4;
                                FontTextView tvName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvName != null) {
                                    id = R.id.tv_calculate_time;
                                    AppCompatTextView tvCalculateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvCalculateTime != null) {
                                        id = R.id.tvStockName;
                                        // The view with id tvStockName must be a
                                        // MediumBoldTextView, and tvStockPercent and tvStockPrice
                                        // must be FontTextViews. Another widget class there throws
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        MediumBoldTextView tvPrice = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvPrice != null) {
                                            id = R.id.tvStockPercent;
                                            FontTextView tvChange = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvChange != null) {
                                                id = R.id.tvStockPrice;
                                                FontTextView tvRate = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvRate != null) {
                                                    // All ten children were found. The root must be a
                                                    // ConstraintLayout, or this cast throws.
                                                    return new LayoutSharePortraitHeaderInfoBinding((ConstraintLayout) rootView, clRoot, ivCalculateTime, llCalculateTime, rvConcept, tvCalculateTitle, tvName, tvCalculateTime, tvPrice, tvChange, tvRate);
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
        // For example, if tv_calculate_time is absent, id still holds R.id.tv_calculate_time, the
        // message names it, and tvStockName, tvStockPercent and tvStockPrice are never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
