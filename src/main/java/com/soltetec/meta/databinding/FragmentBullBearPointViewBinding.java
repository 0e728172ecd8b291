/*
 * Binds the fragment_bull_bear_point_view layout, a ConstraintLayout root with eight required
 * children. inflate creates the tree and passes its root to bind, which finds the children by id
 * in a fixed order and constructs the binding only if all are present. Three of the children are
 * also published under second field names. The constructor fills those from the same arguments, so
 * each pair refers to one view object and no extra lookup is done.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.TechnicisKlineChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.meta.widget.TechnicsIndexChartView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.text.DinTextView;

/**
 * A view binding class for the layout: {@code fragment_bull_bear_point_view.xml}.
 */
public final class FragmentBullBearPointViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TechnicsIndexChartView indexChartView;

    @NonNull
    public final AppCompatImageView ivIndexDes;

    @NonNull
    public final TechnicisKlineChartView klineChartView;

    @NonNull
    public final FontTextView markLabel;

    @NonNull
    public final StockInfoView stockInfo;

    @NonNull
    public final TextView tvDropBtn;

    @NonNull
    public final DinTextView tvIndexLabel;

    @NonNull
    public final TextView tvMainIndex;

    /** Same views under the names their fragment uses (same ids). */
    @NonNull
    public final FontTextView markLabelTextView;

    @NonNull
    public final TextView dropButtonTextView;

    @NonNull
    public final DinTextView indexLabelTextView;

    /**
     * The alias fields take their values from markLabel, tvDropBtn and tvIndexLabel here, so they
     * can never point to different views. Because all fields are final, this pairing holds for the
     * binding's lifetime.
     */
    public FragmentBullBearPointViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TechnicsIndexChartView indexChartView,
            @NonNull AppCompatImageView ivIndexDes,
            @NonNull TechnicisKlineChartView klineChartView, @NonNull FontTextView markLabel,
            @NonNull StockInfoView stockInfo, @NonNull TextView tvDropBtn,
            @NonNull DinTextView tvIndexLabel, @NonNull TextView tvMainIndex) {
        this.rootView = rootView;
        this.indexChartView = indexChartView;
        this.ivIndexDes = ivIndexDes;
        this.klineChartView = klineChartView;
        this.markLabel = markLabel;
        this.stockInfo = stockInfo;
        this.tvDropBtn = tvDropBtn;
        this.tvIndexLabel = tvIndexLabel;
        this.tvMainIndex = tvMainIndex;
        // These three assignments reuse the parameters rather than doing new lookups. Removing one
        // would leave its final field unassigned, which Java rejects.
        this.markLabelTextView = markLabel;
        this.dropButtonTextView = tvDropBtn;
        this.indexLabelTextView = tvIndexLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBullBearPointViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBullBearPointViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. With attachToParent true and a null parent, addView
        // below throws.
        View root = inflater.inflate(R.layout.fragment_bull_bear_point_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBullBearPointViewBinding bind(@NonNull View rootView) {
        // On failure, id names the first missing child in the order indexChartView, ivIndexDes,
        // klineChartView, markLabel, stockInfo, tvDropBtn, tvIndexLabel, tvMainIndex. For example,
        // a tree lacking both markLabel and tvMainIndex reports markLabel, because bind stops at
        // the first break.
        int id;
        missingId: {
            id = R.id.indexChartView;
            TechnicsIndexChartView indexChartView = ViewBindings.findChildViewById(rootView, id);
            if (indexChartView == null) {
                break missingId;
            }

            id = R.id.ivIndexDes;
            AppCompatImageView ivIndexDes = ViewBindings.findChildViewById(rootView, id);
            if (ivIndexDes == null) {
                break missingId;
            }

            id = R.id.klineChartView;
            TechnicisKlineChartView klineChartView = ViewBindings.findChildViewById(rootView, id);
            if (klineChartView == null) {
                break missingId;
            }

            id = R.id.markLabel;
            FontTextView markLabel = ViewBindings.findChildViewById(rootView, id);
            if (markLabel == null) {
                break missingId;
            }

            id = R.id.stockInfo;
            StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
            if (stockInfo == null) {
                break missingId;
            }

            id = R.id.tvDropBtn;
            TextView tvDropBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDropBtn == null) {
                break missingId;
            }

            id = R.id.tvIndexLabel;
            DinTextView tvIndexLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexLabel == null) {
                break missingId;
            }

            id = R.id.tvMainIndex;
            TextView tvMainIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvMainIndex == null) {
                break missingId;
            }

            // The alias fields are not passed here. The constructor derives them, so this call
            // takes only the root and the eight looked-up views.
            return new FragmentBullBearPointViewBinding((ConstraintLayout) rootView, indexChartView,
                    ivIndexDes, klineChartView, markLabel, stockInfo, tvDropBtn, tvIndexLabel,
                    tvMainIndex);
        }
        // Reached only by a break out of missingId. The NullPointerException carries the resource
        // name, for example the entry for tvDropBtn when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
