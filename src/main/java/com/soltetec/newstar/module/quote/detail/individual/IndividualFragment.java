/*
 * Runs the detail screen for one stock. When the view is created it binds extra views, sizes the
 * chart and pager containers, draws the optional-stock button, and asks the presenter for
 * quotation, finance-report type and valuation data, and the view model for handicap labels. The
 * presenter's results come back through the IndividualView callbacks, such as showSySj,
 * showDiagnosis and showFinanceReportType; these store values in fields and redraw the affected
 * views. currentLineType, currentIndexName and scrollY are shared by the chart callbacks, the DK
 * login overlay and the title bar, and the line type and index name survive recreation through
 * onSaveInstanceState and restoreState. Methods marked for main-thread EventBus delivery react to
 * login, permission, network, index-order and optional-list events, and onStop cancels the timer
 * that hides the wizard widget.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.stock.panel.LanriVanListFactoryKt;
import app.stock.panel.TrackingHelper;

import kotlin.Pair;
import kotlin.Unit;

import butterknife.BindView;
import butterknife.OnClick;

import app.quote2.DiagnoseTracker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.ngt.quotation.data.QuotationInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.util.ChartIndicatorLoader;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.banner.sensor.TrackScrollListener;
import com.soltetec.base.data.DetailLocation;
import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel;
import com.soltetec.jupiter.module.stockportrait.detail.StockPortraitDetailActivity;
import com.soltetec.meta.data.StockDetailMenuBean;
import com.soltetec.meta.ui.dialog.IndividualDetailMenuDialog;
import com.soltetec.newstar.module.chip.ChipDistributeDetailActivity;
import com.soltetec.newstar.module.quote.detail.BaseFdzqQuotationFragment;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.detail.QuotationDialogDetailActivity;
import com.soltetec.newstar.module.quote.detail.widget.IndividualAbnormalBubbleView;
import com.soltetec.newstar.module.quote.view.QuoteTitleBar;
import com.soltetec.newstar.support.widget.GuideView;
import com.soltetec.user.data.UserPermissionBean;
import com.soltetec.user.data.UserPermissionChange;
import com.soltetec.user.data.UserPermissionName;
import com.soltetec.user.ui.NineTransPermissionWidget;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.PkSySj;
import com.sina.ggt.httpprovider.data.StockImage;
import com.sina.ggt.httpprovider.data.ZTGeneData;
import com.sina.ggt.httpprovider.data.ai.AiBubbleData;
import com.sina.ggt.httpprovider.data.quote.LanriVanData;
import com.sina.ggt.sensorsdata.EventTrackKt;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import valnetro.StockSelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.numbers.ViewKt2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.share3.UserHelper;

import app.webbridge.WebViewActivityUtil;

import app.util3.StockUtils;

import app.sensors2.ViewScrollListener;

import permission4.UserPermissionManager;

import summary.CyqInitCompletedListener;
import app.stock.summary.OptionalStockHelper;
import app.stock.summary.QuoteLevelUtils;
import app.stock.summary.StockSummaryFormatterKt;
import app.stock.summary.IndividualPresenter;
import app.stock.summary.IndividualView;

import app.cache2.AppLaunchInfo;
import app.cache2.KvStore;
import app.cache2.WidgetCache;

import app.event.NetworkConnectEvent;


import scroll.StockScrollTopEvent;

import app.config2.AppInfo;
import app.common.RemoteConfig;
import app.format2.DisplayUtil;
import app.live.LiveVirtualStore;
import app.login.LoginHelper;
import app.news2.NewsRouter;
import app.news2.RouterServices;
import app.optional.OptionalStockManager;
import app.lanrivan.ExchangeInfo;
import app.quote.util.MarketCodesKt;
import app.selvirel.HxslDetailTracker;
import app.update.UpdateDialog;
import app.viewmodel.ViewModelUtil;
import navigation2.FlagHolder;
import navigation2.MarketNavigator;
import meta.MetaNoPermissionEvent;
import chart.IndexOrderEvent;

/**
 * Implements IndividualView so the presenter made in createPresenter can push results back to it,
 * and GuideView.OnFinishListener so that finishing the guide clears the first-visit flag in
 * onFinish2.
 */
@NBSInstrumented
public class IndividualFragment extends BaseFdzqQuotationFragment<IndividualPresenter> implements IndividualView, GuideView.OnFinishListener {
    public QuoteTitleBar quoteTitleBar;
    public LinearLayout llContainer;
    public AppCompatTextView tvRiskContent;
    public AppCompatTextView tvNoRisk;
    public TextView tvWfwgEntry;
    public TextView tvLwxgEntry;
    public AppCompatTextView tvRiskTags;
    public ConstraintLayout clPortrait;
    public ConstraintLayout clRisk;
    public FrameLayout flOptionalToggle;
    /**
     * Stays true until the first onLineTypeChanged call. That first call never sends the bs-point
     * entry event; only later switches can send it.
     */
    public boolean firstIndexSwitch = true;

    @Nullable
    @BindView(R.id.nest_scrollview)
    public FixedNestedScrollView nestedScrollView;
    /**
     * Valuation values from the presenter. The field is null until showSySj or showSySjError runs,
     * and refreshQuotationData passes it as it is to buildValuationPanel.
     */
    public PkSySj valuationData;
    @BindView(R.id.blackDiskWizardWidget)
    public BlackDiskWizardWidget blackDiskWizardWidget;

    @Override
    public void showSySjError() {
        // On failure a zero-filled value replaces any earlier data, but the panel is not rebuilt
        // here. The zeros appear at the next refreshQuotationData call.
        this.valuationData = new PkSySj(0.0, 0.0);

    }

    @Override
    public void showSySj(PkSySj sySj) {
        // The field is stored before the refresh because refreshQuotationData reads the field, not
        // this argument.
        this.valuationData = sySj;
        refreshQuotationData();
    }

    @Override
    public void showZtGene(@NonNull ZTGeneData body) {

    }

    /**
     * Chart period as last reported by onLineTypeChanged. updateFragmentContainerHeight, the DK
     * login overlay and onLoginStatusChanged all read it, and it is written to the saved-state
     * Bundle.
     */
    public LineType currentLineType = LineType.avg;
    /**
     * Indicator name that pairs with currentLineType. It starts at VOLUME, which is also the
     * fallback restoreState uses when the saved Bundle has no entry.
     */
    public String currentIndexName = "VOLUME";

    /**
     * Preference key that onFinish2 sets to false, stored under the package name.
     */
    private static final String KEY_FIRST_INDIVIDUAL = "key_first_individual";

