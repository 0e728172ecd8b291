/*
 * Finds, checks and holds the child views of the stub_stock_avg_view layout. It shares many ids
 * with the avg5 binding, such as avgAvP and tv_drop_btn, but requires chart_avg_view and
 * avg_volumn_chart_view and adds price-competition, gear, quick-index and special-index ids.
 * inflate builds the view tree and passes its root to bind. bind looks up every required child
 * under that root in a fixed order and either returns a binding or throws an error for the first
 * id it cannot find. The binding stores the root plus eleven located children in final fields and
 * sets no text, listeners or adapters on any view.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.view.AvgChartView;
import com.nortevio.stock.chartmeta.view.AvgVolumnChartView;
import com.nortevio.stock.chartmeta.view.PriceCompetitionChartView;
import com.nortevio.stock.chartmeta.view.PriceCompetitionVolumeView;
import com.nortevio.stock.chartmeta.widget.FlowLayout;
import com.belromex.android.widget.GeneralNumberTextView;
import com.belromex.text.FontTextView;

public final class StubStockAvgViewBinding implements ViewBinding {
    /**
     * Root of the inflated tree. The same object is also handed to the constructor as container.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the root and eleven children are kept as fields. Other views that bind requires, such
     * as rcSpecialIndex or chartPriceCompetition, are checked for presence and then not stored.
     */
    @NonNull
    public final TextView avgTvP;

    @NonNull
    public final TextView avgTvValue;

    @NonNull
    public final View dividerAvgMarker;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvDropBtn;

    @NonNull
    public final TextView tvExpired;

    @NonNull
    public final TextView tvJh;

    @NonNull
    public final TextView tvPriceCompetitionVolumeTime;

    /**
     * viewEdge, viewPriceCompetitionVolumeShade and viewQuickIndex are typed as plain View, so
     * bind accepts a widget of any class under those ids.
     */
    @NonNull
    public final View viewEdge;

    @NonNull
    public final View viewPriceCompetitionVolumeShade;

    @NonNull
    public final View viewQuickIndex;

    /**
     * The call at the end of bind fills these arguments by position. Many neighbours share a type,
     * so swapping two TextView or ConstraintLayout arguments in either place would still compile
     * and silently store the wrong view.
     */
    public StubStockAvgViewBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView avgAvP,
                                   @NonNull FlowLayout avgNewMarker, @NonNull FontTextView avgNewPrice,
                                   @NonNull FontTextView avgRatio, @NonNull FontTextView avgRiseFall,
                                   @NonNull TextView avgTvP, @NonNull TextView avgTvValue,
                                   @NonNull AvgVolumnChartView avgVolumnChartView, @NonNull AvgChartView chartAvgView,
                                   @NonNull ConstraintLayout container,
                                   @NonNull PriceCompetitionChartView chartPriceCompetition,
                                   @NonNull PriceCompetitionVolumeView chartPriceCompetitionVolumn,
                                   @NonNull View dividerAvgMarker, @NonNull FrameLayout flGearOne,
                                   @NonNull FrameLayout flIndividualDetailContainer,
                                   @NonNull GeneralNumberTextView indexMarkLabel,
                                   @NonNull AppCompatImageView ivAvgOverlayClose, @NonNull ImageView ivCyqSwitcher,
                                   @NonNull ImageView ivIntro, @NonNull ImageView ivSpecialIndexRightLogo,
                                   @NonNull ImageView ivSubKlineLock, @NonNull ConstraintLayout layoutAVGMarker,
                                   @NonNull ConstraintLayout layoutTypeLabel, @NonNull LinearLayout llAvgVolumnChartView,
                                   @NonNull ConstraintLayout llChartPriceCompetitionVolumn,
                                   @NonNull ConstraintLayout llQuickIndex, @NonNull LinearLayout llSubAvgCover,
                                   @NonNull FontTextView overlayAvgRiseFall,
                                   @NonNull AppCompatTextView overlayAvgStockName,
                                   @NonNull RecyclerView rcSpecialIndex, @NonNull LinearLayout rlChartAvgView,
                                   @NonNull ConstraintLayout rlGearOne, @NonNull FontTextView tvAvgTime,
                                   @NonNull TextView tvContinue, @NonNull TextView tvDropBtn,
                                   @NonNull TextView tvExpired, @NonNull TextView tvJh,
                                   @NonNull TextView tvPriceCompetitionVolumeTime, @NonNull View viewEdge,
                                   @NonNull View viewPriceCompetitionVolumeShade, @NonNull View viewQuickIndex) {
        this.rootView = rootView;
        this.avgTvP = avgTvP;
        this.avgTvValue = avgTvValue;
        this.dividerAvgMarker = dividerAvgMarker;
        this.tvContinue = tvContinue;
        this.tvDropBtn = tvDropBtn;
        this.tvExpired = tvExpired;
        this.tvJh = tvJh;
        this.tvPriceCompetitionVolumeTime = tvPriceCompetitionVolumeTime;
        this.viewEdge = viewEdge;
        this.viewPriceCompetitionVolumeShade = viewPriceCompetitionVolumeShade;
        this.viewQuickIndex = viewQuickIndex;
    }

    /**
     * Returns the same ConstraintLayout that inflate produced or that was passed to bind, as
     * ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and attachToParent false. The root's own layout_
     * attributes then get no LayoutParams built from a parent.
     */
    @NonNull
    public static StubStockAvgViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubStockAvgViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The tree is inflated detached even when attaching is requested, and the explicit addView
        // below does the attaching. parent is still passed so the generated LayoutParams fit it.
        View root = inflater.inflate(R.layout.stub_stock_avg_view, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after addView, so a layout missing a required id leaves the new root
        // attached to parent when bind throws.
        return bind(root);
    }

    /**
     * Works on any root, whether inflated here or already on screen. findChildViewById returns
     * null for a root that is not a ViewGroup and otherwise searches through each direct child's
     * findViewById, so the root itself is never matched.
     */
    @NonNull
    public static StubStockAvgViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // The block ends in a return, so only a break reaches the error code after it, and id then
        // holds the id whose lookup failed.
        missingId: {
            // Lookups stop at the first null, so only one missing id is ever reported even when
            // several are absent.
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

            // The generic lookup result is cast at this assignment. A view of another class under
            // this id throws ClassCastException here instead of the missing-view error.
            id = R.id.avg_volumn_chart_view;
            AvgVolumnChartView avgVolumnChartView = ViewBindings.findChildViewById(rootView, id);
            if (avgVolumnChartView == null) {
                break missingId;
            }

            id = R.id.chart_avg_view;
            AvgChartView chartAvgView = ViewBindings.findChildViewById(rootView, id);
            if (chartAvgView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById never matches the
            // root. A root that is not a ConstraintLayout fails here only if every lookup before
            // this line succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.chart_price_competition;
            PriceCompetitionChartView chartPriceCompetition = ViewBindings.findChildViewById(rootView, id);
            if (chartPriceCompetition == null) {
                break missingId;
            }

            id = R.id.chart_price_competition_volumn;
            PriceCompetitionVolumeView chartPriceCompetitionVolumn = ViewBindings.findChildViewById(rootView, id);
            if (chartPriceCompetitionVolumn == null) {
                break missingId;
            }

            id = R.id.divider_avg_marker;
            View dividerAvgMarker = ViewBindings.findChildViewById(rootView, id);
            if (dividerAvgMarker == null) {
                break missingId;
            }

            id = R.id.fl_gear_one;
            FrameLayout flGearOne = ViewBindings.findChildViewById(rootView, id);
            if (flGearOne == null) {
                break missingId;
            }

            id = R.id.fl_individual_detail_container;
            FrameLayout flIndividualDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (flIndividualDetailContainer == null) {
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

            // Image lookups such as this one only confirm that the view exists. bind sets no
            // drawable or visibility on them.
            id = R.id.iv_cyq_switcher;
            ImageView ivCyqSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (ivCyqSwitcher == null) {
                break missingId;
            }

            id = R.id.iv_intro;
            ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
            if (ivIntro == null) {
                break missingId;
            }

            id = R.id.iv_special_index_right_logo;
            ImageView ivSpecialIndexRightLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialIndexRightLogo == null) {
                break missingId;
            }

            id = R.id.iv_sub_kline_lock;
            ImageView ivSubKlineLock = ViewBindings.findChildViewById(rootView, id);
            if (ivSubKlineLock == null) {
                break missingId;
            }

            id = R.id.layoutAVGMarker;
            ConstraintLayout layoutAVGMarker = ViewBindings.findChildViewById(rootView, id);
            if (layoutAVGMarker == null) {
                break missingId;
            }

            id = R.id.layout_type_label;
            ConstraintLayout layoutTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (layoutTypeLabel == null) {
                break missingId;
            }

            // This id is typed LinearLayout while ll_chart_price_competition_volumn is typed
            // ConstraintLayout. The ll_ prefix therefore does not tell which class the layout must
            // use under a given id.
            id = R.id.ll_avg_volumn_chart_view;
            LinearLayout llAvgVolumnChartView = ViewBindings.findChildViewById(rootView, id);
            if (llAvgVolumnChartView == null) {
                break missingId;
            }

            id = R.id.ll_chart_price_competition_volumn;
            ConstraintLayout llChartPriceCompetitionVolumn = ViewBindings.findChildViewById(rootView, id);
            if (llChartPriceCompetitionVolumn == null) {
                break missingId;
            }

            id = R.id.ll_quick_index;
            ConstraintLayout llQuickIndex = ViewBindings.findChildViewById(rootView, id);
            if (llQuickIndex == null) {
                break missingId;
            }

            id = R.id.ll_sub_avg_cover;
            LinearLayout llSubAvgCover = ViewBindings.findChildViewById(rootView, id);
            if (llSubAvgCover == null) {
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

            // rcSpecialIndex is only located. Nothing in this class sets its layout manager or
            // adapter.
            id = R.id.rc_special_index;
            RecyclerView rcSpecialIndex = ViewBindings.findChildViewById(rootView, id);
            if (rcSpecialIndex == null) {
                break missingId;
            }

            id = R.id.rl_chart_avg_view;
            LinearLayout rlChartAvgView = ViewBindings.findChildViewById(rootView, id);
            if (rlChartAvgView == null) {
                break missingId;
            }

            id = R.id.rl_gear_one;
            ConstraintLayout rlGearOne = ViewBindings.findChildViewById(rootView, id);
            if (rlGearOne == null) {
                break missingId;
            }

            id = R.id.tvAvgTime;
            FontTextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgTime == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_drop_btn;
            TextView tvDropBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDropBtn == null) {
                break missingId;
            }

            id = R.id.tv_expired;
            TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvExpired == null) {
                break missingId;
            }

            id = R.id.tvJh;
            TextView tvJh = ViewBindings.findChildViewById(rootView, id);
            if (tvJh == null) {
                break missingId;
            }

            id = R.id.tv_price_competition_volume_time;
            TextView tvPriceCompetitionVolumeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCompetitionVolumeTime == null) {
                break missingId;
            }

            id = R.id.view_edge;
            View viewEdge = ViewBindings.findChildViewById(rootView, id);
            if (viewEdge == null) {
                break missingId;
            }

            id = R.id.view_price_competition_volume_shade;
            View viewPriceCompetitionVolumeShade = ViewBindings.findChildViewById(rootView, id);
            if (viewPriceCompetitionVolumeShade == null) {
                break missingId;
            }

            // This lookup behaves like all the others. A new required id needs its own block
            // before the return and a constructor argument in the matching position.
            id = R.id.view_quick_index;
            View viewQuickIndex = ViewBindings.findChildViewById(rootView, id);
            if (viewQuickIndex == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again here, giving the
            // same object already held in container.
            return new StubStockAvgViewBinding((ConstraintLayout) rootView, avgAvP, avgNewMarker, avgNewPrice,
                    avgRatio, avgRiseFall, avgTvP, avgTvValue, avgVolumnChartView, chartAvgView, container,
                    chartPriceCompetition, chartPriceCompetitionVolumn, dividerAvgMarker, flGearOne,
                    flIndividualDetailContainer, indexMarkLabel, ivAvgOverlayClose, ivCyqSwitcher, ivIntro,
                    ivSpecialIndexRightLogo, ivSubKlineLock, layoutAVGMarker, layoutTypeLabel, llAvgVolumnChartView,
                    llChartPriceCompetitionVolumn, llQuickIndex, llSubAvgCover, overlayAvgRiseFall,
                    overlayAvgStockName, rcSpecialIndex, rlChartAvgView, rlGearOne, tvAvgTime, tvContinue, tvDropBtn,
                    tvExpired, tvJh, tvPriceCompetitionVolumeTime, viewEdge, viewPriceCompetitionVolumeShade,
                    viewQuickIndex);
        }
        // Worked case: if all lookups through tv_continue succeed and tv_drop_btn is absent, id is
        // R.id.tv_drop_btn. getResourceName then returns its package:id/tv_drop_btn form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException whose message carries the resource name
        // rather than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
