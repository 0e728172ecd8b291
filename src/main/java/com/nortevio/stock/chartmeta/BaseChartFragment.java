/*
 * Holds the view references, listeners and chart state for a stock chart screen, and builds the
 * argument bundle for a new ChartFragment. Each chart section (intraday, five-day, kline, mark
 * views) lives in its own ViewStub and is inflated on demand by an init method, which fills the
 * matching public fields from that section's subtree. The init methods read getView(), so they do
 * nothing until the fragment's view exists. initLineTypeTabs instead takes the root as a
 * parameter. The set* methods only store callbacks and flags in fields for other code to read. The
 * lifecycle overrides call super and then report the event to the analytics tracking helper.
 */
package com.nortevio.stock.chartmeta;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.chart3.ChartControlListener;
import app.chart3.ChartGestureController;
import chartcore.ChartHelper;
import app.chart3.ChartScroller;
import app.chart3.ChartSettings;
import chartcore.CyqInitCompletedListener;
import app.chart3.ItemActionListener;
import app.chart3.ItemClickListener;
import app.chart3.ItemLongClickListener;
import app.chart3.LineTypeProvider;
import app.chart3.PermissionChecker;
import app.chart3.PermissionCheckerImpl;
import app.chart3.StringCallback;
import app.chart3.ToggleCallback;
import chart2.CombinedChart2;
import chart2.KlineAdapter;
import chart2.TimeBarChartData;
import chart2.TimeLineChartData;
import app.chart9.ChartDispatcher;
import app.chart9.PriceCompetitionPresenter;
import app.chart9.SpecialIndexPanel;
import chart.theme2.ChartTheme;
import app.chart.avg.AvgChartHeader;
import app.chart.avg.FqSwitchController;
import chart3.StockChart;
import app.chart.data.StockDataPresenter;