    /**
     * Bundle keys shared by onSaveInstanceState, which writes them, and restoreState, which reads
     * them back.
     */
    private static final String KEY_CURRENT_LINE_TYPE = "key_current_line_type";
    private static final String KEY_CURRENT_INDEX_NAME = "key_current_index_name";
    /**
     * Page title attached to the analytics builder in createSensorsDataBuilder.
     */
    private static final String PAGE_NAME = "个股详情页";

    /**
     * Obtained in onViewCreated only when a context exists, so every fetchHandicapLabel call
     * checks it for null first.
     */
    public IndividualViewModel individualViewModel;

    /**
     * A value of -1 means no pending tab. setPendingIndexByLogin keeps a position only while the
     * user is logged out.
     */
    public int pendingIndex = -1;

    /**
     * Runs the add/remove flow for the optional-stock list in toggleOptionalStock and reports back
     * through onOptionalDialogDone.
     */
    public final OptionalStockHelper optionalHelper = new OptionalStockHelper();

    /**
     * One-way latch: onMetaNoPermissionEvent clears it before showing the dialog, so this fragment
     * instance shows the dialog at most once.
     */
    public boolean noPermissionPending = true;

    @Nullable
    @BindView(R.id.viewPageContainerView)
    public ConstraintLayout viewPageContainerView;

    @BindView(com.soltetec.common.data.R.id.fragment_container)
    public FrameLayout fragmentContainer;

    /**
     * 锚点布局,用于计算滚动视差偏移
     */
    public View anchorView;

    @BindView(R.id.llPreviewContainer)
    public View llPreviewContainer;

    @BindView(R.id.iv_new)
    public ImageView ivNew;

    /**
     * showLoginLayout inflates this stub the first time the overlay is needed. After that,
     * loginLayout holds the inflated view and the stub is not touched again.
     */
    @BindView(R.id.loginStub)
    public ViewStub loginStub;

    //布局容器
    public RelativeLayout loginLayout;

    /**
     * 当前的滚动距离
     */
    public int scrollY;

    /**
     * Set by showFinanceReportType once the request made in loadPageData returns. It is null
     * before that and is passed as it is when the finance report page opens.
     */
    public String financeReportType;

    @Nullable
    @BindView(R.id.change_percent)
    public TextView changedPercent;

    @Nullable
    @BindView(R.id.now_price)
    public TextView nowPrice;

    @Nullable
    @BindView(R.id.changed)
    public TextView changed;

    @BindView(R.id.nine_trans_layout)
    public NineTransPermissionWidget nineTransLayout;

    @BindView(R.id.iv_portrait_new)
    public ImageView ivPortraitNewTag;
    @BindView(R.id.financial_report)
    public TextView financialReport;

    @BindView(R.id.rl_dialog_bg)
    public View rlDialogBg;

    @BindView(R.id.rl_lanrivan_dialog_bg)
    public View rlLanrivanDialogBg;

    @BindView(R.id.fc_stock_detail_portrait_labels)
    public View fcStockDetailPortraitLabels;

    @BindView(R.id.shadowIv)
    public ImageView shadowIv;

    @BindView(R.id.spaceTop)
    public View spaceTop;

    @BindView(R.id.iv_optional_market_downUp)
    public View iv_optional_market_downUp;

    @BindView(R.id.tv_optional_market_name)
    public TextView tv_optional_market_name;

    @BindView(R.id.tv_optional_market_percent)
    public TextView tv_optional_market_percent;
    /**
     * Looked up by id in bindIndividualViews rather than bound by annotation, like the other
     * unannotated view fields.
     */
    public TextView tvLabel;
    public View viewMask;

    @BindView(R.id.rl_stock_portrait)
    public View rlStockPortrait;

    @BindView(R.id.tvDiagnosis)
    public TextView mTvDiagnosis;

    @BindView(R.id.tvBubble)
    public IndividualAbnormalBubbleView tvBubble;

    /**
     * tvOptional and tvOptionalAlt take turns. updateOptionalState makes one visible and the other
     * INVISIBLE, so the hidden one still keeps its space in the layout.
     */
    public TextView tvOptionalAlt;
    public TextView tvOptional;
    public View entryView;

    /**
     * Created on the first showDetailMenu call and reused afterwards, so its callbacks are
     * registered only once.
     */
    public IndividualDetailMenuDialog detailMenuDialog;
    /**
     * Every reader treats null as "no bubble": the menu gets a null intent code, and the bubble
     * login path uses the current time and an empty code.
     */
    public AiBubbleData aiBubbleData;

    /**
     * Puts the stock into the arguments as a Parcelable and the detail location as a Serializable,
     * so both survive when the framework recreates the fragment.
     */
    public static IndividualFragment newInstance(Stock stock, DetailLocation detailLocation) {

        Bundle args = new Bundle();
        args.putParcelable("key_stock_data", stock);
        args.putSerializable("key_detail_location", detailLocation);
        IndividualFragment fragment = new IndividualFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_quote_individual;
    }

