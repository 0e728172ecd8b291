/*
 * Holds typed references to the views of the meta_fragment_diagnosis_view layout so callers avoid
 * repeated lookups. A caller gets an instance through inflate, which inflates the layout and hands
 * the root to bind, or by calling bind directly on a root that is already inflated. bind looks up
 * every required id in a fixed order and wraps the three included sub-layouts in their own
 * bindings. It then either builds the binding or throws an exception naming the first missing id.
 * The constructor stores each view, some under a second, shorter field name as well, and getRoot
 * returns the layout's root ConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.meta.R;
import com.soltetec.meta.view.simple.SimpleAvgChart;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.text.DinTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Instances cannot change: every field is final and set once in the constructor, so a binding
 * stays tied to the view tree it was built from, and inflating the layout again needs a new
 * binding.
 */
public final class MetaFragmentDiagnosisViewBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts whatever view it is given to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottomSpace;

    @NonNull
    public final ConstraintLayout clChartContainer;

    @NonNull
    public final AppCompatImageView clRightBg;

    @NonNull
    public final ConstraintLayout clSvg;

    /**
     * A binding of the included error layout rather than a plain view: its own bind ran on the
     * view found under cl_svg_error, so that layout's children are reached through this object.
     */
    @NonNull
    public final MetaViewDiagnosisErrorTopBinding clSvgError;

    /**
     * Wraps the view found under include_analysis and is built the same way as clSvgError.
     */
    @NonNull
    public final MetaAnalysisViewBinding includeAnalysis;

    /**
     * The same pattern, for include_event_calendar.
     */
    @NonNull
    public final MetaEventCalendarViewBinding includeEventCalendar;

    @NonNull
    public final LinearLayoutCompat llcRiseDownContainer;

    @NonNull
    public final NestedScrollView nsvContainer;

    @NonNull
    public final ProgressContent pcContent;

    @NonNull
    public final RecyclerView rvListView;

    @NonNull
    public final SimpleAvgChart sacChartView;

    @NonNull
    public final SVGAImageView sivBarometer;

    @NonNull
    public final ShadowLayout slRecommendStockContainer;

    @NonNull
    public final DinTextView tvFallCount;

    @NonNull
    public final DinTextView tvFallLimitCount;

    @NonNull
    public final FontTextView tvMarketIndexChanged;

    @NonNull
    public final MediumBoldTextView tvMarketIndexName;

    @NonNull
    public final FontTextView tvMarketIndexPrice;

    @NonNull
    public final AppCompatTextView tvMarketIndexStatus;

    @NonNull
    public final MediumBoldTextView tvMarketWeatherStatus;

    @NonNull
    public final DinTextView tvRiseCount;

    @NonNull
    public final FontTextView tvRiseFallDescription;

    @NonNull
    public final DinTextView tvRiseLimitCount;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final DinTextView tvTodayDay;

    @NonNull
    public final DinTextView tvTodayMonth;

    @NonNull
    public final TXCloudVideoView txCVV;

    @NonNull
    public final View viewContainer;

    /**
     * The same views under the names MetaDiagnosisFragment uses (each is its id without the type
     * prefix, e.g. subTitle = tv_sub_title, progressContent = pc_content, videoView = txCVV).
     */
    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final MediumBoldTextView marketWeatherStatus;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final MediumBoldTextView marketIndexName;

    @NonNull
    public final DinTextView todayDay;

    @NonNull
    public final DinTextView todayMonth;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final SVGAImageView barometer;

    @NonNull
    public final AppCompatTextView marketIndexStatus;

    @NonNull
    public final FontTextView marketIndexPrice;

    @NonNull
    public final FontTextView marketIndexChanged;

    public MetaFragmentDiagnosisViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
            @NonNull ConstraintLayout clChartContainer, @NonNull AppCompatImageView clRightBg,
            @NonNull ConstraintLayout clSvg, @NonNull MetaViewDiagnosisErrorTopBinding clSvgError,
            @NonNull MetaAnalysisViewBinding includeAnalysis,
            @NonNull MetaEventCalendarViewBinding includeEventCalendar,
            @NonNull AppCompatImageView ivTitleImage, @NonNull LinearLayoutCompat llXAxi,
            @NonNull LinearLayoutCompat llcRiseDownContainer, @NonNull NestedScrollView nsvContainer,
            @NonNull ProgressContent pcContent, @NonNull RecyclerView rvListView,
            @NonNull SimpleAvgChart sacChartView, @NonNull SVGAImageView sivBarometer,
            @NonNull RelativeLayout slMarketContainer, @NonNull ShadowLayout slRecommendStockContainer,
            @NonNull DinTextView tvFallCount, @NonNull DinTextView tvFallLimitCount,
            @NonNull FontTextView tvMarketIndexChanged, @NonNull MediumBoldTextView tvMarketIndexName,
            @NonNull FontTextView tvMarketIndexPrice, @NonNull AppCompatTextView tvMarketIndexStatus,
            @NonNull MediumBoldTextView tvMarketWeatherStatus, @NonNull DinTextView tvRiseCount,
            @NonNull FontTextView tvRiseFallDescription, @NonNull DinTextView tvRiseLimitCount,
            @NonNull AppCompatTextView tvSubTitle, @NonNull DinTextView tvTodayDay,
            @NonNull DinTextView tvTodayMonth, @NonNull AppCompatTextView tvWelcomeContent,
            @NonNull TXCloudVideoView txCVV, @NonNull View viewContainer) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.clChartContainer = clChartContainer;
        this.clRightBg = clRightBg;
        this.clSvg = clSvg;
        this.clSvgError = clSvgError;
        this.includeAnalysis = includeAnalysis;
        this.includeEventCalendar = includeEventCalendar;
        this.llcRiseDownContainer = llcRiseDownContainer;
        this.nsvContainer = nsvContainer;
        this.pcContent = pcContent;
        this.rvListView = rvListView;
        this.sacChartView = sacChartView;
        this.sivBarometer = sivBarometer;
        this.slRecommendStockContainer = slRecommendStockContainer;
        this.tvFallCount = tvFallCount;
        this.tvFallLimitCount = tvFallLimitCount;
        this.tvMarketIndexChanged = tvMarketIndexChanged;
        this.tvMarketIndexName = tvMarketIndexName;
        this.tvMarketIndexPrice = tvMarketIndexPrice;
        this.tvMarketIndexStatus = tvMarketIndexStatus;
        this.tvMarketWeatherStatus = tvMarketWeatherStatus;
        this.tvRiseCount = tvRiseCount;
        this.tvRiseFallDescription = tvRiseFallDescription;
        this.tvRiseLimitCount = tvRiseLimitCount;
        this.tvSubTitle = tvSubTitle;
        this.tvTodayDay = tvTodayDay;
        this.tvTodayMonth = tvTodayMonth;
        this.txCVV = txCVV;
        this.viewContainer = viewContainer;
        // The alias fields are assigned from the same parameters as the prefixed ones, so subTitle
        // == tvSubTitle and so on; they are not separate views, and anything set through one name
        // shows through the other.
        this.subTitle = tvSubTitle;
        this.marketWeatherStatus = tvMarketWeatherStatus;
        this.progressContent = pcContent;
        this.marketIndexName = tvMarketIndexName;
        this.todayDay = tvTodayDay;
        this.todayMonth = tvTodayMonth;
        this.listView = rvListView;
        this.scrollContainer = nsvContainer;
        this.videoView = txCVV;
        this.barometer = sivBarometer;
        this.marketIndexStatus = tvMarketIndexStatus;
        this.marketIndexPrice = tvMarketIndexPrice;
        this.marketIndexChanged = tvMarketIndexChanged;
    }

    /**
     * Returns the root passed to the constructor, the top of the tree that every other field lives
     * in.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no ViewGroup from which to build the root's layout
     * params and the root's layout_ attributes are dropped; use the three-argument form when a
     * parent is known.
     */
    @NonNull
    public static MetaFragmentDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetaFragmentDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching: the parent is still used to
        // build layout params, and the inflater returns the layout root itself rather than the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.meta_fragment_diagnosis_view, parent, false);
        // Attaching requires a non-null parent; with attachToParent true and parent null, the next
        // line throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over a tree that is already inflated, whether it came from inflate or was
     * inflated elsewhere. It fails fast: the first id not found among rootView's descendants ends
     * the search and goes into the exception message, so with two views missing only the earlier
     * one in the order below is reported.
     */
    @NonNull
    public static MetaFragmentDiagnosisViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The labeled block works as a forward jump: each failed lookup breaks out to the error
        // code after the block, and only a full run reaches the return inside it. id always holds
        // the id of the lookup just tried, which is why it is declared outside the block.
        missingId: {
            id = R.id.bottomSpace;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.cl_chart_container;
            // The generic lookup casts to the declared type, so if the layout's view for
            // cl_chart_container is not a ConstraintLayout, this throws ClassCastException instead
            // of breaking to missingId; the same holds for every typed lookup below.
            ConstraintLayout clChartContainer = ViewBindings.findChildViewById(rootView, id);
            if (clChartContainer == null) {
                break missingId;
            }

            id = R.id.cl_right_bg;
            AppCompatImageView clRightBg = ViewBindings.findChildViewById(rootView, id);
            if (clRightBg == null) {
                break missingId;
            }

            id = R.id.cl_svg;
            ConstraintLayout clSvg = ViewBindings.findChildViewById(rootView, id);
            if (clSvg == null) {
                break missingId;
            }

            id = R.id.cl_svg_error;
            // Included layouts are found as plain Views and then bound by their own binding class.
            View clSvgError = ViewBindings.findChildViewById(rootView, id);
            if (clSvgError == null) {
                break missingId;
            }
            // Any failure inside the nested bind comes from that class, not from this method's
            // missingId path, and because it runs before the later lookups, such a failure
            // surfaces before a missing id further down.
            MetaViewDiagnosisErrorTopBinding binding_clSvgError = MetaViewDiagnosisErrorTopBinding.bind(clSvgError);

            id = R.id.include_analysis;
            View includeAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (includeAnalysis == null) {
                break missingId;
            }
            MetaAnalysisViewBinding binding_includeAnalysis = MetaAnalysisViewBinding.bind(includeAnalysis);

            id = R.id.include_event_calendar;
            View includeEventCalendar = ViewBindings.findChildViewById(rootView, id);
            if (includeEventCalendar == null) {
                break missingId;
            }
            MetaEventCalendarViewBinding binding_includeEventCalendar = MetaEventCalendarViewBinding.bind(
                    includeEventCalendar);

            // Like every id here, iv_title_image must exist for bind to succeed; the same holds
            // for llXAxi, sl_market_container and tv_welcome_content further down.
            id = R.id.iv_title_image;
            AppCompatImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleImage == null) {
                break missingId;
            }

            id = R.id.llXAxi;
            LinearLayoutCompat llXAxi = ViewBindings.findChildViewById(rootView, id);
            if (llXAxi == null) {
                break missingId;
            }

            id = R.id.llc_rise_down_container;
            LinearLayoutCompat llcRiseDownContainer = ViewBindings.findChildViewById(rootView, id);
            if (llcRiseDownContainer == null) {
                break missingId;
            }

            id = R.id.nsvContainer;
            NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
            if (nsvContainer == null) {
                break missingId;
            }

            id = R.id.pc_content;
            ProgressContent pcContent = ViewBindings.findChildViewById(rootView, id);
            if (pcContent == null) {
                break missingId;
            }

            id = R.id.rv_list_view;
            RecyclerView rvListView = ViewBindings.findChildViewById(rootView, id);
            if (rvListView == null) {
                break missingId;
            }

            id = R.id.sac_chart_view;
            SimpleAvgChart sacChartView = ViewBindings.findChildViewById(rootView, id);
            if (sacChartView == null) {
                break missingId;
            }

            id = R.id.siv_barometer;
            SVGAImageView sivBarometer = ViewBindings.findChildViewById(rootView, id);
            if (sivBarometer == null) {
                break missingId;
            }

            id = R.id.sl_market_container;
            RelativeLayout slMarketContainer = ViewBindings.findChildViewById(rootView, id);
            if (slMarketContainer == null) {
                break missingId;
            }

            id = R.id.sl_recommend_stock_container;
            ShadowLayout slRecommendStockContainer = ViewBindings.findChildViewById(rootView, id);
            if (slRecommendStockContainer == null) {
                break missingId;
            }

            id = R.id.tv_fall_count;
            DinTextView tvFallCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFallCount == null) {
                break missingId;
            }

            id = R.id.tv_fall_limit_count;
            DinTextView tvFallLimitCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFallLimitCount == null) {
                break missingId;
            }

            id = R.id.tv_market_index_changed;
            FontTextView tvMarketIndexChanged = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketIndexChanged == null) {
                break missingId;
            }

            id = R.id.tv_market_index_name;
            MediumBoldTextView tvMarketIndexName = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketIndexName == null) {
                break missingId;
            }

            id = R.id.tv_market_index_price;
            FontTextView tvMarketIndexPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketIndexPrice == null) {
                break missingId;
            }

            id = R.id.tv_market_index_status;
            AppCompatTextView tvMarketIndexStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketIndexStatus == null) {
                break missingId;
            }

            id = R.id.tv_market_weather_status;
            MediumBoldTextView tvMarketWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketWeatherStatus == null) {
                break missingId;
            }

            id = R.id.tv_rise_count;
            DinTextView tvRiseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRiseCount == null) {
                break missingId;
            }

            id = R.id.tv_rise_fall_description;
            FontTextView tvRiseFallDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRiseFallDescription == null) {
                break missingId;
            }

            id = R.id.tv_rise_limit_count;
            DinTextView tvRiseLimitCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRiseLimitCount == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_today_day;
            DinTextView tvTodayDay = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayDay == null) {
                break missingId;
            }

            id = R.id.tv_today_month;
            DinTextView tvTodayMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayMonth == null) {
                break missingId;
            }

            id = R.id.tv_welcome_content;
            AppCompatTextView tvWelcomeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeContent == null) {
                break missingId;
            }

            id = R.id.txCVV;
            TXCloudVideoView txCVV = ViewBindings.findChildViewById(rootView, id);
            if (txCVV == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            View viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes the layout root is a
            // ConstraintLayout; calling bind on a root of another type throws ClassCastException
            // here, after all lookups have run.
            return new MetaFragmentDiagnosisViewBinding((ConstraintLayout) rootView, bottomSpace, clChartContainer,
                    clRightBg, clSvg, binding_clSvgError, binding_includeAnalysis, binding_includeEventCalendar,
                    ivTitleImage, llXAxi, llcRiseDownContainer, nsvContainer, pcContent, rvListView, sacChartView,
                    sivBarometer, slMarketContainer, slRecommendStockContainer, tvFallCount, tvFallLimitCount,
                    tvMarketIndexChanged, tvMarketIndexName, tvMarketIndexPrice, tvMarketIndexStatus,
                    tvMarketWeatherStatus, tvRiseCount, tvRiseFallDescription, tvRiseLimitCount, tvSubTitle,
                    tvTodayDay, tvTodayMonth, tvWelcomeContent, txCVV, viewContainer);
        }
        // Reached only through a break, with id still holding the id of the failed lookup;
        // getResourceName turns it into a qualified name of the form package:id/tv_sub_title.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need no try block; the message, "Missing
        // required view with ID: " followed by that name, points to the layout entry to check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