import com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.OverlayKlineBean;
import com.nortevio.stock.chartmeta.model.PriceCompetitionType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.TimerAxis;
import com.nortevio.stock.chartmeta.util.ChartIndicatorLoader;
import com.nortevio.stock.chartmeta.view.AvgChartView;
import com.nortevio.stock.chartmeta.view.AvgVolumnChartView;
import com.nortevio.stock.chartmeta.view.BullBearSwitchView;
import com.nortevio.stock.chartmeta.view.IndexChartView;
import com.nortevio.stock.chartmeta.view.KlineChartView;
import com.nortevio.stock.chartmeta.view.LoadingView;
import com.nortevio.stock.chartmeta.view.PriceCompetitionChartView;
import com.nortevio.stock.chartmeta.view.PriceCompetitionVolumeView;
import com.nortevio.stock.chartmeta.widget.AvgMarkView;
import com.nortevio.stock.chartmeta.widget.ExRightMarkView;
import com.nortevio.stock.chartmeta.widget.FqBottomDialogFragment;
import com.nortevio.stock.chartmeta.widget.IndexTabVerticalContainer;
import com.nortevio.stock.chartmeta.widget.KlineMarkView;
import com.nortevio.stock.chartmeta.widget.LineTypeTabContainer;
import com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialog;
import com.lorneza.data.fq.BfqInfo;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseChartFragment extends Fragment {

    /**
     * Bundle key for the full-screen flag; newInstance writes it, and code reading the arguments
     * has to use this same constant.
     */
    public static final String ENABLE_FULL_SCREEN = "enableFullScreen";

    /**
     * Final, so the list instance stays fixed for the fragment's lifetime; only its contents
     * change, and code holding a reference keeps seeing the current entries.
     */
    public final List<BfqInfo> bfqInfoList = new ArrayList<>();

    public boolean isSubChartShown;
    public AppCompatTextView tvOverlayPrice;
    public AppCompatTextView tvOverlayChange;
    public AppCompatTextView tvOverlayName;
    public AppCompatImageView overlayCloseButton;
    public LinearLayout llOverlayLabel;
    public AppCompatTextView tvOverlayLineType;
    public boolean isOverlayShown;
    public StockChart stockChart;
    public RelativeLayout mainIndexBackground;
    public TextView tvMarkLabel;
    public TextView tvRainbowQuestion;
    public RelativeLayout rlSubKlineChartView; // 副图布局
    /**
     * Starts true, so the main chart counts as enabled until setMainChartEnabled(false) is called.
     */
    public boolean isMainChartEnabled = true;
    public View avgInflatedView;
    public View klineInflatedView;
    public View avgIntroButton;
    public LinearLayout llSubAvgCover;
    public KlineAdapter klineChartData;
    public ChartGestureController avgGestureController;
    public ChartGestureController avg5dGestureController;
    public PriceCompetitionPresenter competitionPanel;
    public KlineMarkView klineMarkView;
    public KlineMarkView landKlineMarkView;
    public ExRightMarkView exRightMarkView;
    public AvgMarkView avgMarkView;
    public AvgMarkView landAvgMarkView;
    public ChartScroller klineScroller;
    public View klineIntroButton;
    public View.OnClickListener cyqIntroClickListener;
    public View.OnClickListener cyqDetailClickListener;
    public TextView tvIndexMarkAvg;
    public TextView tvIndexMarkAvg5;
    public LinearLayout layoutActiveIndex;
    public BullBearSwitchView bullBearSwitchView;
    public TextView tvIndexUnlockCount;
    public TextView tvIndexLabel;
    public TextView tvMainIndex;
    public boolean isFullScreen;
    public LinearLayout llAvgVolumnChart;
    public ViewGroup avg5dContainer;
    public AvgVolumnChartView avg5dVolumnChartView;
    public TimeBarChartData avg5dVolumnData;
    public AvgVolumnChartView avgVolumnChartView;
    public TimeBarChartData avgVolumnData;
    public IndividualDetailFragment individualDetailFragment;

    public boolean isIndividualHidden;
    public ViewGroup layoutAvg5Marker;
    public AvgChartView avg5dChartView;
    public AvgChartView avgChartView;
    public PriceCompetitionChartView priceCompetitionChartView;
    public TimeLineChartData avg5dChartData;
    public TimeLineChartData avgChartData;
    public KlineChartView klineChartView;
    public IndexChartView indexChartView;
    public CombinedChart2 indexChartData;
    public ViewGroup layoutAvgMarker;
    public ViewGroup avgContainer;
    public ViewGroup klineContainer;
    public ViewGroup individualDetailContainer;
    public View llPriceCompetitionVolume;
    public View priceCompetitionShade;
    public PriceCompetitionVolumeView priceCompetitionVolumeView;
    public ViewGroup flGearOne;
    public ViewGroup rlGearOne;
    public TextView tvDropBtnAvg;
    public FqSwitchController fqController;
    public boolean isUserVisible;
    public ViewGroup flChart;
    public ImageView fullscreenButton;
    public View maskView;
    public boolean isLoaded;
    public ChartHelper chartHelper;

    public FqBottomDialogFragment fqBottomDialog;

    /**
     * Each fragment creates its own PermissionCheckerImpl, so this field is non-null from
     * construction even if nothing replaces it.
     */
    public PermissionChecker defaultListener = new PermissionCheckerImpl();

    public View landscapeTabLayout;
    public ChartControlListener ctlListener;
    public ChartEventListener chartLoadListener;
    public QuoteData lastQuoteData;
    public View portraitTabLayout;
    public LineTypeTabContainer landLineTypeTab;
    public ChartSettings chartSettings;
    public LoadingView loadingView;
    public LineTypeTabContainer lineTypeTab;
    public TextView tvDropBtn;
    public FrameLayout ambitionWarningView;
    public FrameLayout ambitionParameterView;
    public TextView tvSubIndexLabel;
    public LinearLayout llSubKlineCover;
    public IndexTabVerticalContainer indexTabContainer;
    public TalsaNorParameterType talsaNorParameterType;
    public OverlayKlineBottomDialog overlayKlineDialog;
    public SpecialIndexPanel specialIndexPanel;
    public StockDataPresenter stockDataPresenter;

    public TimerAxis timerAxis;
    public AvgChartHeader avgChartHeader;
    /**
     * Starts as "VOLUME", and setChartPresenter may pass this value to the presenter before any
     * index has been chosen.
     */
    public String mainIndexName = "VOLUME";

    public ChartIndicatorLoader indexTabListener;
    public LineTypeProvider lineTypeProvider;
    public app.chart3.ChartEventListener klineListener;
    public ItemActionListener lineTypeListener;
    public ItemClickListener coverageListener;
    public ItemLongClickListener introductionListener;
    public StringCallback commonListener;
    public ToggleCallback cyqSwitcherListener;
    public IndexSwitchListener indexSwitchListener;

    /**
     * The body is empty: the listener passed in is not kept in any field.
     */
    public void setOnCyqInitCompletedListener(CyqInitCompletedListener cyqInitCompletedListener) {
    }

    /**
     * Sub-chart index name, also starting at "VOLUME" and kept apart from mainIndexName, so main
     * and sub charts can show different indexes.
     */
    public String subIndexName = "VOLUME";
    /**
     * Starts on the intraday line type with forward-adjusted prices (QFQ); setChartPresenter can
     * report these defaults as they stand.
     */
    public LineType lineType = LineType.avg;
    public FQType fqType = FQType.QFQ;

    public QuoteData quoteData;
    /**
     * Both positions start at -1, which is not a valid list position, so no index tab counts as
     * selected until one is assigned.
     */
    public int selectedIndexPos = -1;
    public int selectedSubIndexPos = -1;
    /**
     * Starts true; nothing in this class changes it.
     */
    public boolean isAdjusted = true;

    public ChartDispatcher chartDispatcher;
    public CategoryInfo categoryInfo;

    /**
     * The price competition mode starts at AUTO_START until another value is assigned.
     */
    public PriceCompetitionType priceCompetitionType = PriceCompetitionType.AUTO_START;
    public OverlayKlineBean overlayKlineBean;

    public String sourceType;
    // Views and state ChartFragment reads (the avg/kline headers, lock and intro buttons, the WIN
    // open/renew strip, the special index anchors and the overlay entry).
    public View avgHeaderView;
    public View avg5dHeaderView;
    public View avgExpandButton;
    public View avgLockButton;
    public View avgIndexAnchor;
    public View klineIndexAnchor;
    public View guideView;
    public View mainIndexLockButton;
    public View subIndexLockButton;
    public View subIndexIntroButton;
    public View overlayEntryView;
    public View openWinLayout;
    public TextView renewTitleView;
    public TextView renewButton;
    public app.chart3.ParameterQuery parameterQuery;
    // Read by AbstractChartFragment: the net reminder (inflated from stub_net_reminder), the
    // status panel shown in source type "3", and the detail fragment's pending refresh flags.
    public View netRemindView;
    public View statusPanel;
    public boolean primaryRefreshPending;
    public boolean secondaryRefreshPending;

    /**
     * Callback contract for chart-level events. Implementers receive the full-screen state, a
     * selected content string, and plain clicks.
     */
    public interface ChartEventListener {
        void onChartToggled(boolean isFullScreen);

        void onChartSelected(String content);

        void onChartClick();
    }

    /**
     * Reports the line type together with the main and sub index names in a single call, so a
     * listener sees all three values at once.
     */
    public interface IndexSwitchListener {
        void onIndexSwitched(LineType lineType, String mainIndex, String subIndex);
    }

    /**
     * Chains to the three-argument overload with no source type and full screen enabled, so
     * newInstance(info) matches newInstance(info, null, true).
     */
    public static ChartFragment newInstance(CategoryInfo categoryInfo) {
        return newInstance(categoryInfo, null);
    }

    public static ChartFragment newInstance(CategoryInfo categoryInfo, String sourceType) {
        return newInstance(categoryInfo, sourceType, true);
    }

    /**
     * The category is always stored under "CategoryInfo". The "type" key is written only for a
     * non-null sourceType, so a null source type leaves the key absent rather than set to null.
     */
    public static ChartFragment newInstance(CategoryInfo categoryInfo, String sourceType, boolean enableFullScreen) {
        ChartFragment fragment = new ChartFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CategoryInfo", categoryInfo);
        if (sourceType != null) {
            bundle.putString("type", sourceType);
        }
        bundle.putBoolean(ENABLE_FULL_SCREEN, enableFullScreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the current field value; the field is public, so other code can change it without
     * going through any setter.
     */
    public LineType getLineType() {
        return lineType;
    }

    /**
     * Inflates the five-day section at most once. The guard returns if either chart view is
     * already set, because an inflated ViewStub is removed from the hierarchy and looking it up
     * again would return null.
     */
    public void initAvg5dViews() {
        if (avg5dChartView != null || avg5dVolumnChartView != null) {
            return;
        }
        View rootView = getView();
        // With no view yet, nothing is inflated and every five-day field stays null, so a later
        // call can still do the work.
        if (rootView == null) {
            return;
        }
        ViewStub avg5ViewStub = rootView.findViewById(R.id.stub_avg5_view);
        View avg5InflatedView = avg5ViewStub.inflate();
        layoutAvg5Marker = avg5InflatedView.findViewById(R.id.layoutAVG5Marker);
        avg5dChartView = avg5InflatedView.findViewById(R.id.chart_avg5_view);
        avg5dContainer = avg5InflatedView.findViewById(R.id.chart_avg5_view_container);
        avg5dVolumnChartView = avg5InflatedView.findViewById(R.id.avg5_volumn_chart_view);
        // index_mark_label also exists in the intraday section. The lookup is scoped to this
        // section's subtree, so tvIndexMarkAvg5 and tvIndexMarkAvg refer to different TextViews.
        tvIndexMarkAvg5 = avg5InflatedView.findViewById(R.id.index_mark_label);
        // The header texts (avgTvP, tvJh, ...) sit directly in the inflated section.
        avg5dHeaderView = avg5InflatedView;
    }

    /**
     * Inflates the intraday section at most once. Like initAvg5dViews, it returns early if the
     * section is already inflated or no view exists.
     */
    public void initAvgViews() {
        // Same once-only guard as initAvg5dViews: one non-null chart view is enough to skip, even
        // if other fields from this section are still null.
        if (avgChartView != null || avgVolumnChartView != null) {
            return;
        }
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        // The inflated root is kept in avgInflatedView, and avgHeaderView and avgIndexAnchor point
        // to the same view.
        ViewStub avgViewStub = rootView.findViewById(R.id.stub_avg_view);
        avgInflatedView = avgViewStub.inflate();
        layoutAvgMarker = avgInflatedView.findViewById(R.id.layoutAVGMarker);
        avgChartView = avgInflatedView.findViewById(R.id.chart_avg_view);
        priceCompetitionChartView = avgInflatedView.findViewById(R.id.chart_price_competition);
        priceCompetitionVolumeView = avgInflatedView.findViewById(R.id.chart_price_competition_volumn);
        priceCompetitionShade = avgInflatedView.findViewById(R.id.view_price_competition_volume_shade);
        llPriceCompetitionVolume = avgInflatedView.findViewById(R.id.ll_chart_price_competition_volumn);
        avgContainer = avgInflatedView.findViewById(R.id.chart_avg_view_container);
        llAvgVolumnChart = avgInflatedView.findViewById(R.id.ll_avg_volumn_chart_view);
        avgVolumnChartView = avgInflatedView.findViewById(R.id.avg_volumn_chart_view);
        tvIndexMarkAvg = avgInflatedView.findViewById(R.id.index_mark_label);
        avgIntroButton = avgInflatedView.findViewById(R.id.iv_intro);
        llSubAvgCover = avgInflatedView.findViewById(R.id.ll_sub_avg_cover);
        individualDetailContainer = avgInflatedView.findViewById(R.id.fl_individual_detail_container);
        tvDropBtnAvg = avgInflatedView.findViewById(R.id.tv_drop_btn);
        // categoryInfo is dereferenced here, so it must be set before this runs. With
        // isIndividualHidden false and an INDIVIDUAL quotation type the container is VISIBLE; if
        // either condition fails, for example any other quotation type, it is GONE.
        individualDetailContainer.setVisibility(
                !isIndividualHidden && categoryInfo.getQuotationType() == QuotationType.INDIVIDUAL ? View.VISIBLE : View.GONE
        );
        flGearOne = avgInflatedView.findViewById(R.id.fl_gear_one);
        rlGearOne = avgInflatedView.findViewById(R.id.rl_gear_one);
        // The section also holds the header texts and the special index strip (rc_special_index).
        avgHeaderView = avgInflatedView;
        avgIndexAnchor = avgInflatedView;
        // iv_sub_kline_lock also appears in the kline section. This scoped lookup gives the
        // intraday copy, and subIndexLockButton holds the kline copy.
        avgLockButton = avgInflatedView.findViewById(R.id.iv_sub_kline_lock);
        // The avg and kline sections share one IndexTabVerticalContainer, and whichever is
        // inflated first creates it. It captures indexTabListener at that moment, so
        // setIndexListeners has to run before the first init call for the loader to take effect.
        if (indexTabContainer == null) {
            indexTabContainer = new IndexTabVerticalContainer(indexTabListener, getContext());
        }
    }

    /**
     * Inflates the kline section at most once. It skips when either the main kline view or the
     * sub-index view is already set, and it returns early while getView() is null.
     */
    public void initKlineViews() {
        if (klineChartView != null || indexChartView != null) {
            return;
        }
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        ViewStub viewStub = rootView.findViewById(R.id.stub_kline_view);
        klineInflatedView = viewStub.inflate();
        klineContainer = klineInflatedView.findViewById(R.id.kline_chart_view_container);
        klineChartView = klineInflatedView.findViewById(R.id.chart_module_kline_chart_view);
        indexChartView = klineInflatedView.findViewById(R.id.chart_sub_kline_chart_view);
        // rlSubKlineChartView wraps the sub chart; the kline view, sub-index view and container
        // are separate lookups in the same subtree.
        rlSubKlineChartView = klineInflatedView.findViewById(R.id.rl_chart_sub_kline_chart_view);
        // Same shared container as in initAvgViews. Creating it here too means either section can
        // be inflated first.
        if (indexTabContainer == null) {
            indexTabContainer = new IndexTabVerticalContainer(indexTabListener, getContext());
        }
        layoutActiveIndex = klineInflatedView.findViewById(R.id.layout_active_index);
        tvIndexUnlockCount = klineInflatedView.findViewById(R.id.tv_index_unlock_count);
        tvIndexLabel = klineInflatedView.findViewById(R.id.tv_index_label);
        // iv_intro and tv_drop_btn share ids with views in the intraday section. Because the
        // lookups go through klineInflatedView, klineIntroButton and tvDropBtn hold the kline
        // copies, not the intraday ones.
        klineIntroButton = klineInflatedView.findViewById(R.id.iv_intro);
        subIndexLockButton = klineInflatedView.findViewById(R.id.iv_sub_kline_lock);
        // The kline section's own root serves as the anchor, in the same way that avgIndexAnchor
        // is the intraday root.
        klineIndexAnchor = klineInflatedView;
        exRightMarkView = klineInflatedView.findViewById(R.id.kline_ex_mark_view);
        mainIndexBackground = klineInflatedView.findViewById(R.id.rl_main_chart_index_bg);
        llSubKlineCover = klineInflatedView.findViewById(R.id.ll_sub_kline_cover);
        tvSubIndexLabel = klineInflatedView.findViewById(R.id.tvSubLabel);
        tvDropBtn = klineInflatedView.findViewById(R.id.tv_drop_btn);
        ambitionParameterView = klineInflatedView.findViewById(R.id.fl_index_ambition_parameter);
        ambitionWarningView = klineInflatedView.findViewById(R.id.fl_index_ambition_warning);
        tvMainIndex = klineInflatedView.findViewById(R.id.tv_main_index);
        // topLayout is declared after this method; Java field order has no effect on access, so it
        // is assigned here like every other field.
        topLayout = klineInflatedView.findViewById(R.id.top_layout);
        tvMarkLabel = klineInflatedView.findViewById(R.id.mark_label);
        tvRainbowQuestion = klineInflatedView.findViewById(R.id.tv_rainbow_question);
        bullBearSwitchView = klineInflatedView.findViewById(R.id.vBullBearSwitch);
        llOverlayLabel = klineInflatedView.findViewById(R.id.ll_overlay_label);
        tvOverlayLineType = klineInflatedView.findViewById(R.id.tv_overlay_line_type);
        tvOverlayName = klineInflatedView.findViewById(R.id.tv_overlay_stock_name);
        tvOverlayPrice = klineInflatedView.findViewById(R.id.tv_overlay_close_price);
        tvOverlayChange = klineInflatedView.findViewById(R.id.tv_overlay_up_drop_percent);
        overlayCloseButton = klineInflatedView.findViewById(R.id.iv_overlay_close);
        // The WIN open and renew strip and the index lock and intro buttons are only looked up
        // here; any visibility or click handling happens outside this class.
        openWinLayout = klineInflatedView.findViewById(R.id.open_win_layout);
        renewTitleView = klineInflatedView.findViewById(R.id.renew_title_view);
        renewButton = klineInflatedView.findViewById(R.id.renew_button);
        mainIndexLockButton = klineInflatedView.findViewById(R.id.main_index_lock_button);
        subIndexIntroButton = klineInflatedView.findViewById(R.id.sub_index_intro_button);
    }

    public ConstraintLayout topLayout;

    /**
     * Has no once-only guard, unlike the other init methods. Each call inflates both mark stubs,
     * so it must run only once per view, because the stubs are gone after the first inflation.
     */
    public void initMarkViews() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        View markLayout = ((ViewStub) rootView.findViewById(R.id.stub_mark_view)).inflate();
        avgMarkView = markLayout.findViewById(R.id.avg_mark_view);
        klineMarkView = markLayout.findViewById(R.id.kline_mark_view);
        // The landscape layout reuses the avg_mark_view and kline_mark_view ids. Scoping each
        // lookup to its own inflated layout is what keeps the portrait and landscape mark views
        // apart.
        View markLayoutL = ((ViewStub) rootView.findViewById(R.id.stub_mark_view_l)).inflate();
        landAvgMarkView = markLayoutL.findViewById(R.id.avg_mark_view);
        landKlineMarkView = markLayoutL.findViewById(R.id.kline_mark_view);
    }

    /**
     * Uses the root passed in instead of getView(), so it can run while getView() still returns
     * null, for example while the view is being created.
     */
    public void initLineTypeTabs(View rootView) {
        View lineTypeTabAndFqLayout = rootView.findViewById(R.id.ll_chart_container);
        // Paints the tab and FQ row with the background color of ChartTheme.defaultTheme at the
        // moment this runs; a later theme change does not repaint it here.
        lineTypeTabAndFqLayout.setBackgroundColor(ChartTheme.defaultTheme.commonStyle.backgroundColor);
        lineTypeTab = rootView.findViewById(R.id.line_type_tab_container);
        landLineTypeTab = rootView.findViewById(R.id.line_type_tab_container_l);

        portraitTabLayout = rootView.findViewById(R.id.line_type_tab_container_and_fq);
        landscapeTabLayout = rootView.findViewById(R.id.ll_line_type_tab_container_l);
        loadingView = rootView.findViewById(R.id.chart_module_progress_bar);
        flChart = rootView.findViewById(R.id.fl_chart);
        fullscreenButton = rootView.findViewById(R.id.iv_full_screen);
    }

    /**
     * The presenter is told the current line type and main index right away only when no index
     * loader has been set. Example: with untouched defaults and indexTabListener null, it receives
     * (LineType.avg, "VOLUME"); once setIndexListeners has stored a non-null loader, nothing is
     * sent.
     */
    public void setChartPresenter(ChartControlListener chartPresenter) {
        ctlListener = chartPresenter;
        if (indexTabListener == null) {
            chartPresenter.onLineTypeChanged(this.lineType, this.mainIndexName);
        }
    }

    public void setSwitchListener(ChartSettings chartSettings) {
        this.chartSettings = chartSettings;
    }

    /**
     * The argument is stored in isUserVisible as is, with no inversion.
     */
    public void setFullScreenHidden(boolean isHide) {
        this.isUserVisible = isHide;
    }

    public void setMainChartEnabled(boolean isEnabled) {
        this.isMainChartEnabled = isEnabled;
    }

    /**
     * Set these before the first initAvgViews or initKlineViews call, because the shared index tab
     * container reads indexTabListener when it is created.
     */
    public void setIndexListeners(ChartIndicatorLoader indexTabListener, LineTypeProvider lineTypeLoader) {
        // Set together: both fields are replaced on every call, so passing null for one clears it.
        this.indexTabListener = indexTabListener;
        this.lineTypeProvider = lineTypeLoader;
    }

    /**
     * This setter and the ones after it only keep the reference and do nothing else. A later call
     * replaces the earlier listener, and null clears it.
     */
    public void setCoverListener(app.chart3.ChartEventListener coverListener) {
        this.klineListener = coverListener;
    }

    public void setChartViewClickListener(ItemActionListener lineTypeListener) {
        this.lineTypeListener = lineTypeListener;
    }

    public void setOnCYQDetailClickListener(View.OnClickListener cyqDetailClickListener) {
        this.cyqDetailClickListener = cyqDetailClickListener;
    }

    public void setOnCYQIntroClickListener(View.OnClickListener cyqIntroClickListener) {
        this.cyqIntroClickListener = cyqIntroClickListener;
    }

    public void setOnChartCommonListener(StringCallback commonListener) {
        this.commonListener = commonListener;
    }

    public void setOnChartCoverageClickListener(ItemClickListener coverageListener) {
        this.coverageListener = coverageListener;
    }

    public void setOnChartIntroductionClickListener(ItemLongClickListener introductionListener) {
        this.introductionListener = introductionListener;
    }

    public void setOnCyqSwitcherChangeListener(ToggleCallback cyqSwitcherListener) {
        this.cyqSwitcherListener = cyqSwitcherListener;
    }

    public void setOnSwitchIndexListener(IndexSwitchListener indexSwitchListener) {
        this.indexSwitchListener = indexSwitchListener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // super runs first, so the fragment's hidden state is already updated when the tracking
        // helper records it.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        // The pause event is tracked after the framework's own onPause handling.
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The resume event is recorded after super.onResume, once the fragment is resumed.
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tracking helper receives the newly created view and saved state after the framework
        // callback has run.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the visibility hint to the tracking helper after super has stored it.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