    /**
     * Setup order matters: views are bound before anything touches them, data requests go out
     * before the first panel refresh, and the delayed scroll is scheduled last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models need requireContext(), so this block is skipped when there is no
        // context, and individualViewModel then stays null.
        if (getContext() != null) {
            individualViewModel = ViewModelUtil.obtainViewModel(requireContext(), IndividualViewModel.class);
            StockPortraitViewModel viewModel = ViewModelUtil.obtainViewModel(requireContext(), StockPortraitViewModel.class);
        }

        // This must run first, because the following steps use tvOptional, entryView,
        // nineTransLayout and the scroll view.
        bindIndividualViews(view);
        updateFragmentContainerHeight();
        setupScrollListeners();
        // The button is drawn before removeOptionalIfNeeded, which may toggle the stock out of the
        // list and redraw it through onOptionalDialogDone.
        updateOptionalState();
        removeOptionalIfNeeded();
        updateQuotationInfo();

        // Requests are sent before refreshQuotationData, so the panel appears at once with null
        // valuation and is rebuilt when showSySj arrives.
        loadPageData();
        refreshQuotationData();
        // Restoring after the loads lets the DK login overlay match the saved line type and index
        // name.
        restoreState(savedInstanceState);
        updateMarketIcon();
        setupAnchorAndEntry(view);
        bindCyqListeners();

        // Scheduled after setupScrollListeners has installed the layout listener that gives the
        // pager container its height.
        scheduleScrollToBottom();

        UserPermissionManager.Companion.getInstance().refreshPermissions();
    }

    /**
     * Looks up the views that have no binding annotation and wires their click handlers. clRisk
     * and clPortrait share onRiskImage, which picks the tab from the clicked view's id.
     */
    public final void bindIndividualViews(View view) {
        entryView = view.findViewById(R.id.entry_message_view);
        tvLabel = view.findViewById(R.id.tv_label);
        tvOptionalAlt = view.findViewById(R.id.tv_optional_alt);
        tvOptional = view.findViewById(R.id.tv_optional);
        viewMask = view.findViewById(R.id.view_mask);
        quoteTitleBar = view.findViewById(com.soltetec.common.data.R.id.title_bar);
        llContainer = view.findViewById(R.id.llContainer);
        clRisk = view.findViewById(R.id.clRisk);
        clPortrait = view.findViewById(R.id.clPortrait);

        tvRiskTags = view.findViewById(R.id.tvRiskTags);
        tvRiskContent = view.findViewById(R.id.tvRiskContent);
        flOptionalToggle = view.findViewById(R.id.flOptionalToggle);
        tvNoRisk = view.findViewById(R.id.tvNoRisk);
        tvWfwgEntry = view.findViewById(R.id.tvWfwgEntry);
        tvLwxgEntry = view.findViewById(R.id.tvTitle);


        // Calling setOnClickListener on a view replaces any listener it had before, so these calls
        // decide which handler runs for these two views.
        clRisk.setOnClickListener(this::onRiskImage);
        clPortrait.setOnClickListener(this::onRiskImage);

        // 仅在 2.7.0 版本展示画像新标签
        if ("2.7.0".equals(AppInfo.getVersionName())) {
            ivPortraitNewTag.setVisibility(View.VISIBLE);
        } else {
            ivPortraitNewTag.setVisibility(View.GONE);
        }

        flOptionalToggle.setOnClickListener(this::onOptionalToggleClick);

        tvWfwgEntry.setOnClickListener(this::onWfwgClick);
        tvLwxgEntry.setOnClickListener(this::onLwxgClick);
        mTvDiagnosis.setOnClickListener(this::onDiagnosisClick);
        ViewKt2.setClickListener(tvBubble, this::onAbnormalBubbleClick);
        // The mask, financial report, portrait, diagnosis and bubble views all start out GONE
        // here.
        viewMask.setVisibility(View.GONE);
        financialReport.setVisibility(View.GONE);
        rlStockPortrait.setVisibility(View.GONE);
        mTvDiagnosis.setVisibility(View.GONE);
        tvBubble.setVisibility(View.GONE);
    }

    /**
     * Returns early when there is no title bar or context. The icon comes from the stock's
     * exchange, and onChartRefreshed runs this method again.
     */
    public final void updateMarketIcon() {
        if (quoteTitleBar == null || getContext() == null) {
            return;
        }
        //更新标题栏市场头像
        int icon = ExchangeInfo.of(stock).getIconRes();
        quoteTitleBar.setMarket(icon);
    }

    /**
     * Returns null when no stock is set, so callers must be able to handle a missing builder.
     * Otherwise it adds the page title and the stock's market code under the key symbol.
     */
    @Override
    public SensorsDataNewHelper.SensorsDataBuilder createSensorsDataBuilder() {
        return stock != null ? super.createSensorsDataBuilder()
                .withTitle(PAGE_NAME)
                .withParam("symbol", stock.getMarketCode())
                : null;
    }

