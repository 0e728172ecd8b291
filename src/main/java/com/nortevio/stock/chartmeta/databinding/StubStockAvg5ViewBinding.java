/*
 * Finds, checks and holds the child views of the stub_stock_avg5_view layout. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * under that root in a fixed order. It either builds the binding or throws an error naming the
 * first id it could not find. The finished binding keeps the root as a ConstraintLayout plus five
 * located children in final fields, so each binding stays tied to one view tree.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.view.AvgChartView;
import com.nortevio.stock.chartmeta.view.AvgVolumnChartView;
import com.nortevio.stock.chartmeta.widget.FlowLayout;
import com.belromex.android.widget.GeneralNumberTextView;
import com.belromex.text.FontTextView;

public final class StubStockAvg5ViewBinding implements ViewBinding {
    /**
     * The inflated root. bind also passes this same object as the container argument, so both
     * names refer to one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Of all the children bind requires, only these five are stored as fields. The others must
     * exist in the layout but are not kept here.
     */
    @NonNull
    public final TextView avgTvP;

    @NonNull
    public final TextView avgTvValue;

    @NonNull
    public final View dividerAvgMarker;

    @NonNull
    public final TextView tvDropBtn;

    @NonNull
    public final TextView tvJh;

    public StubStockAvg5ViewBinding(@NonNull ConstraintLayout rootView, @NonNull AvgVolumnChartView avg5VolumnChartView,
                                    @NonNull FontTextView avgAvP, @NonNull FlowLayout avgNewMarker,
                                    @NonNull FontTextView avgNewPrice, @NonNull FontTextView avgRatio,
                                    @NonNull FontTextView avgRiseFall, @NonNull TextView avgTvP,
                                    @NonNull TextView avgTvValue, @NonNull AvgChartView chartAvg5View,
                                    @NonNull ConstraintLayout container, @NonNull View dividerAvgMarker,
                                    @NonNull GeneralNumberTextView indexMarkLabel,
                                    @NonNull AppCompatImageView ivAvgOverlayClose,
                                    @NonNull ConstraintLayout layoutAVG5Marker,
                                    @NonNull FontTextView overlayAvgRiseFall,
                                    @NonNull AppCompatTextView overlayAvgStockName, @NonNull RelativeLayout rlType,
                                    @NonNull FontTextView tvAvgTime, @NonNull TextView tvDropBtn,
                                    @NonNull TextView tvJh) {
        this.rootView = rootView;
        this.avgTvP = avgTvP;
        this.avgTvValue = avgTvValue;
        this.dividerAvgMarker = dividerAvgMarker;
        this.tvDropBtn = tvDropBtn;
        this.tvJh = tvJh;
    }

    /**
     * Meets the ViewBinding contract, so generic code can reach the root without knowing this
     * concrete binding type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching. With no parent, the root's own
     * layout_ attributes are not turned into LayoutParams.
     */
    @NonNull
    public static StubStockAvg5ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubStockAvg5ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build
        // LayoutParams that fit it, and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.stub_stock_avg5_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a layout missing a required id leaves the new root already
        // added to parent when bind throws.
        return bind(root);
    }

    /**
     * Accepts any root, whether inflated here or already on screen. findChildViewById returns null
     * for a root that is not a ViewGroup and otherwise asks each direct child's findViewById, so
     * the root itself is never matched.
     */
    @NonNull
    public static StubStockAvg5ViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // The block ends in a return, so control reaches the code after it only through a break.
        // At that point id still holds the id whose lookup failed.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so only one missing id
            // is reported even when several are absent.
            id = R.id.avg5_volumn_chart_view;
            AvgVolumnChartView avg5VolumnChartView = ViewBindings.findChildViewById(rootView, id);
            if (avg5VolumnChartView == null) {
                break missingId;
            }

            id = R.id.avgAvP;
            FontTextView avgAvP = ViewBindings.findChildViewById(rootView, id);
            if (avgAvP == null) {
                break missingId;
            }

            id = R.id.avgNewMarker;
            FlowLayout avgNewMarker = ViewBindings.findChildViewById(rootView, id);
            if (avgNewMarker == null) {
                break missingId;
            }

            id = R.id.avgNewPrice;
            FontTextView avgNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (avgNewPrice == null) {
                break missingId;
            }

            id = R.id.avgRatio;
            FontTextView avgRatio = ViewBindings.findChildViewById(rootView, id);
            if (avgRatio == null) {
                break missingId;
            }

            id = R.id.avgRiseFall;
            FontTextView avgRiseFall = ViewBindings.findChildViewById(rootView, id);
            if (avgRiseFall == null) {
                break missingId;
            }

            id = R.id.avgTvP;
            TextView avgTvP = ViewBindings.findChildViewById(rootView, id);
            if (avgTvP == null) {
                break missingId;
            }

            id = R.id.avgTvValue;
            TextView avgTvValue = ViewBindings.findChildViewById(rootView, id);
            if (avgTvValue == null) {
                break missingId;
            }

            id = R.id.chart_avg5_view;
            AvgChartView chartAvg5View = ViewBindings.findChildViewById(rootView, id);
            if (chartAvg5View == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because findChildViewById never matches the
            // root. A root of another class throws ClassCastException here, but only if every
            // earlier lookup succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.divider_avg_marker;
            View dividerAvgMarker = ViewBindings.findChildViewById(rootView, id);
            if (dividerAvgMarker == null) {
                break missingId;
            }

            id = R.id.index_mark_label;
            GeneralNumberTextView indexMarkLabel = ViewBindings.findChildViewById(rootView, id);
            if (indexMarkLabel == null) {
                break missingId;
            }

            id = R.id.ivAvgOverlayClose;
            AppCompatImageView ivAvgOverlayClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAvgOverlayClose == null) {
                break missingId;
            }

            id = R.id.layoutAVG5Marker;
            ConstraintLayout layoutAVG5Marker = ViewBindings.findChildViewById(rootView, id);
            if (layoutAVG5Marker == null) {
                break missingId;
            }

            id = R.id.overlayAvgRiseFall;
            FontTextView overlayAvgRiseFall = ViewBindings.findChildViewById(rootView, id);
            if (overlayAvgRiseFall == null) {
                break missingId;
            }

            id = R.id.overlayAvgStockName;
            AppCompatTextView overlayAvgStockName = ViewBindings.findChildViewById(rootView, id);
            if (overlayAvgStockName == null) {
                break missingId;
            }

            id = R.id.rl_type;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.tvAvgTime;
            FontTextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgTime == null) {
                break missingId;
            }

            id = R.id.tv_drop_btn;
            TextView tvDropBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDropBtn == null) {
                break missingId;
            }

            id = R.id.tvJh;
            TextView tvJh = ViewBindings.findChildViewById(rootView, id);
            if (tvJh == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The root is cast again here, giving
            // the same object as container.
            return new StubStockAvg5ViewBinding((ConstraintLayout) rootView, avg5VolumnChartView, avgAvP,
                    avgNewMarker, avgNewPrice, avgRatio, avgRiseFall, avgTvP, avgTvValue, chartAvg5View, container,
                    dividerAvgMarker, indexMarkLabel, ivAvgOverlayClose, layoutAVG5Marker, overlayAvgRiseFall,
                    overlayAvgStockName, rlType, tvAvgTime, tvDropBtn, tvJh);
        }
        // Worked case: if the lookups for avg5_volumn_chart_view and avgAvP succeed but
        // avgNewMarker is absent, id is R.id.avgNewMarker. getResourceName then gives its
        // package:id/avgNewMarker form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException whose message carries the resource name
        // rather than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