    /**
     * Registers four chart callbacks. The two click lambdas wrap their work in the instrumentation
     * enter/exit pair and then report the click, matching the other click handlers in this class.
     */
    public final void bindCyqListeners() {
        chartFragment.setOnCYQDetailClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            // stock.name and stock.symbol are read when the click happens, so stock must be set by
            // then.
            TrackingHelper.trackBargainingChipEnter("stock_detail_page", stock.name, stock.symbol);
            startActivity(new Intent(getContext(), ChipDistributeDetailActivity.class).putExtra("stock_key", stock));
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        chartFragment.setOnCYQIntroClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            if (getContext() != null) {
                startActivity(WebViewActivityUtil.openCyqIntroduction(getContext()));
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The listener object is handed this fragment.
        chartFragment.setOnCyqInitCompletedListener(new CyqInitCompletedListener(this));
        chartFragment.setOnCyqSwitcherChangeListener(isChecked -> onCyqSwitcherChanged(isChecked));
    }

    /**
     * Records the switch state only on a QuotationDetailActivity host. Any other host, or a
     * missing chart fragment, records nothing.
     */
    public final void onCyqSwitcherChanged(boolean isChecked) {
        if (chartFragment == null || getActivity() == null) return;
        if (!(getActivity() instanceof QuotationDetailActivity)) return;
        ((QuotationDetailActivity) getActivity()).cyqChecked = isChecked;
    }

    /**
     * Carries on only if the host's forBxzj flag is set, or if detailLocation asks for the video
     * tab or the scroll tab. Example: a null detailLocation with forBxzj false returns here.
     */
    public final void scheduleScrollToBottom() {
        if (!isForBxzj() && (detailLocation == null || (!detailLocation.isTabVideo() && !detailLocation.isScrollTab()))) {
            return;
        }
        if (getActivity() == null || getView() == null) {
            return;
        }
        // Posted instead of run now, because scrollToViewPageContainer reads
        // viewPageContainerView's height, which is 0 before layout.
        getView().postDelayed(this::scrollToViewPageContainer, 100L);
    }

    /**
     * Scrolls to a vertical offset equal to the pager container's height. A height of 0 leaves the
     * view at the top.
     */
    public final void scrollToViewPageContainer() {
        if (getView() == null) {
            return;
        }
        NestedScrollView scrollView = this.nestedScrollView;
        if (scrollView != null && viewPageContainerView != null) {
            scrollView.scrollTo(0, viewPageContainerView.getHeight());
        }
    }

    /**
     * Requires a stock with a non-empty market code and code. Otherwise entryView keeps whatever
     * visibility the layout gave it.
     */
    public final void setupAnchorAndEntry(View view) {
        anchorView = view.findViewById(R.id.anchorView);
        if (stock != null && !TextUtils.isEmpty(stock.getMarketCode()) && !TextUtils.isEmpty(stock.getCode())) {
            MarketNavigator.Companion.launch(this, entryView, stock.getMarketCode(), stock.name, "沪深");
            // The entry view is shown only when checkAppVersionWithListener returns false, and
            // hidden when it returns true.
            if (!RemoteConfig.checkAppVersionWithListener(requireContext(), null)) {
                entryView.setVisibility(View.VISIBLE);
            } else {
                entryView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With no saved state, the field defaults stay as they are. The overlay check runs in both
     * cases.
     */
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentLineType = (LineType) savedInstanceState.getSerializable(KEY_CURRENT_LINE_TYPE);
            // Falls back to VOLUME when the key is absent, so currentIndexName is non-null for the
            // equals call in updateLoginLayoutVisibility.
            currentIndexName = savedInstanceState.getString(KEY_CURRENT_INDEX_NAME, "VOLUME");
        }
        updateLoginLayoutVisibility(currentLineType, currentIndexName);
    }

    /**
     * Uses stock without checking it, so a stock must be present when the view is created. Results
     * come back through showFinanceReportType, showSySj or showSySjError, and the view model.
     */
    public final void loadPageData() {
        presenter.setQuotation(StockUtils.toQuotation(stock));
        presenter.loadFinanceReportType(stock);
        presenter.loadSySj(stock.market, stock.symbol);
        if (individualViewModel != null) {
            individualViewModel.fetchHandicapLabel(stock.market, stock.symbol);
        }
    }

    /**
     * Installs two listeners on the scroll view: a one-time layout listener that sizes the pager
     * container, and a scroll listener that tracks exposure, tab style and the title bar.
     */
    public final void setupScrollListeners() {
        // Waits for a layout pass in which the scroll view has a nonzero height, gives the pager
        // container exactly that height, then removes itself. While the height stays 0, it keeps
        // listening.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (nestedScrollView == null) {
                    return;
                }

                int height = nestedScrollView.getHeight();
                if (height != 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    viewPageContainerView.setLayoutParams(layoutParams);

                    // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN). Older releases
                    // only have the deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        nestedScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            }
        });
        // Two views are tracked for exposure: nineTransLayout and entryView. entryView's tag is
        // set to true before it is added to the list.
        List<View> trackViews = new ArrayList<>(1);
        trackViews.add(nineTransLayout);
        entryView.setTag(true);
        trackViews.add(entryView);

        nestedScrollView.setOnChangeListener(new TrackScrollListener(trackViews, new ViewScrollListener() {
            @Override
            public void onViewVisible(@NonNull View view, boolean isVisible) {
                // Dispatches on the view's type. A LinearLayout posts a FlagHolder carrying its
                // visibility; any other tracked view is reported as nineTransLayout exposure.
                if (view instanceof LinearLayout) {
                    EventBus.getDefault().post(new FlagHolder(isVisible));
                } else {
                    nineTransLayout.trackExposure(isVisible);
                }
            }

            @Override
            public void onScrollChange(@Nullable View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (viewPageContainerView == null) {
                    return;
                }
                // The pager container's window position decides the tab style. Once its top
                // reaches the title bar, the tabs get a background color; otherwise they get the
                // drawable.
                int[] locationBar = new int[2];
                viewPageContainerView.getLocationInWindow(locationBar);
                int locationBarY = locationBar[1];
                if (isContainerAtTitleBar(locationBarY)) {
                    updateTabBackgroundColor();
                } else {
                    setTabBackgroundDrawable();
                }
                // Stored so that refreshChartData can rebuild the title bar with the latest
                // offset.
                IndividualFragment.this.scrollY = scrollY;

                if (getActivity() == null || headerContainer == null || anchorView == null) {
                    return;
                }
                // The last argument is the header height minus the anchor height. Example: a 600
                // px header and a 100 px anchor give 500.
                titleBar.onStockChanged(getActivity(), stock, scrollY, headerContainer.getHeight() - anchorView.getHeight());
            }

        }));
    }

    /**
     * True when y is at most the status bar height plus the measured title bar height plus 2 px.
     * Example: status bar 72 and title bar 132 give a threshold of 206, so y=200 is true and y=210
     * is false. An unknown status bar height (-1) always gives false.
     */
    public final boolean isContainerAtTitleBar(int y) {
        int statusBarHeight = getStatusBarHeight();
        return statusBarHeight != -1 && y <= statusBarHeight + quoteTitleBar.getMeasuredHeight() + 2;
    }

    /**
     * Rebuilds the title bar's valuation panel from stock and valuationData on every call.
     * requireContext() throws if the fragment is detached.
     */
    @Override
    public void refreshQuotationData() {

        List<LanriVanData> datas = LanriVanListFactoryKt.buildValuationPanel(requireContext(), stock, valuationData);
        titleBar.setLandLanriVanData(datas);
        if (lanriVanFragment != null) {
            lanriVanFragment.updateQuote(stock);
        }
    }

    /**
     * Does the same title-bar update as the scroll listener, using the stored scrollY. It returns
     * early while any of the views it needs is missing.
     */
    @Override
    public void refreshChartData() {
        if (titleBar == null || getActivity() == null || headerContainer == null || anchorView == null) {
            return;
        }
        titleBar.onStockChanged(getActivity(), stock, scrollY, headerContainer.getHeight() - anchorView.getHeight());

    }

    /**
     * The portrait block is shown when the alarm tag, the summary tag or the dimension tags have
     * content. When all three are empty, the no-risk text takes its place.
     */
    @Override
    public void showDiagnosis(@NonNull StockImage body) {
        if (TextUtils.isEmpty(body.getAlarmNewTag()) && TextUtils.isEmpty(body.getCaSummaryTag()) && (body.getDimensionTags() == null || body.getDimensionTags().size() == 0)) {
            clPortrait.setVisibility(View.GONE);
            tvNoRisk.setVisibility(View.VISIBLE);
        } else {
            tvNoRisk.setVisibility(View.GONE);
            clPortrait.setVisibility(View.VISIBLE);
        }

        // A null risk content shows the fixed fallback text instead.
        tvRiskContent.setText(body.getRiskContent() == null ? "无风险" : body.getRiskContent());
        String tags = StockSummaryFormatterKt.buildSummary(body);
        // The layout weight grows with the number of '|'-separated tags: 1 gives 1, 2 gives 2, and
        // 3 or more give 2.5. An empty summary still splits into one element, so it gets weight 1.
        int count = tags.split("\\|").length;
        float weight;
        switch (count) {
            case 1:
                weight = 1f;
                break;
            case 2:
                weight = 2f;
                break;
            case 3:
            default:
                weight = 2.5f;
        }
        // Width 0 with a weight lets the parent LinearLayout share space by weight. The height is
        // fixed at 24 dp with a 6 dp start margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DisplayUtil.dpToPx(24f), weight);
        params.setMarginStart(DisplayUtil.dpToPx(6f));
        clPortrait.setLayoutParams(params);
        // An empty summary leaves the previous tag text in place.
        if (!TextUtils.isEmpty(tags)) {
            tvRiskTags.setText(tags);
        }
    }

    /**
     * Hides the whole row. showDiagnosis changes only the views inside it.
     */
    @Override
    public void showDiagnosisError() {
        llContainer.setVisibility(View.GONE);
    }

    @Override
    public IndividualPresenter createPresenter() {
        return new IndividualPresenter(this);
    }

    /**
     * Returns early when there is no chart fragment or the stock is not supported. Otherwise it
     * builds the indicator loader with applyLineType as its callback and gives the chart
     * resolveLineType.
     */
    @Override
    public void setupChartSettings() {
        //意外情况下的保护
        if (chartFragment == null) {
            return;
        }
        if (!StockUtils.isStockSupported(stock)) {
            return;
        }

        chartDataProvider = new ChartIndicatorLoader(1, this::applyLineType);
        chartFragment.setIndexListeners(chartDataProvider, this::resolveLineType);

        //按跳转参数指定周期及指标
        if (detailLocation != null && detailLocation.getLineType() != null) {
            // Runs only when detailLocation names a line type. Its main and sub indicators, where
            // present, are saved for that line type through the loader.
            if (detailLocation.getMainIndex() != null) {
                chartDataProvider.saveMainIndicator(detailLocation.getLineType(), detailLocation.getMainIndex(), requireContext());
            }
            if (detailLocation.getSubIndex() != null) {
                chartDataProvider.saveSubIndicator(detailLocation.getLineType(), detailLocation.getSubIndex(), requireContext());
            }
        }
    }

    /**
     * Copies a line type to the QuotationDetailActivity host. When detailLocation exists, its line
     * type is used instead of the reported one. Returns null as the Kotlin Unit result.
     */
    private Unit applyLineType(LineType lineType) {
        if (getActivity() instanceof QuotationDetailActivity) {
            ((QuotationDetailActivity) getActivity()).lineType = detailLocation != null ? detailLocation.getLineType() : lineType;
        }
        return null;
    }

    /**
     * Prefers detailLocation's line type, then the host's stored one. Returns null when the host
     * is not a QuotationDetailActivity.
     */
    private LineType resolveLineType() {
        if (getActivity() instanceof QuotationDetailActivity) {

            return detailLocation != null ? detailLocation.getLineType() : ((QuotationDetailActivity) getActivity()).lineType;
        }
        return null;
    }

    /**
     * Only indexes 1 and 2 are tracked, each with its own element content; any other index does
     * nothing.
     */
    @Override
    public void onIndexChanged(int index) {
        if (index == 1) {
            new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_stockpagepage_detail").track();

        } else if (index == 2) {
            new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_stockpagepage_largesingle").track();
        }
    }

    /**
     * Stores the new state first, because updateFragmentContainerHeight reads currentLineType.
     */
    @Override
    public void onLineTypeChanged(LineType lineType, String indexName) {
        this.currentLineType = lineType;
        this.currentIndexName = indexName;

        updateFragmentContainerHeight();
        // In landscape the chart height is adjusted as well; the container height update above
        // applies only in portrait.
        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            adjustChartHeight();
        }

        // The tracking title defaults to the line type's show text. DK (any case) and BULL_BEAR
        // (exact case) replace it with fixed labels.
        String contentText = lineType.getShowText();
        if ("DK".equalsIgnoreCase(indexName)) {
            contentText = "多空";
        } else if ("BULL_BEAR".equals(indexName)) {
            contentText = "bs";
        }

        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_Kxian_tab").withParam("title", contentText).track();
        // Fires only for k1d with BULL_BEAR, and never on the first call, because firstIndexSwitch
        // is cleared after this check.
        if (lineType == LineType.k1d && "BULL_BEAR".equals(indexName) && !firstIndexSwitch) {
            EventTrackKt.track("enter_bspoint_directions", new Pair<>("source", "switch_zt_index"));
        }
        firstIndexSwitch = false;
    }

    /**
     * Shows the overlay only for k1d with the index name DK, compared case-sensitively. Otherwise
     * it hides the overlay if it has been inflated. indexName must be non-null.
     */
    public final void updateLoginLayoutVisibility(LineType lineType, String indexName) {
        if (lineType == LineType.k1d && indexName.equals("DK")) {
            showLoginLayout();
        } else {
            if (loginLayout != null) {
                loginLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early when detached. The first call inflates the stub; later calls only make it
     * visible again. The background image is chosen from the requested orientation every time.
     */
    public final void showLoginLayout() {
        if (getActivity() == null) {
            return;
        }
        // The cast to ConstraintLayout.LayoutParams requires the stub's parent to be a
        // ConstraintLayout. The top margin comes from a dimension resource, and the login button
        // is wired to onPortraitClick.
        if (loginLayout == null) {
            loginStub.setLayoutInflater(getLayoutInflater());
            loginLayout = (RelativeLayout) loginStub.inflate();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) loginLayout.getLayoutParams();
            params.topMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.login_cover_top_margin);
            loginLayout.setLayoutParams(params);
            View view = loginLayout.findViewById(R.id.btnLogin);
            view.setOnClickListener(this::onPortraitClick);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
        }
        // Any requested orientation other than portrait, including unspecified, gets the
        // horizontal image.
        int resId;
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            resId = R.mipmap.ggt_cover_quote_login_v;
        } else {
            resId = R.mipmap.ggt_cover_quote_login_h;
        }
        loginLayout.setBackground(getThemeMipmap(resId));
    }

    /**
     * When the host's forBxzj flag is set, page index 2 is selected after the base class has set
     * up the pager.
     */
    @Override
    public void setupViewPager(View view) {
        super.setupViewPager(view);
        if (isForBxzj()) {
            viewPager.setCurrentItem(2);
        }
    }

    /**
     * False for any host that is not a QuotationDetailActivity.
     */
    public final boolean isForBxzj() {
        return getActivity() instanceof QuotationDetailActivity && ((QuotationDetailActivity) getActivity()).forBxzj;
    }

    /**
     * The result always comes from the base class; this override adds nothing to it.
     */
    @Override
    public boolean handleDispatchTouchEvent(MotionEvent ev) {

        if (nestedScrollView != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            chartView.getLocationOnScreen(location);
        }
        return super.handleDispatchTouchEvent(ev);
    }

    /**
     * With a login and a pending index, this passes the index to setPendingIndexByLogin, which
     * sees the user logged in and sets it to -1. So both branches end with pendingIndex at -1.
     */
    public void restorePendingIndex() {
        if (UserHelper.getInstance().isLoggedIn() && pendingIndex != -1) {
            setPendingIndexByLogin(pendingIndex, getActivity(), stock);
        } else {
            pendingIndex = -1;
        }
    }

    /**
     * Marks the first-visit flag false once the guide finishes. Skipped when detached.
     */
    @Override
    public void onFinish2(String arg) {
        if (getActivity() == null) {
            return;
        }
        KvStore.putBool(getActivity().getPackageName(), KEY_FIRST_INDIVIDUAL, false);
    }

    /**
     * Re-applies the market icon and the portrait container height after the chart refreshes.
     */
    @Override
    public void onChartRefreshed() {
        updateMarketIcon();
        updateFragmentContainerHeight();
    }

    /**
     * Works only in portrait with a container and a context. Example: a Shenzhen stock, a user
     * with level 3 or any level 2, and the avg line give 512 dp. Switching to a k-line falls back
     * to quote_chart_height.
     */
    public final void updateFragmentContainerHeight() {
        if (fragmentContainer != null && getContext() != null && getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // A new params object is built on every call, with width MATCH_PARENT and a height
            // chosen below.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            //分时线下满足市场与行情等级条件时显示为512dp
            if (MarketCodesKt.isShenzhenStock(stock) && (QuoteLevelUtils.isLevel3() || QuoteLevelUtils.hasAnyLevel2()) && currentLineType.equals(LineType.avg)) {
                params.height = DisplayUtil.dpToPx(512f);
            } else {
                params.height = getResources().getDimensionPixelSize(R.dimen.quote_chart_height);
            }
            fragmentContainer.setLayoutParams(params);
        }
    }

    /**
     * Only stores the value; it is used when the finance report page opens.
     */
    @Override
    public void showFinanceReportType(String financeReportType) {
        this.financeReportType = financeReportType;
    }

    /**
     * 点击一图解读财报
     */
    @OnClick(R.id.financial_report)
    public void onFinancialReportClick() {
        //页面跳转
        startActivity(WebViewActivityUtil.openFinancialReport(getActivity(), "一图读财报", financeReportType, stock));
        // The tab title is sent as an empty string. The stock's name and symbol identify which
        // report was opened.
        HashMap<String, String> params = new HashMap<>();
        params.put("page_title", "一图读财报");
        params.put("page_source", "stock_detail_page");
        params.put("tab_title", "");
        params.put("stock_name", stock.name);
        params.put("stock_no", stock.symbol);
        EventTrackKt.trackMap("enter_finance_report_page", params);
    }

    /**
     * On every resume, this redraws the optional button, reloads the diagnosis for supported
     * stocks and reports nineTransLayout as shown. onStop reports it hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateOptionalState();
        loadDiagnosisIfSupported();
        nineTransLayout.onShown();
    }

    /**
     * Results come back through showDiagnosis or showDiagnosisError.
     */
    public final void loadDiagnosisIfSupported() {
        if (StockUtils.isStockSupported(stock)) {
            presenter.loadStockDiagnosis(stock.symbol);
        }
    }

    /**
     * 刷新自选按钮状态
     */
    public final void updateOptionalState() {
        // Checks membership with the lower-cased market code, so stock must be non-null at this
        // point.
        boolean isOptional = OptionalStockManager.containsMarketCode(stock.getMarketCode().toLowerCase());
        if (isOptional) {

            tvOptional.setVisibility(View.VISIBLE);
            tvOptionalAlt.setVisibility(View.INVISIBLE);
            // Only the in-list state sets the remove icon on tvOptional; the text set below is the
            // same in both states.
            tvOptional.setCompoundDrawablesRelativeWithIntrinsicBounds(requireContext().getDrawable(R.mipmap.ic_bottom_optional_remove_stock), null, null, null);
        } else {
            tvOptional.setVisibility(View.INVISIBLE);
            tvOptionalAlt.setVisibility(View.VISIBLE);
        }
        tvOptional.setText("自选");

        if (stock != null) {
            trackOptionalStock(stock.symbol, stock.name);
        }


    }

    public final void trackOptionalStock(String symbol, String sName) {
    }

    /**
     * Creates an empty QuotationInfo when there is none, converts it to a stock filled with
     * exchange data, and copies float and total shares into flowMoney and totalMoney. The local
     * stock variable hides the field of the same name.
     */
    public final void updateQuotationInfo() {
        if (quotationInfo == null) {
            quotationInfo = new QuotationInfo();
        }
        //获取自选股相关信息
        Stock stock = JupiterApplication.requireInstance().fillStockExchange(StockUtils.fromQuotationInfo(quotationInfo));
        // The copy is skipped when there is no converted stock or it has no dynamic quotation.
        if (stock != null && stock.dynaQuotation != null) {
            quotationInfo.flowMoney = stock.dynaQuotation.sharesOutTotalFloat;
            quotationInfo.totalMoney = stock.dynaQuotation.sharesOut;
        }
    }

    /**
     * 处理添加自选股或删除自选股
     */
    @SensorsDataInstrumented
    private void onOptionalToggleClick(@NonNull View v) {
        // Wraps the toggle in the instrumentation enter/exit pair, then reports the click, the
        // same pattern as the other click handlers.
        NBSActionInstrumentation.onClickEventEnter(v);
        toggleOptionalStock();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onWfwgClick(@NonNull View v) {
        NBSActionInstrumentation.onClickEventEnter(v);

        trackWfwgDetail();

        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLwxgClick(@NonNull View v) {
        NBSActionInstrumentation.onClickEventEnter(v);

        trackLwxgDetail();

        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDiagnosisClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The menu opens only after login succeeds, when LoginHelper calls onDiagnosisLoggedIn.
        LoginHelper.loginWithSuccess(requireContext(), this::onDiagnosisLoggedIn);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Besides opening the menu, this hides the new tag and clears the menu-shown flag in
     * AppLaunchInfo.
     */
    private Unit onDiagnosisLoggedIn() {
        showDetailMenu();
        ivNew.setVisibility(View.GONE);
        AppLaunchInfo.setQuoteMenuShown(false);
        return null;
    }

    /**
     * The bubble itself is not collapsed until the login succeeds.
     */
    private Unit onAbnormalBubbleClick(@NonNull View v) {
        requireLoginForBubble();
        return null;
    }

    public final void trackWfwgDetail() {

    }

    public final void trackLwxgDetail() {

    }

    /**
     * Builds the dialog on first use. It passes the bubble's intent code, or null when there is no
     * bubble data.
     */
    public final void showDetailMenu() {
        if (detailMenuDialog == null) {
            detailMenuDialog = new IndividualDetailMenuDialog(requireContext());
            detailMenuDialog.setItemClickCallback(this::onMenuItemClick);
            detailMenuDialog.setDetailCallback(this::onMenuBeanSelected);
        }
        detailMenuDialog.showDialog(this, stock, aiBubbleData == null ? null : aiBubbleData.getIntentCode());
    }

    /**
     * Forwards the question and tab name; note that askAiQuestion takes them in the opposite
     * order.
     */
    private Unit onMenuItemClick(View v, String tabName, String question) {
        askAiQuestion(question, tabName);
        return null;
    }

    /**
     * Collapses the bubble only when the chosen item's code equals the current bubble intent code.
     * A null item, null bubble data or null code does nothing.
     */
    private Unit onMenuBeanSelected(@Nullable StockDetailMenuBean menuBean) {
        if (menuBean == null || aiBubbleData == null) {
            return null;
        }
        // The code is compared with equals, so a code that differs only in case does not match.
        if (menuBean.getCode() == null || !menuBean.getCode().equals(aiBubbleData.getIntentCode())) {
            return null;
        }
        tvBubble.animateBubble(false);
        return null;
    }

    /**
     * Does nothing when no NewsRouter provider is available. Otherwise it passes the activity, the
     * question, this fragment, the stock name, the tracking parameters and the source page.
     */
    public void askAiQuestion(String question, String exSourceTab) {
        NewsRouter provider = RouterServices.getProvider();
        if (provider != null) {
            provider.askQuestion(
                requireActivity(),
                question,
                this,
                stock.name,
                DiagnoseTracker.buildDiagnoseParams("stock_detail_page", exSourceTab, stock),
                "stock_detail_page"
            );
        }
    }

    /**
     * Requests login first; the bubble work happens in onBubbleLoggedIn only after login succeeds.
     */
    public final void requireLoginForBubble() {
        LoginHelper.loginWithSuccess(requireContext(), this::onBubbleLoggedIn);
    }

    /**
     * Without bubble data, this marks the bubble read with the current time as the trading day and
     * an empty intent code, and asks nothing. With data, it uses the data's trading day and code
     * and asks its question under the bubble tab name.
     */
    private Unit onBubbleLoggedIn() {
        long tradingDay = aiBubbleData == null ? System.currentTimeMillis() : aiBubbleData.getTradingDay();
        String intentCode = aiBubbleData == null ? "" : aiBubbleData.getIntentCode();
        presenter.markBubbleRead(stock, intentCode, tradingDay);
        tvBubble.animateBubble(false);
        if (aiBubbleData != null) {
            askAiQuestion(aiBubbleData.getQuestion(), "异动气泡");
        }
        return null;
    }


    /**
     * 开启或关闭自选
     */
    public final void toggleOptionalStock() {
        if (stock == null) {
            return;
        }
        // The source page name depends on the host: the dialog-style detail activity reports the
        // contract layer page.
        String pageName = requireActivity() instanceof QuotationDialogDetailActivity ? "contract_detail_layer" : "stock_detail_page";
        // The helper calls onOptionalDialogDone when it finishes, which redraws the button.
        optionalHelper.toggleOptionalWithTrack(
            requireContext(),
            stock,
            pageName,
            "沪深",
            this::onOptionalDialogDone
        );
    }

    /**
     * Redraws the button from the list's current contents; it does not use any value from the
     * helper.
     */
    private Unit onOptionalDialogDone() {
        updateOptionalState();
        return null;
    }

    /**
     * Can only remove: it toggles only when the location asks for removal and the stock is
     * currently in the list, so it never adds a stock.
     */
    public final void removeOptionalIfNeeded() {
        if (detailLocation != null && detailLocation.isNeedRemove() && OptionalStockManager.containsMarketCode(stock.getMarketCode().toLowerCase())) {
            toggleOptionalStock();
        }
    }

    /**
     * 点击个股画像，跳转到个股画像详情
     */
    @OnClick(R.id.rl_stock_portrait)
    public void onStockPortraitClick() {
        // Opens the portrait detail with the stock's market, symbol and display name; skipped when
        // detached.
        if (getActivity() != null) {
            StockPortraitDetailActivity.start(
                requireActivity(),
                stock.market,
                stock.symbol,
                StockUtils.getDisplayName(stock),
                "stock_detail_page"
            );
        }
    }

    /**
     * 点击风险画像
     */
    @OnClick({R.id.clRisk, R.id.clPortrait})
    @SensorsDataInstrumented
    public void onRiskImage(View v) {
        // The exit and click-report pair must run on both paths, which is why those calls appear
        // again before the early return.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (getActivity() == null) {
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // A tap while logged out only runs the tracking calls. clPortrait opens tab 1 and clRisk
        // tab 0, and the same index picks the tracking type: 0 is risk, 1 is portrait.
        if (UserHelper.getInstance().isLoggedIn()) {
            int tabIndex = v.getId() == R.id.clPortrait ? 1 : 0;
            ARouter.getInstance().build("/stock/pms/main")
                    .withInt("key_tab_index", tabIndex)
                    .withParcelable("key_stock", stock)
                    .navigation();
            HxslDetailTracker.INSTANCE.trackEnterDetailPage(tabIndex);
            String portraitType = tabIndex == 0 ? "risk" : "portrait";
            TrackingHelper.trackPortraitRiskEnter(portraitType, "stock_detail_page", stock.name, stock.symbol);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Passes the selected position to the adapter when it exists.
     */
    @Override
    public void onViewPagerPageSelected(int position) {
        if (pagerAdapter != null) {
            pagerAdapter.selectTab(position);
        }
    }

    /**
     * The login overlay's button only forces portrait orientation, and does so only when the
     * current request is something else.
     */
    @SensorsDataInstrumented
    private void onPortraitClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (getActivity() != null) {
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        NBSActionInstrumentation.onClickEventExit();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads the activity's requested orientation, not newConfig. The visible bubble is hidden
     * first on every change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (getActivity() == null) {
            return;
        }
        // 切换横竖屏后隐藏异动气泡
        if (tvBubble != null && ViewKt2.isVisible(tvBubble)) {
            ViewKt2.setGone(tvBubble);
        }
        int orientation = getActivity().getRequestedOrientation();
        // The cast requires the scroll view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Portrait keeps a 49 dp bottom margin, converted with display density; for example,
            // 49 dp at density 3 is 147 px.
            layoutParams.setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, getResources().getDisplayMetrics()));
            updateFragmentContainerHeight();
            fcStockDetailPortraitLabels.setVisibility(View.GONE);
            // A dialog host shows the shadow. Other hosts show the entry and top space and post a
            // visible FlagHolder.
            if (getActivity() instanceof QuotationDialogDetailActivity) {
                shadowIv.setVisibility(View.VISIBLE);
            } else {
                entryView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new FlagHolder(true));
                spaceTop.setVisibility(View.VISIBLE);
            }
        } else {
            // Any non-portrait request clears the margin, hides the entry, space, labels and
            // shadow, and posts a hidden FlagHolder.
            layoutParams.setMargins(0, 0, 0, 0);
            entryView.setVisibility(View.GONE);
            EventBus.getDefault().post(new FlagHolder(false));
            spaceTop.setVisibility(View.GONE);
            fcStockDetailPortraitLabels.setVisibility(View.GONE);
            shadowIv.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the position only while logged out; a logged-in user gets -1.
     */
    public final void setPendingIndexByLogin(int position, Activity activity, Stock stock) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            pendingIndex = position;
        } else {
            pendingIndex = -1;
        }
    }

    /**
     * Falls back to portrait when detached. Otherwise it returns the requested orientation, which
     * may match neither the portrait nor the landscape checks in callers.
     */
    public int getScreenOrientation() {
        if (getActivity() == null) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        return getActivity().getRequestedOrientation();
    }


    public final int getStatusBarHeight() {
        int result = -1;
        // Returns -1 when the platform's status_bar_height dimension cannot be found.
        int resourceId = requireContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = requireContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Writes the two values that restoreState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_CURRENT_LINE_TYPE, currentLineType);
        outState.putString(KEY_CURRENT_INDEX_NAME, currentIndexName);
    }

    /**
     * Refreshes the sub-index data when the index order changes, if the chart fragment exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultIndexOrderEvent(IndexOrderEvent event) {
        if (chartFragment != null) {
            chartFragment.refreshSubIndexData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Acts only while resumed and with its views present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockScrollTopEvent(StockScrollTopEvent event) {
        if (nestedScrollView == null || otherContainer == null || getActivity() == null || !isResume()) {
            return;
        }
        // The final call sends the view to y = 0 after the first call targeted otherContainer's
        // top.
        nestedScrollView.smoothScrollTo(0, otherContainer.getTop());
        nestedScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Reports nineTransLayout hidden and cancels the hide timer started after the wizard fade.
     */
    @Override
    public void onStop() {
        super.onStop();
        nineTransLayout.onHidden();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(UserPermissionChange event) {
        // With the k1d DK overlay already inflated, login hides it and logout shows it.
        if (currentLineType == LineType.k1d && currentIndexName.equals("DK")) {
            if (loginLayout != null) {
                loginLayout.setVisibility(UserHelper.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
            }
        }
        // After the overlay update, re-checks level 2 permission, runs the first-resume work,
        // refreshes the chart and checks the wizard.
        checkLevel2Permission();
        onFirstResume();
        tryRefreshChart();
        showBlackDiskWizardIfNeeded();
    }

    /**
     * Created only when the wizard fade ends, so it stays null until the widget has been shown
     * once.
     */
    public CountDownTimer countDownTimer;

    /**
     * 显示风云黑盘
     */
    public final void showBlackDiskWizardIfNeeded() {
        // When logged out, this returns without touching the cache.
        if (!AppInfo.isLoggedIn()) {
            return;
        }

        //没有风云黑盘的权限
        if (!UserPermissionManager.Companion.getInstance().isAuthorized(UserPermissionName.METRICS_APJL)) {
            // Without the permission, the cached widget state is cleared before returning.
            WidgetCache.INSTANCE.getInstance().clearState();
            return;
        }

        // A null permission bean leaves the cache unchanged.
        UserPermissionBean bean = UserPermissionManager.Companion.getInstance().getPermissionBean(UserPermissionName.METRICS_APJL);
        if (bean == null) {
            return;
        }
        // The widget is shown again whenever the permission end time differs from the cached one,
        // even if it was shown before.
        long endTime = bean.getEndTime();
        WidgetCache.WidgetSettings settings = WidgetCache.INSTANCE.getInstance();
        boolean hasShown = settings.isWidgetShown();
        long cachedEndTime = settings.getBlackDiskWizardEndTime();

        //权限没有过期，而且已经展示过了，就不再展示
        if (hasShown && cachedEndTime == endTime) {
            return;
        }

        //缓存已展示的状态及权限到期时间
        settings.setWidgetShown(true);
        settings.setBlackDiskWizardEndTime(endTime);

        // The fade runs for 2 s. When it ends, a 3 s countdown with 1 s ticks hides the widget, so
        // the widget stays up about 5 s in total.
        Animation alphaAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_fade_alpha);
        alphaAnim.setDuration(2000);
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Kept in the field so that onStop can cancel it.
                countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        blackDiskWizardWidget.setVisibility(View.GONE);
                    }
                }.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        alphaAnim.setAnimationListener(animationListener);
        blackDiskWizardWidget.startAnimation(alphaAnim);
        // Made visible just after the animation starts.
        blackDiskWizardWidget.setVisibility(View.VISIBLE);
    }

    /**
     * Ignored while the first virtual entry is active, which leaves the latch set for a later
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaNoPermissionEvent(MetaNoPermissionEvent event) {
        if (LiveVirtualStore.INSTANCE.isFirstEnterVirtual()) {
            return;
        }

        // Only the first event that passes the check above shows the dialog.
        if (noPermissionPending) {
            noPermissionPending = false;
            showNoPermissionDialog();
        }
    }

    /**
     * Both dialog callbacks return null and do nothing else.
     */
    public final void showNoPermissionDialog() {
        new UpdateDialog(
                requireContext(),
                () -> onNoPermissionClose(),
                () -> onNoPermissionUpdate()
        ).show();
    }

    /**
     * Returns the Kotlin Unit result as null.
     */
    public static Unit onNoPermissionClose() {
        return null;
    }

    public static Unit onNoPermissionUpdate() {
        return null;
    }

    /**
     * Fetches the handicap labels again on reconnect, when the view model exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetConnected(NetworkConnectEvent event) {
        if (individualViewModel != null) {
            individualViewModel.fetchHandicapLabel(stock.market, stock.symbol);
        }
    }

    /**
     * Redraws the optional button whenever the list change event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOptionalChangeEvent(StockSelection event) {
        updateOptionalState();
    }

    /**
     * These base view-state callbacks do nothing here; visibility is driven by the specific show
     * methods above.
     */
    @Override
    public void showEmpty() {}

    @Override
    public void showLoading() {}

    @Override
    public void showContent() {}

    @Override
    public void showError() {}

}
