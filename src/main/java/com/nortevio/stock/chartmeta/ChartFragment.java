/*
 * Hosts the stock chart page: two time-sharing views (LineType.avg and avg5d) and the kline views,
 * each with a price chart and a lower indicator panel, plus an overlay kline, fq controls and
 * individual-stock detail panels. onViewCreated builds the adapters and gesture controllers, gets
 * the shared StockChart and lets resolveLineTypes pick the first period. reloadData asks
 * StockChart for quotes; onQuoteData then builds the views for the current period on the UI thread
 * and fills them. Despite the names, subIndexName holds the price-chart indicator and
 * mainIndexName the lower-panel indicator. isFullScreen is set in onDestroyView and makes the
 * setup methods and dialog callbacks return early.
 */
package com.nortevio.stock.chartmeta;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import com.nortevio.stock.chartmeta.dialog.NewSelectIndexDialog;
import com.nortevio.stock.chartmeta.dialog.OverlayHideMainIndexHintDialog;
import com.nortevio.stock.chartmeta.dialog.OverlayShowMainIndexHintDialog;
import com.nortevio.stock.chartmeta.fragment.GearOneFragment;
import com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment;
import com.nortevio.stock.chartmeta.model.CacheChartData;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.LocationType;
import com.nortevio.stock.chartmeta.model.OverlayKlineBean;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RequestIndexTimeType;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.nortevio.stock.chartmeta.model.TimerAxis;
import com.nortevio.stock.chartmeta.util.OverlayKlineSettings;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.util.TimeProfiler;
import com.nortevio.stock.chartmeta.util.DateUtils2;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;
import com.nortevio.stock.chartmeta.util.ChartViewHelper;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.util.ExRightApplier;
import com.nortevio.stock.chartmeta.util.IndicatorListUtils;
import com.nortevio.stock.chartmeta.widget.OverlayKlineBottomDialog;
import com.nortevio.stock.chartmeta.widget.AvgMarkView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorneza.data.StockFundamental;
import com.lorneza.data.fq.BfqInfo;
import com.lorneza.data.fq.FqInfo;
import com.lorneza.data.result.BfqResult;
import com.lorneza.data.result.FdResult;
import com.lorneza.data.result.FqResult;
import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.github.mikephil.chartingmeta.charts.Chart;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.chartingmeta.data.BaseEntry;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.chartingmeta.listener.OnChartValueSelectedListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chart.indicator3.TrendHongtuIndicator;

import app.chart3.ChartScrollListener;
import app.chart3.GuideType;
import app.chart3.ChartInteractionListener;
import app.chart3.ChartScroller;
import app.chart3.ChartTapCallback;
import app.chart3.StateChangeListener;
import app.chart3.ViewEventListener;
import app.chart3.LineChangeListener;
import app.chart3.Permission;
import app.chart3.PermissionChecker;
import app.chart3.ChartGestureController;
import app.chart3.ParameterQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.data.StockDataPresenter;
import app.chart.data.StockDataView;

import chart3.ChartDataCallback;
import chart3.Refreshable;
import chart3.QuoteUpdateListener;
import chart3.StockChart;

import app.chart9.HighlightGuide;
import app.chart9.IntroGuide;
import app.chart9.PermissionGuide;

import app.chart.avg.AvgChartHeader;
import app.chart.avg.FqSwitchController;

import chart2.CombinedChart2;
import chart2.KlineAdapter;
import chart2.TimeBarChartData;
import chart2.TimeLineChartData;

import app.index.model.LineLegend;
import app.index.model.MarketIndexItem;
import app.index.model.SelectableOption;

import app.chart.indicator.IndicatorFactory;

import app.linetype.LineTypeChecks;

import app.chart.kline.NineTransRenderer;

import quote.text.DecimalFormatter;

import chart.theme2.ChartTheme;

/**
 * One fragment registers itself as the listener for data replies, kline paging, taps, gestures,
 * period changes, tab changes, live quotes, chart highlights and presenter results. Its state
 * therefore changes from many entry points. Most view fields stay null until the matching setup
 * method runs for the current period, which is why so many methods check views for null first. The
 * fields come from AbstractChartFragment and are shared by every callback below.
 */
@NBSInstrumented
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
public class ChartFragment extends AbstractChartFragment
        implements ChartDataCallback, ChartScroller.PagingListener, ChartTapCallback, ChartInteractionListener,
        LineChangeListener, ViewEventListener, QuoteUpdateListener, ChartScrollListener,
        OnChartValueSelectedListener, StateChangeListener, StockDataView, Refreshable {

    /**
     * Flips the requested orientation from the current one. The tracing and click-tracking calls
     * at the end run after the request is made.
     */
    @SensorsDataInstrumented
    private void toggleOrientation(View view) {
        // When the screen is not portrait, portrait is requested; when it is portrait, landscape
        // is requested.
        int orientation = !ScreenUtils.isPortrait(getActivity())
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(orientation);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Kotlin callback given to HighlightGuide.show in updateGuideView. It reports GUIDE_FINISH to
     * lineTypeListener with guideView as the source view. It returns null where Kotlin expects a
     * Unit value.
     */
    private Unit notifyGuideFinished() {
        if (lineTypeListener != null) {
            lineTypeListener.onItemAction(guideView, GuideType.GUIDE_FINISH, null);
        }
        return null;
    }

    /**
     * Installed as the detail fragment's level-open listener in setupIndividualDetail when
     * sourceType is "2". It reports the "stockpage_ten" chart key.
     */
    private void notifyTenDayTabSelected() {
        if (chartLoadListener != null) {
            chartLoadListener.onChartSelected("stockpage_ten");
        }
    }

    /**
     * Forces portrait before forwarding LAYOUT_AMBITION_PARAMETER to lineTypeListener with no
     * payload. The tracing enter and exit calls bracket the work.
     */
    @SensorsDataInstrumented
    private void onAmbitionParamClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        ScreenUtils.setPortrait(getActivity());
        if (lineTypeListener != null) {
            lineTypeListener.onItemAction(view, GuideType.LAYOUT_AMBITION_PARAMETER, null);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same flow as the parameter click: force portrait, then report LAYOUT_AMBITION_WARNING.
     */
    @SensorsDataInstrumented
    private void onAmbitionWarningClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        ScreenUtils.setPortrait(getActivity());
        if (lineTypeListener != null) {
            lineTypeListener.onItemAction(view, GuideType.LAYOUT_AMBITION_WARNING, null);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fed by avgChartView's max/min listener, wired in setupAvgCharts. Each time the time-sharing
     * chart rescales, the price-competition chart gets the same price range.
     */
    private void onMaxMinChanged(float min, float max) {
        priceCompetitionChartView.setPriceRange(min, max);
    }

    /**
     * Label renderer for the avg5d volume chart. Every label is drawn in one fixed grey, whatever
     * its own colour, and three spaces follow each label, the last one too. For labels "A" and "B"
     * the text is "A   B   ". A null or empty list leaves the previous text in place, and the
     * entry argument is not read.
     */
    private void setLabelText(Entry e, List<IndexLabel> labels) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                SpannableString space = new SpannableString(labels.get(i).text);
                space.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, labels.get(i).text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(space);
                sb.append("   ");
            }
            if (tvIndexMarkAvg5 != null) {
                tvIndexMarkAvg5.setText(sb);
            }
        }
    }

    @SensorsDataInstrumented
    private void onBackButtonClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (chartLoadListener != null) {
            chartLoadListener.onChartClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Single-tap handler of the avg gesture controller. Only a tap on the avg volume chart moves
     * the tab container to the tab after mainIndexName and relays the fullscreen layout. Taps on
     * other charts do nothing.
     */
    private void handleVolumeSelection(Chart chart, MotionEvent motionEvent) {
        if (chart == avgVolumnChartView) {
            if (indexTabContainer != null) {
                indexTabContainer.selectNextTab(mainIndexName);
                updateFullscreenLayout();
            }
        }
    }

    /**
     * Label renderer for the avg volume chart. The first label that carries a prebuilt
     * stringBuilder replaces everything built so far, and the loop stops there, so labels before
     * it are dropped. With VOLUME selected every label is drawn grey; otherwise each label keeps
     * its own colour.
     */
    private void showMainIndexLabels(Entry e, List<IndexLabel> labels) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                if (labels.get(i).stringBuilder != null) {
                    sb = labels.get(i).stringBuilder;
                    break;
                }
                SpannableString space = new SpannableString(labels.get(i).text);
                if ("VOLUME".equals(mainIndexName)) {
                    space.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, labels.get(i).text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    space.setSpan(new ForegroundColorSpan(labels.get(i).color), 0, labels.get(i).text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                sb.append(space);
                sb.append("   ");
            }
            if (tvIndexMarkAvg != null) {
                tvIndexMarkAvg.setText(sb);
            }
        }
    }

    /**
     * Opens the indicator picker for the lower time-sharing panel. It passes the non-main
     * indicator list (false) and preselects mainIndexName. The drop arrow on tvDropBtnAvg points
     * up while the picker is shown and down after it closes. Without an activity it only runs the
     * tracing exit and returns.
     */
    @SensorsDataInstrumented
    private void onIndexSelectClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (getActivity() == null) {
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        NewSelectIndexDialog.Companion.show(getActivity().getSupportFragmentManager(), new NewSelectIndexDialog.SelectListener() {

            @Override
            public void onShow() {
                // isFullScreen becomes true in onDestroyView, so picker callbacks that arrive
                // after the view is gone return without touching views.
                if (isFullScreen) return;
                if (getContext() != null) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_drop_up);
                    if (drawable != null) {
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // the intrinsic size is set first.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tvDropBtnAvg.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            }

            @Override
            public void onSelect(String index) {
                if (isFullScreen) return;
                // The pick is applied by clicking the matching tab, so the same path as a manual
                // tab tap runs. The report that follows sends the mainIndexName held at this
                // moment.
                indexTabContainer.clickTab(index);
                if (klineListener != null) {
                    klineListener.onChartLine(categoryInfo, lineType, mainIndexName, "index_pop_ups");
                }
            }

            @Override
            public void onDismiss() {
                if (isFullScreen) return;
                if (getContext() != null) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_drop_down);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tvDropBtnAvg.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            }
        }, IndicatorListUtils.getIndicatorList(lineType, categoryInfo, false), mainIndexName);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the introduction for whatever indicator the avg volume panel currently draws.
     */
    @SensorsDataInstrumented
    private void onFundsButtonClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        IntroGuide.showIntroduction(view, introductionListener, avgVolumnData.getChartType());
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the permission lock guide for the avg volume panel's current indicator, checked
     * against defaultListener.
     */
    @SensorsDataInstrumented
    private void onAmbitionButtonClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        PermissionGuide.applyPermissionLock(view, coverageListener, avgVolumnData.getChartType(), defaultListener);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Close button of the overlay header. Like the header action, it ends up in hideOverlay.
     */
    @SensorsDataInstrumented
    private void onOverlayButtonClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        hideOverlay();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onHeaderOverlayClose() {
        hideOverlay();
    }

    /**
     * showOverlayKline(null, true) does nothing when no overlay is active. Otherwise it stores a
     * type-0 bean and switches the price chart back to the cached main indicator, or to "MA" when
     * none is cached.
     */
    public final void hideOverlay() {
        showOverlayKline(null, true);
    }

    /**
     * 初始化均价线视图
     */
    public final void setupAvgCharts() {
        // After onDestroyView nothing is built or rebound.
        if (isFullScreen) return;

        // Mark views are created first because updateAvgMarkView, called below, binds them to
        // avgChartView.
        setupMarkViews();
        // This one-time wiring runs only while both avg views are still null. Later calls skip to
        // the tab, button and panel refresh after the block.
        if (avgChartView == null && avgVolumnChartView == null) {
            // Returns before inflating anything when the fragment has no root view. The views then
            // stay null and the next call tries again.
            if (getView() == null) return;
            initAvgViews();
            initAvgHeader();
            // Avg line setup
            updateIndividualLayout(sourceType);
            avgChartView.setOnChartGestureListener(avgGestureController);
            avgChartView.setOnChartValueSelectedListener(this);
            avgChartData.setCategoryInfo(categoryInfo);
            // The time axis is built lazily from the bond category. onQuoteData and onQueryChanged
            // use the same guard, so whichever runs first creates the single axis that every
            // adapter shares.
            if (timerAxis == null) {
                timerAxis = TimerAxis.buildFromBondCategory(categoryInfo.getBondCategory(), true);
            }
            avgChartData.setTimerAxis(timerAxis);
            avgChartView.setChartAdapter(avgChartData);
            updateAvgMarkView();
            // The competition panel takes over the time-sharing chart, its own price and volume
            // charts and the shade view. From then on it drives them through refreshVisibility and
            // reload.
            if (competitionPanel != null) {
                competitionPanel.bindViews(avgChartView, priceCompetitionChartView, llPriceCompetitionVolume, priceCompetitionVolumeView, priceCompetitionShade);
            }

            // AvgVolumn Line Setup
            avgVolumnChartView.setOnChartGestureListener(avgGestureController);
            avgVolumnData.setTimerAxis(timerAxis);
            avgVolumnData.setCategoryInfo(categoryInfo);
            avgVolumnChartView.setChartAdapter(avgVolumnData);
            // Keeps the competition chart's price range in step with every rescale of
            // avgChartView.
            avgChartView.setOnChartMaxMinChangeListener((min, max) -> onMaxMinChanged(min, max));
            // Highlight on tap is off, so a tap goes to the single-tap listener set below instead
            // of highlighting an entry.
            avgGestureController.setHighlightOnTap(false);
            // Only individual stocks get the detail fragment. When sourceType is "2" the gear-one
            // fragment is added as well.
            if (categoryInfo.getQuotationType() == QuotationType.INDIVIDUAL) {
                setupIndividualDetail();
                if ("2".equals(sourceType)) {
                    refreshIndividualView();
                }
            }

            if (avgExpandButton != null) {
                avgExpandButton.setOnClickListener(button -> onBackButtonClick(button));
            }

            // Taps on either avg chart reach handleVolumeSelection, which acts only for the volume
            // chart.
            avgGestureController.setSingleTapListener((chartView, motionEvent) -> handleVolumeSelection(chartView, motionEvent));
            avgVolumnChartView.setOnDrawLabelListener((e, labels) -> showMainIndexLabels(e, labels));
        }

        // Runs on every call, not only the first, so the special-index panel is re-anchored and
        // its click handler rebound.
        initSubIndexController();

        this.competitionPanel.refreshVisibility();
        this.competitionPanel.reload();

        tvDropBtnAvg.setOnClickListener(view -> onIndexSelectClick(view));
        // The drop button shows the display text of the current lower-panel indicator for this
        // period and category.
        tvDropBtnAvg.setText(IndicatorListUtils.getIndicatorText(lineType, categoryInfo, false, mainIndexName));

        updateIndexTabs(mainIndexName);
        updateBackgroundForLineType(ScreenUtils.isPortrait(getActivity()));

        // The fragment is registered as the tab change listener before the current tab is
        // selected, so the selection goes through the same listener.
        indexTabContainer.setOnIndexChangedListener(this);
        selectTabIndex(mainIndexName);
        avgVolumnData.setChartType(mainIndexName);
        if (competitionPanel != null) {
            // The volume shade is hidden when the lower panel draws VOLUME and shown for any other
            // indicator.
            competitionPanel.setVolumeShadeVisible(!"VOLUME".equals(mainIndexName));
        }

        // Both buttons act on avgVolumnData's current chart type at the moment of the click, not
        // on the type at setup.
        avgIntroButton.setOnClickListener(btn -> onFundsButtonClick(btn));
        avgLockButton.setOnClickListener(btn -> onAmbitionButtonClick(btn));
    }

    /**
     * Drops the cached BULL_BEAR and MA indicator data for this stock. clearIndexCache reseeds
     * whichever of the two is the current price-chart indicator. When clearLabel is true the
     * price-chart label text is emptied as well.
     */
    public void clearSpecialIndexes(boolean clearLabel) {
        clearIndexCache("BULL_BEAR");
        clearIndexCache("MA");
        if (clearLabel) {
            if (tvIndexLabel != null) {
                tvIndexLabel.setText("");
            }
        }
    }

    /**
     * Runs when a lower-panel tab changes. The chosen tab name arrives as subIndex and becomes
     * mainIndexName. The choice is saved per period. Indicators with server data are requested
     * when the period allows them, then the panel texts, adapters and decorations are refreshed.
     * Without chartDispatcher it returns before any state changes.
     */
    @Override
    public void onViewEvent(View view, String mainIndex, String subIndex) {
        if (chartDispatcher == null) {
            return;
        }

        // From here on mainIndexName holds the chosen lower-panel indicator. The indicator switch
        // listener below still receives the earlier value of subIndexName, the price-chart
        // indicator.
        this.mainIndexName = subIndex;

        // Saves the choice against the current line type, so it can be restored the next time this
        // period is shown.
        if (indexTabListener != null) {
            indexTabListener.saveSubIndicator(lineType, subIndex, getContext());
        }

        // These five indicators are requested only on the day kline; on other periods the switch
        // is skipped.
        if (lineType == LineType.k1d) {
            switch (subIndex) {
                case "MAIN_FUNDS":
                    chartDispatcher.requestMainFunds(getFqTypeForCurrent());
                    break;

                case "FUND_PLAY":
                    chartDispatcher.requestFundPlay(getFqTypeForCurrent());
                    break;

                case "AMBITION":
                    chartDispatcher.requestAmbition(getFqTypeForCurrent(), getTalsaNorParameter());
                    break;

                case "DDX":
                    chartDispatcher.requestDdx(getFqTypeForCurrent());
                    break;

                case "WIN":
                    chartDispatcher.requestWin(getFqTypeForCurrent());
                    break;
                default:
                    break;
            }
        }

        // Each remaining indicator is requested only when the period check for it passes, for
        // example APJL only on average periods. Otherwise the panel is redrawn from the data it
        // already holds.
        if ("APJL".equals(subIndex) && ChartPermissionChecker.isAvgPeriod(lineType)) {
            chartDispatcher.requestApjl(getFqTypeForCurrent());
        }

        if ("RIR".equals(subIndex) && ChartPermissionChecker.isRirPeriod(lineType)) {
            chartDispatcher.requestRir(getFqTypeForCurrent());
        }

        if ("FIVE_COLOR".equals(subIndex) && ChartPermissionChecker.isFiveColorsVolPeriod(lineType)) {
            chartDispatcher.requestFiveColor(getFqTypeForCurrent());
        }

        if ("MAIN_JETTON".equals(subIndex) && ChartPermissionChecker.isMainJettonPeriod(lineType)) {
            chartDispatcher.requestMainJetton(getFqTypeForCurrent());
        }

        if ("UPSPACE".equals(subIndex) && ChartPermissionChecker.isUpSpacePeriod(lineType)) {
            chartDispatcher.requestUpSpace(getFqTypeForCurrent());
        }

        if ("TJTREND".equals(subIndex) && ChartPermissionChecker.isTjTrendPeriod(lineType)) {
            chartDispatcher.requestTjTrend(getFqTypeForCurrent());
        }

        if ("NINE_TRANS".equals(subIndex) && ChartPermissionChecker.isNineTransPeriod(lineType)) {
            chartDispatcher.requestNineTrans(getFqTypeForCurrent());
        }

        if ("TREND_HONGTU".equals(subIndex) && TrendHongtuIndicator.isIntradayLine(lineType)) {
            chartDispatcher.requestTrendHongtu(getFqTypeForCurrent());
        }

        if (indexSwitchListener != null) {
            indexSwitchListener.onIndexSwitched(lineType, this.subIndexName, subIndex);
        }

        if (tvDropBtn != null) {
            tvDropBtn.setText(IndicatorListUtils.getIndicatorText(lineType, categoryInfo, false, subIndex));
        }

        if (tvDropBtnAvg != null) {
            tvDropBtnAvg.setText(IndicatorListUtils.getIndicatorText(lineType, categoryInfo, false, subIndex));
        }
        // Sets the adapter's chart type before saveData and notifyChanged, so the redraw uses the
        // new indicator.
        indexChartData.setChartType(subIndex);

        if (indexChartView != null) {
            // FIVE_COLOR draws its line layer first; null puts the draw order back to the chart's
            // default.
            indexChartView.setFirstDrawOrder("FIVE_COLOR".equals(subIndex) ? CombinedChart.DrawOrder.LINE : null);
        }
        // Computes and caches the indicator values for the quotes already loaded, then
        // notifyChanged redraws with them.
        IndicatorFactory.getIndicator(categoryInfo.id, subIndex).saveData(categoryInfo.id, lineType, indexChartData.quoteList, getFqTypeForCurrent());
        indexChartData.notifyChanged();

        // On the time-sharing period the avg volume panel gets the same indicator switch and shade
        // toggle as the kline lower panel.
        if (lineType == LineType.avg) {
            if (competitionPanel != null) {
                competitionPanel.setVolumeShadeVisible(!"VOLUME".equals(subIndex));
            }
            avgVolumnData.setChartType(subIndex);
            IndicatorFactory.getIndicator(categoryInfo.id, subIndex).saveData(categoryInfo.id, lineType, avgVolumnData.quoteList, getFqTypeForCurrent());
            avgVolumnData.notifyChanged();
        }

        // These refreshes run for every tab change: chart data, intro and permission buttons,
        // rainbow visibility, background, ambition icons and the fq auto-switch toast.
        refreshChartData();
        updateIndexTabs(subIndex);
        updateRainbowVisibility();
        updateBackgroundForLineType(ScreenUtils.isPortrait(getActivity()));
        updateAmbitionIcons();
        showFqAutoSwitchToast();
    }

    /**
     * 均价线、五日均价线创建时联动调用逻辑
     */
    public final void initAvgHeader() {
        // Returns without an activity; setupAvgHeader also returns in that case but would still
        // create the header object first.
        if (getActivity() == null) {
            return;
        }
        setupAvgHeader();
    }

    public final void setupAvgHeader() {
        // The header object is created once per view. onDestroyView nulls it, and the next call
        // rebuilds it.
        if (avgChartHeader == null) {
            avgChartHeader = new AvgChartHeader();
        }

        // Because && binds tighter than ||, this returns when both header views are missing or
        // when there is no activity.
        if (avgHeaderView == null && avg5dHeaderView == null || getActivity() == null) {
            return;
        }
        boolean landscape = ScreenUtils.isLandscape(getActivity());

        AvgChartHeader.HeaderActionListener headerActionListener = () -> onHeaderOverlayClose();
        // The avg and avg5d periods bind their own header view but share both charts. Any other
        // period skips setup, yet the Jh visibility below is still updated.
        if (lineType == LineType.avg) {
            avgChartHeader.setup(this, categoryInfo, avgHeaderView, avgChartView, avg5dChartView, lineType, landscape, headerActionListener);
        } else if (lineType == LineType.avg5d) {
            avgChartHeader.setup(this, categoryInfo, avg5dHeaderView, avgChartView, avg5dChartView, lineType, landscape, headerActionListener);
        }

        boolean isAvgLine = lineType == LineType.avg;
        boolean supportsCompetition = ChartViewHelper.isIndividualNonBj(categoryInfo);
        // Jh is visible only on the avg line, only for stocks that pass isIndividualNonBj, and
        // only while the competition type is not keep-close.
        avgChartHeader.setJhVisible(isAvgLine && supportsCompetition && !ChartViewHelper.isKeepClose(priceCompetitionType));

        if (competitionPanel != null) {
            // Later panel state changes recompute the same rule in updateAvgTrendEnabled, where an
            // enabled state can show Jh even when the type is keep-close.
            competitionPanel.setOnStateChangeListener(enabled -> updateAvgTrendEnabled(isAvgLine, supportsCompetition, enabled));
        }
    }

    /**
     * Forwards the state to the competition panel, which reports back through the listener set in
     * setupAvgHeader.
     */
    public void setCompetitionEnabled(boolean isEnabled) {
        if (competitionPanel != null) {
            competitionPanel.onStateChanged(isEnabled);
        }
    }

    @Override
    public void initSubIndexController() {
        // The panel is created by the superclass only when it is missing or has no adapter.
        // Re-anchoring, the NINE_TRANS axis and the click binding below still run on every call.
        if (specialIndexPanel == null || specialIndexPanel.getAdapter() == null) {
            super.initSubIndexController();
        }

        updateTabView();
        updateNineTransAxis("NINE_TRANS".equals(subIndexName));

        specialIndexPanel.bindViews((adapter, view, position) -> onIndexItemClick(adapter, view, position));
    }

    /**
     * Handles a tap in the special-index quick panel. Main-index items change the price chart,
     * each only when it is not already selected and the permission check passes. Other items click
     * their tab unless already current. After any main-index tap the fq toast is shown, even when
     * no branch matched.
     */
    private Unit onIndexItemClick(BaseQuickAdapter adapter, View view, Integer position) {
        if (adapter.getItem(position) != null && adapter.getItem(position) instanceof MarketIndexItem) {
            MarketIndexItem item = (MarketIndexItem) adapter.getItem(position);
            if (item != null && item.getIndexName() != null) {
                if (lineTypeListener != null) {
                    // The option carries the tapped name, the index currently selected in the
                    // panel the item belongs to, and the VIP flag.
                    lineTypeListener.onItemAction(view, GuideType.INDEX_QUICK_VIEW,
                            new SelectableOption(item.getIndexName(),
                                    item.isMainIndex() ? subIndexName : mainIndexName,
                                    item.isVipIndex()));
                }

                if (klineListener != null) {
                    klineListener.onChartLine(categoryInfo, lineType, item.isMainIndex() ? subIndexName : mainIndexName,
                            "index_hot_key");
                }

                if (item.isMainIndex()) {
                    if (item.getIndexName().equals("BULL_BEAR")
                            && !"BULL_BEAR".equals(subIndexName)
                            && !"MA".equals(subIndexName)) {
                        // BULL_BEAR goes straight to switchLineType rather than selectIndex, so
                        // the overlay hint dialog is never shown for it. While MA is current this
                        // branch is skipped and no other branch matches a BULL_BEAR item, so
                        // nothing switches.
                        switchLineType(lineType, lineType, "BULL_BEAR", false, false);
                    } else if (item.getIndexName().equals("RAINBOW") && !"RAINBOW".equals(subIndexName)) {
                        if (ChartPermissionChecker.hasRainbowPermission(categoryInfo, lineType, true)) {
                            selectIndex("RAINBOW");
                        }
                    } else if ("MA".equals(item.getIndexName()) && !"MA".equals(subIndexName)) {
                        selectIndex("MA");
                    } else if ("TJQ".equals(item.getIndexName()) && !"TJQ".equals(subIndexName)) {
                        if (ChartPermissionChecker.hasTjqPermission(categoryInfo, lineType, true)) {
                            selectIndex("TJQ");
                        }
                    } else if ("MOOD_PERIOD".equals(item.getIndexName()) && !"MOOD_PERIOD".equals(subIndexName)) {
                        if (ChartPermissionChecker.hasMoodPeriod(categoryInfo, lineType, true)) {
                            selectIndex("MOOD_PERIOD");
                        }
                    } else if ("NINE_TRANS".equals(item.getIndexName()) && !"NINE_TRANS".equals(subIndexName)) {
                        if (ChartPermissionChecker.hasNineTrans(categoryInfo, lineType)) {
                            selectIndex("NINE_TRANS");
                        }
                    } else if ("BBI".equals(item.getIndexName()) && !"BBI".equals(subIndexName)) {
                        selectIndex("BBI");
                    }
                    showFqAutoSwitchToast();
                } else if (!item.getIndexName().equals(mainIndexName)) {
                    if (indexTabContainer != null) {
                        indexTabContainer.clickTab(item.getIndexName());
                    }
                }
            }
        }
        return null;
    }

    /**
     * 主动设置周期
     */
    public void switchLineType(LineType lastLinetype, LineType newLineType, String subType, boolean cleanMainIndex, boolean retainSource) {
        // The first line type argument is the one onLineChanged makes current; showTip is always
        // true from here.
        onLineChanged(lastLinetype, newLineType, subType, cleanMainIndex, retainSource, true);
    }

    /**
     * 联动更新均价线、五日均价线头部
     *
     * @param setNotNull
     * @param qd
     */
    public final void updateAvgHeaderQuote(boolean setNotNull, QuoteData qd) {
        // Only average periods with an existing header are updated. setNotNull switches the time
        // and value labels between highlighted and resting modes. A non-null quote is stamped with
        // StockChart's status and bound with the current cache mode, so the passed object is
        // changed.
        if (QuoteUtils.isAverageType(lineType)) {
            if (avgChartHeader != null) {
                avgChartHeader.setTimeVisible(setNotNull, ScreenUtils.isLandscape(getActivity()));
                avgChartHeader.setValueLabel(setNotNull);
                if (qd != null) {
                    qd.setStockStatus(stockChart.getStatus());
                    avgChartHeader.setSubType(stockChart.getCacheMode());
                    avgChartHeader.bindQuote(qd);
                }
            }
        }
    }

    /**
     * Stores the new source type and relinks the detail fragment's level-open callback: "1" and
     * "3" report a chart click, "2" reports "stockpage_ten". Any other value keeps the old
     * callback but still switches the level-2 type. The layout update runs even when there is no
     * detail fragment.
     */
    public void onTypeChanged(String type) {
        sourceType = type;
        if (individualDetailFragment != null) {
            switch (type) {
                case "1":
                case "3":
                    individualDetailFragment.setLevelOpenListener(() -> notifyAvgTabBack());
                    break;
                case "2":
                    individualDetailFragment.setLevelOpenListener(() -> notifyTenDayTabBack());
                    break;
                default:
                    break;
            }
            individualDetailFragment.changeLevel2Type(type);
        }
        updateIndividualLayout(type);
    }

    /**
     * Level-open callback installed for source types "1" and "3" at setup time; it sends
     * onChartClick.
     */
    private void notifyAvgTabSelected() {
        if (chartLoadListener != null) {
            chartLoadListener.onChartClick();
        }
    }

    /**
     * Counterpart installed by onTypeChanged for the same source types; it sends the same
     * onChartClick.
     */
    private void notifyAvgTabBack() {
        if (chartLoadListener != null) {
            chartLoadListener.onChartClick();
        }
    }

    private void notifyTenDayTabBack() {
        if (chartLoadListener != null) {
            chartLoadListener.onChartSelected("stockpage_ten");
        }
    }

    /**
     * Forwards the type string reported by the gear-one fragment as a chart selection.
     */
    private void notifyGearChanged(String type) {
        if (chartLoadListener != null) {
            chartLoadListener.onChartSelected(type);
        }
    }

    /**
     * Shows, reuses or removes the individual detail child fragment, depending on
     * isIndividualHidden. After setup, and after removal, the fullscreen layout is refreshed.
     */
    public final void setupIndividualDetail() {
        if (isFullScreen) {
            return;
        }

        if (!isIndividualHidden) {
            // The child fragment is looked up by its simple class name, so an instance restored by
            // the fragment manager is reused instead of being added twice.
            IndividualDetailFragment fragment = (IndividualDetailFragment)
                    getChildFragmentManager().findFragmentByTag(IndividualDetailFragment.class.getSimpleName());
            if (fragment == null) {
                // Source types "1", "2" and "3" are passed to the typed factory; any other value
                // gets the plain instance.
                switch (sourceType) {
                    case "1":
                    case "2":
                    case "3":
                        individualDetailFragment = IndividualDetailFragment.newInstanceWithType(categoryInfo, sourceType);
                        break;
                    default:
                        individualDetailFragment = IndividualDetailFragment.newInstance(categoryInfo);
                        break;
                }
                showIndividualDetailFragment();
                refreshIndividualDetail();
                individualDetailFragment.setTabChangeListener(ctlListener);
            } else {
                individualDetailFragment = fragment;
                // A reused fragment without a view, or a missing root view, returns here. The
                // listener, visibility, data request and layout update below are skipped.
                if (fragment.getView() == null || getView() == null) {
                    return;
                }
                // A view without a parent was detached along with the old root, so it is added
                // back into the container.
                if (individualDetailFragment.getView().getParent() == null) {
                    if (getView().findViewById(R.id.fl_individual_detail_container) != null) {
                        ((ViewGroup) getView().findViewById(R.id.fl_individual_detail_container)).addView(individualDetailFragment.getView());
                    }
                }
            }
            switch (sourceType) {
                case "1":
                case "3":
                    individualDetailFragment.setLevelOpenListener(() -> notifyAvgTabSelected());
                    break;
                case "2":
                    individualDetailFragment.setLevelOpenListener(() -> notifyTenDayTabSelected());
                    break;
                default:
                    break;
            }
            individualDetailContainer.setVisibility(View.VISIBLE);
            // Detail data is requested only when categoryInfo.isHkUsHsgt() is false; the fragment
            // is still shown in that case.
            if (!categoryInfo.isHkUsHsgt()) {
                individualDetailFragment.requestDetailData();
            }
        } else {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(IndividualDetailFragment.class.getSimpleName());
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                // Pending transactions run at once, so the removal is complete before the
                // container is hidden.
                getChildFragmentManager().executePendingTransactions();
            }
            if (individualDetailContainer != null) {
                individualDetailContainer.setVisibility(View.GONE);
            }
        }
        updateFullscreenLayout();
    }

    /**
     * With NINE_TRANS on, StockChart sets up its request time for the quote and the left axis
     * padding goes from 10 to 20 at both ends. Turning it off restores 10. Nothing is changed
     * before klineChartData exists, and the axis is left alone until the kline view exists.
     */
    public final void updateNineTransAxis(boolean applyNineTransAxis) {
        if (applyNineTransAxis) {
            stockChart.initRequestTime(lineType, RequestIndexTimeType.QUOTE, "NINE_TRANS");
        }

        if (klineChartData != null) {
            if (klineChartView != null) {
                if (applyNineTransAxis) {
                    klineChartView.getAxisLeft().setSpaceTop(20.0f);
                    klineChartView.getAxisLeft().setSpaceBottom(20.0f);
                } else {
                    klineChartView.getAxisLeft().setSpaceTop(10.0f);
                    klineChartView.getAxisLeft().setSpaceBottom(10.0f);
                }
            }
            klineChartData.setNineTransEnabled(applyNineTransAxis);
        }
    }

    /**
     * 初始化日K、周K、月K的图表视图：设置数据、样式等
     */
    public final void setupKlineCharts() {
        // Like the avg setup, this does nothing after the view is destroyed.
        if (isFullScreen) return;

        setupMarkViews();
        // The one-time wiring runs only while both kline views are null. Later calls only re-run
        // initSubIndexController at the end.
        if (klineChartView == null && indexChartView == null) {
            initKlineViews();
            initSubIndexController();
            bullBearSwitchView.bindData(defaultListener, lineTypeListener, categoryInfo, lineType, view -> onBullBearClick(view));

            klineIntroButton.setOnClickListener(button -> onToolOneClick(button));
            subIndexIntroButton.setOnClickListener(button -> onToolTwoClick(button));
            mainIndexLockButton.setOnClickListener(btn -> onMainIndexHelpClick(btn));
            subIndexLockButton.setOnClickListener(btn -> onSubIndexHelpClick(btn));
            openWinLayout.setOnClickListener(btn -> onQuoteHelpClick(btn));
            ambitionParameterView.setOnClickListener(btn -> onAmbitionParamClick(btn));
            ambitionWarningView.setOnClickListener(btn -> onAmbitionWarningClick(btn));

            tvMainIndex.setOnClickListener(view -> onMainIndexSelectClick(view));
            tvMainIndex.setText(IndicatorListUtils.getIndicatorText(lineType, categoryInfo, true, subIndexName));
            updateSubIndexVisibility(lineType);
            tvDropBtn.setOnClickListener(view -> onSubIndexSelectClick(view));
            tvDropBtn.setText(IndicatorListUtils.getIndicatorText(lineType, categoryInfo, false, mainIndexName));

            // updateIndexTabs enables drag and scale on klineScroller. The later
            // setScaleEnabled(false) turns scaling off again, so after the first build only
            // dragging is on until the next tab update.
            updateIndexTabs(mainIndexName);
            updateBackgroundForLineType(ScreenUtils.isPortrait(getActivity()));
            indexTabContainer.setOnIndexChangedListener(this);
            selectTabIndex(mainIndexName);
            indexChartData.setChartType(mainIndexName);
            klineChartView.setOnChartGestureListener(klineScroller);
            // The nine-trans renderer is attached once here; updateNineTransAxis only flips the
            // adapter flag and the axis padding.
            klineChartView.setSupport(new NineTransRenderer(klineChartView));
            klineChartData.setTimerAxis(timerAxis);
            klineChartData.setCategoryInfo(categoryInfo);
            // The adapters get the time axis and category before they are attached, so the first
            // draw sees them. timerAxis may still be unset at this point if no reply has created
            // it yet.
            klineChartView.setChartAdapter(klineChartData);
            indexChartView.setOnChartGestureListener(klineScroller);
            klineChartView.setOnChartValueSelectedListener(this);
            indexChartView.setOnChartValueSelectedListener(this);
            indexChartData.setTimerAxis(timerAxis);
            indexChartData.setCategoryInfo(categoryInfo);
            indexChartView.setChartAdapter(indexChartData);
            klineScroller.setScaleEnabled(false);
            // The two label listeners route the price chart through updateMainLabels and the lower
            // panel through updateIndexLabels.
            klineChartView.setOnDrawLabelListener((e, labels) -> updateMainLabels(e, labels));
            indexChartView.setOnDrawLabelListener((e, labels) -> updateIndexLabels(e, labels));
            updateGuideView(lineType);
            updateFullscreenLayout();
            // The current configuration is applied now, so the first build matches the orientation
            // without waiting for a configuration change.
            applyConfiguration(getResources().getConfiguration());
            updateLandscapeLayout();
            updateRainbowVisibility();

            // The fq controller is created lazily here and nulled in onDestroyView, so every new
            // view gets a fresh one.
            if (fqController == null) {
                fqController = new FqSwitchController();
            }
            return;
        }
        initSubIndexController();
    }

    /**
     * With the overlay kline as the price-chart indicator, the overlay header is updated instead
     * of the label text. For MOOD_PERIOD, any label whose text contains "--" is recoloured dark
     * grey, which changes the label object itself. A null or empty list leaves the old text.
     */
    private void updateMainLabels(Entry e, List<IndexLabel> labels) {
        if ("index_overlay_kline".equals(subIndexName)) {
            updateOverlayLabels(e);
        } else {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            if (labels != null && labels.size() > 0) {
                for (int i = 0; i < labels.size(); i++) {
                    IndexLabel indexLabel = labels.get(i);
                    if ("MOOD_PERIOD".equals(subIndexName) && indexLabel.text.contains("--")) {
                        indexLabel.color = Color.parseColor("#FF333333");
                    }
                    SpannableString space = new SpannableString(indexLabel.text);
                    space.setSpan(new ForegroundColorSpan(indexLabel.color), 0, indexLabel.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.append(space);
                    sb.append("   ");
                }
                tvIndexLabel.setText(sb);
            }
        }
    }

    /**
     * Outside WIN it builds the labels like showMainIndexLabels, but without a separator after the
     * last label. For WIN only the first label is shown, after a grey "当前区间：" prefix, and only on
     * a WIN line with the WIN permission. For tips "X" the text becomes the prefix plus "X" in the
     * label colour. In any other WIN case sb stays null and the old text is kept.
     */
    public final void updateIndexLabels(Entry e, List<IndexLabel> labels) {
        if (labels != null && !labels.isEmpty() && tvSubIndexLabel != null) {
            SpannableStringBuilder sb = null;

            if (!"WIN".equals(mainIndexName)) {
                sb = new SpannableStringBuilder();
                for (int i = 0; i < labels.size(); i++) {
                    if (labels.get(i).stringBuilder != null) {
                        sb = labels.get(i).stringBuilder;
                        break;
                    }
                    SpannableString space = new SpannableString(labels.get(i).text);
                    if ("VOLUME".equals(mainIndexName)) {
                        space.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, labels.get(i).text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        space.setSpan(new ForegroundColorSpan(labels.get(i).color), 0, labels.get(i).text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    sb.append(space);
                    if (i != labels.size() - 1) {
                        sb.append("   ");
                    }
                }
            } else {
                String tips = labels.get(0).text;
                int color = labels.get(0).color;
                if (LineTypeChecks.isWinLine(getLineType(), getSubIndexType()) && defaultListener.hasPermission(Permission.WIN)) {
                    String perfix = "当前区间：";
                    sb = new SpannableStringBuilder(perfix);
                    // EXCLUSIVE_INCLUSIVE lets the grey span grow with text appended at its end.
                    // The span set after the append then paints the tips in their own colour over
                    // that range.
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, perfix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (!TextUtils.isEmpty(tips)) {
                        sb.append(tips);
                        sb.setSpan(new ForegroundColorSpan(color), perfix.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }

            if (sb == null) {
                return;
            }

            tvSubIndexLabel.setText(sb);
        }
    }

    /**
     * The four mark views are created together the first time all of them are null. Only the kline
     * ones are given the quotation type here; the avg ones receive the INDEX flag when
     * updateAvgMarkView binds them.
     */
    public final void setupMarkViews() {
        if (isFullScreen) return;

        if (avgMarkView == null && klineMarkView == null && landAvgMarkView == null && landKlineMarkView == null) {
            initMarkViews();
            klineMarkView.setType(this.categoryInfo.getQuotationType());
            landKlineMarkView.setType(this.categoryInfo.getQuotationType());
        }
    }

    @SensorsDataInstrumented
    private void onToolOneClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The intro is keyed by the indicator name the kline adapter currently draws.
        IntroGuide.showIntroduction(view, introductionListener, klineChartData.getIndexName());
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onToolTwoClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The intro is keyed by the lower panel's current chart type.
        IntroGuide.showIntroduction(view, introductionListener, indexChartData.getChartType());
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMainIndexHelpClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The lock guide is keyed by subIndexName, the price-chart indicator.
        PermissionGuide.applyPermissionLock(view, coverageListener, subIndexName, defaultListener);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubIndexHelpClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The sub-panel help and the open-win layout both show the lock guide for the lower
        // panel's current chart type.
        PermissionGuide.applyPermissionLock(view, coverageListener, indexChartData.getChartType(), defaultListener);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onQuoteHelpClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        PermissionGuide.applyPermissionLock(view, coverageListener, indexChartData.getChartType(), defaultListener);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the picker for the price-chart indicator with the main list (true), preselecting
     * subIndexName. The pick goes through selectIndex, so leaving an active overlay may first ask
     * for confirmation. The LineLegend sent carries the pick, the current lower-panel indicator
     * and the line type.
     */
    @SensorsDataInstrumented
    private void onMainIndexSelectClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        NewSelectIndexDialog.Companion.show(getActivity().getSupportFragmentManager(), new NewSelectIndexDialog.SelectListener() {

            @Override
            public void onShow() {
                if (isFullScreen) return;
                if (getContext() != null) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_drop_up);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvMainIndex.setCompoundDrawables(null, null, drawable, null);
                }
            }

            @Override
            public void onSelect(String index) {
                if (isFullScreen) return;
                // The static helper lets the anonymous listener reach selectIndex on the outer
                // fragment.
                ChartFragment.selectIndexOf(ChartFragment.this, index);
                if (lineTypeListener != null) {
                    lineTypeListener.onItemAction(null, GuideType.MAIN_INDEX_SELECT, new LineLegend(index, mainIndexName, getLineType()));
                }
                showFqAutoSwitchToast();
                if (klineListener != null) {
                    klineListener.onChartLine(categoryInfo, lineType, subIndexName, "index_pop_ups");
                }
            }

            @Override
            public void onDismiss() {
                if (isFullScreen) return;
                if (getContext() != null) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_drop_down);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvMainIndex.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }, IndicatorListUtils.getIndicatorList(lineType, categoryInfo, true), subIndexName);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same flow as the time-sharing picker, but for the kline lower panel: the non-main list,
     * mainIndexName preselected, and the arrow shown on tvDropBtn.
     */
    @SensorsDataInstrumented
    private void onSubIndexSelectClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        NewSelectIndexDialog.Companion.show(getActivity().getSupportFragmentManager(), new NewSelectIndexDialog.SelectListener() {

            @Override
            public void onShow() {
                if (isFullScreen) return;
                if (getContext() != null) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_drop_up);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvDropBtn.setCompoundDrawables(null, null, drawable, null);
                }
            }

            @Override
            public void onSelect(String index) {
                if (isFullScreen) return;
                indexTabContainer.clickTab(index);
                if (klineListener != null) {
                    klineListener.onChartLine(categoryInfo, lineType, mainIndexName, "index_pop_ups");
                }
            }

            @Override
            public void onDismiss() {
                if (isFullScreen) return;
                if (getContext() != null) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_drop_down);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvDropBtn.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }, IndicatorListUtils.getIndicatorList(lineType, categoryInfo, false), mainIndexName);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Kotlin click callback for the bull-bear switch view; it returns null where Kotlin expects a
     * Unit value.
     */
    private Unit onBullBearClick(View view) {
        handleBullBearClick(view);
        return null;
    }

    public static void selectIndexOf(ChartFragment fragment, String index) {
        fragment.selectIndex(index);
    }

    /**
     * 初始化五日线图表及视图：设置数据、样式等
     */
    public final void setupAvg5dCharts() {
        // One-time wiring for the five-day period. It uses its own gesture controller and the grey
        // label renderer. There is no competition panel and no detail fragment, and timerAxis is
        // set on the adapters as it stands at this point.
        if (isFullScreen) return;

        setupMarkViews();
        if (avg5dChartView == null && avg5dVolumnChartView == null) {
            initAvg5dViews();
            initAvgHeader();
            avg5dChartView.setOnChartGestureListener(avg5dGestureController);
            avg5dChartView.setOnChartValueSelectedListener(this);
            avg5dChartData.setTimerAxis(timerAxis);
            avg5dChartData.setCategoryInfo(categoryInfo);
            avg5dChartView.setChartAdapter(avg5dChartData);
            updateAvgMarkView();
            avg5dVolumnChartView.setOnChartGestureListener(avg5dGestureController);
            avg5dVolumnData.setTimerAxis(timerAxis);
            avg5dVolumnData.setCategoryInfo(categoryInfo);
            avg5dVolumnChartView.setChartAdapter(avg5dVolumnData);
            avg5dVolumnChartView.setOnDrawLabelListener((e, labels) -> setLabelText(e, labels));
        }
    }

    /**
     * Needs a non-empty list whose first rule is set. The rule is then taken from the last entry,
     * and only if its To time, in seconds and multiplied by 1000 for milliseconds, has not
     * expired. When fqType is HFQ the overlay index is selected again; this completes the case
     * onOverlayBeanSelected leaves open for type-3 beans under HFQ.
     */
    @Override
    public void onOverlayFqLoaded(@Nullable FqResult<List<FqInfo>> result) {
        if (result != null && result.data != null && result.data.size() != 0) {
            if (TextUtils.isEmpty(result.data.get(0).Rule)) return;
            FqInfo fqInfo = result.data.get(result.data.size() - 1);
            String rule = fqInfo.Rule;
            if (TextUtils.isEmpty(rule)) return;

            if (DateUtils2.isNotExpired(fqInfo.To * 1000L)) {
                if (stockChart != null) stockChart.overlayFqRule = rule;

                if (FQType.HFQ == fqType) {
                    selectIndex("index_overlay_kline");
                }
            }
        }
    }

    /**
     * Same checks as the overlay reply, but the last entry's rule is stored as StockChart's fqRule
     * and nothing is reselected.
     */
    @Override
    public void onFqLoaded(@Nullable FqResult<List<FqInfo>> result) {
        if (result != null && result.data != null && result.data.size() > 0) {
            if (TextUtils.isEmpty(result.data.get(0).Rule)) return;
            if (stockChart != null && !TextUtils.isEmpty(result.data.get(result.data.size() - 1).Rule)) {
                if (DateUtils2.isNotExpired(result.data.get(result.data.size() - 1).To * 1000L)) {
                    stockChart.fqRule = result.data.get(result.data.size() - 1).Rule;
                }
            }
        }
    }

    /**
     * A null result keeps the old list. Otherwise each entry's time is parsed from infopubldate
     * before the list is replaced, so loadData applies ex-right marks with parsed times.
     */
    @Override
    public void onBfqLoaded(@Nullable BfqResult<List<BfqInfo>> result) {
        if (result == null || result.data == null) {
            return;
        }

        bfqInfoList.clear();
        for (BfqInfo bfqInfo : result.data) {
            bfqInfo.time = DateUtils2.parseTime(bfqInfo.infopubldate);
        }
        bfqInfoList.addAll(result.data);
    }

    @Override
    public void onPagingEnd() {
    }

    /**
     * Forwards panel visibility to the fq controller, if one exists.
     */
    @Override
    public void onStateChanged(boolean visible) {
        if (fqController != null) {
            fqController.onVisibilityChanged(visible);
        }
    }

    /**
     * The total share string is parsed into categoryInfo.shareOut. A non-numeric value makes
     * parseDouble throw NumberFormatException.
     */
    @Override
    public void onFundamentalLoaded(@Nullable FdResult<StockFundamental> result) {
        if (categoryInfo != null && result != null && result.data != null && result.data.getData() != null) {
            categoryInfo.shareOut = Double.parseDouble(result.data.getData().getTotalShare());
        }
    }

    /**
     * Rebuilds the kline views from StockChart's cached list without a new request.
     */
    @Override
    public void refresh() {
        loadData(QueryType.NORMAL);
    }

    @Override
    public boolean isLoading() {
        return isIndividualHidden;
    }

    /**
     * The tracing hooks bracket super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.nortevio.stock.chartmeta.ChartFragment",
                container);
        // initLineTypeTabs binds the tab and button fields from the inflated view, so they exist
        // before the listeners below are set.
        View view = inflater.inflate(R.layout.fragment_stock_chart2, container, false);
        initLineTypeTabs(view);
        fullscreenButton.setImageResource(ChartTheme.defaultTheme.commonStyle.fullScreenIcon);
        fullscreenButton.setOnClickListener(v -> toggleOrientation(v));
        // The portrait and landscape fq setting entries both open the same bottom dialog.
        lineTypeTab.setFqLandSetting(v -> onPortraitFqSettingClick(v));
        landLineTypeTab.setFqLandSetting(v -> onLandscapeFqSettingClick(v));
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.nortevio.stock.chartmeta.ChartFragment");
        return view;
    }

    private void onPortraitFqSettingClick(View view) {
        showFqBottomDialog();
    }

    private void onLandscapeFqSettingClick(View view) {
        showFqBottomDialog();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.nortevio.stock.chartmeta.ChartFragment");
        super.onResume();
        // This registration mirrors onPause: quote and data listeners, the refresher and the
        // competition panel are attached, then everything is refreshed.
        if (stockChart != null) {
            stockChart.addQuoteListener(this);
            stockChart.setRefresher(this);
            stockChart.addDataListener(this);

            if (competitionPanel != null) {
                competitionPanel.attach();
            }
            stockChart.refreshAll();
        }

        // May switch subIndexName to BULL_BEAR when permissions now allow it.
        checkBullBearPermission(lineType, subIndexName);

        updateFqSettingVisibility();
        updateAmbitionIcons();
        // reloadData shows the loading view and starts a NORMAL load; its reply arrives in
        // onQuoteData.
        reloadData();

        if (chartDispatcher != null) {
            chartDispatcher.attachListener();
            // The ambition data is requested on every resume with the current fq type and the
            // Talsa-Nor parameter.
            chartDispatcher.requestAmbition(getFqTypeForCurrent(), getTalsaNorParameter());
        }

        stockChart.setLoaderFlag(true);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.nortevio.stock.chartmeta.ChartFragment");
    }

    @Override
    public void onDestroyView() {
        // Presenter subscriptions are dropped first, so no fundamental, fq or overlay reply
        // reaches views that are being destroyed.
        if (stockDataPresenter != null) {
            stockDataPresenter.unsubscribeAll();
        }
        super.onDestroyView();
        // From here on every setup method and picker callback treats the fragment as having no
        // view.
        isFullScreen = true;

        if (stockChart != null) {
            stockChart.refreshAll();
            stockChart.clearRequestTimes();
            stockChart.refreshQuotes();
        }

        // The controller and the header are recreated on the next view: by setupKlineCharts and by
        // setupAvgHeader.
        fqController = null;
        avgChartHeader = null;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.nortevio.stock.chartmeta.ChartFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.nortevio.stock.chartmeta.ChartFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();

        // Undoes onResume: while paused the fragment gets no quotes or data, and the loader is
        // reset.
        if (stockChart != null) {
            stockChart.removeQuoteListener(this);
            stockChart.removeDataListener(this);
            stockChart.setRefresher(null);

            if (competitionPanel != null) competitionPanel.detach();
            stockChart.resetLoader();
        }

        if (chartDispatcher != null) {
            chartDispatcher.detachListener();
        }

        // Clears any fq state collected while the page was visible.
        if (null != fqController) {
            fqController.clear();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cleared here so that setup methods work again for the new view.
        isFullScreen = false;
        // The arguments must hold a CategoryInfo. "type" defaults to "0" and "enableFullScreen" to
        // true; the second also decides whether the fullscreen button is shown.
        categoryInfo = (CategoryInfo) getArguments().getParcelable("CategoryInfo");
        sourceType = getArguments().getString("type", "0");
        isAdjusted = getArguments().getBoolean("enableFullScreen", true);
        fullscreenButton.setVisibility(isAdjusted ? View.VISIBLE : View.GONE);

        stockDataPresenter = new StockDataPresenter(this);
        // The WIN permission flag is stored on categoryInfo before the tabs and resolveLineTypes
        // read it.
        categoryInfo.haveWinPermission = ChartViewHelper.shouldShowWin(defaultListener, categoryInfo);
        lineTypeTab.setCategoryInfo(categoryInfo);
        lineTypeTab.setmWindow(getActivity().getWindow());
        lineTypeTab.setOnLineTypeChangeListener(this);
        // Both tab bars get the bull-bear icon on the day tab when the reserved permission check
        // passes.
        if (ChartPermissionChecker.hasReservedPermission(categoryInfo, lineType, true, true)) {
            lineTypeTab.setLineTypeTab1dLabelIcon(R.mipmap.ic_tag_dayk_bull_bear);
            landLineTypeTab.setLineTypeTab1dLabelIcon(R.mipmap.ic_tag_dayk_bull_bear);
        }

        landLineTypeTab.setCategoryInfo(categoryInfo);
        landLineTypeTab.setmWindow(getActivity().getWindow());
        landLineTypeTab.setOnLineTypeChangeListener(this);
        landLineTypeTab.setOnCyqSwitcherLandscapeListener(this);
        landLineTypeTab.setCyqEnabled(ChartViewHelper.isDailyIndividualStock(categoryInfo, lineType));

        // Each bar is bound to the other with the current orientation, so a selection on one can
        // be mirrored on the other.
        lineTypeTab.bindPeer(landLineTypeTab, ScreenUtils.isLandscape(getActivity()));
        landLineTypeTab.bindPeer(lineTypeTab, ScreenUtils.isLandscape(getActivity()));

        if (lineTypeTab != null) {
            lineTypeTab.setQuoteSpUtils(indexTabListener);
        }

        if (landLineTypeTab != null) {
            landLineTypeTab.setQuoteSpUtils(indexTabListener);
        }

        //在onDestroyView时回收
        if (null == stockChart) {
            // Obtained once per fragment instance for this category and tag. Its line type is set
            // and data refreshed before refreshOverlayState calls setOverlay on it.
            stockChart = StockChart.getInstance(categoryInfo, ChartFragment.class.getSimpleName());
            stockChart.setLineType(lineType);
            stockChart.refreshData();
        }

        refreshOverlayState();

        stockDataPresenter.loadFundamental(categoryInfo);
        // The overlay kline request uses overlayKlineBean, which refreshOverlayState has just
        // loaded from settings.
        stockDataPresenter.loadOverlayKline(categoryInfo, overlayKlineBean);
        stockDataPresenter.loadBfqData(categoryInfo);

        // Adapters are created before resolveLineTypes, because the tab selection made there leads
        // back into this fragment through the line-type listeners set above.
        klineChartData = new KlineAdapter(getActivity());
        indexChartData = new CombinedChart2(getActivity());

        avgChartData = new TimeLineChartData(getActivity());
        avgVolumnData = new TimeBarChartData(getActivity());
        avg5dChartData = new TimeLineChartData(getActivity());
        avg5dVolumnData = new TimeBarChartData(getActivity());

        klineScroller = new ChartScroller();
        klineScroller.setPagingListener(this);
        klineScroller.setRequestedOrientationListener(this);
        klineScroller.setScrollListener(this);
        klineScroller.setInteractionListener(this);
        // The default visible count is the screen width in dp divided by 7. A 1080 px wide screen
        // at density 3.0 is 360 dp, and 360 / 7 = 51.4 truncates to 51 candles.
        klineScroller.setDefaultCount((int) (getContext().getResources().getDisplayMetrics().widthPixels / getContext().getResources().getDisplayMetrics().density / 7.0F));
        avgGestureController = new ChartGestureController();
        avgGestureController.setRequestedOrientationListener(this);
        avgGestureController.setInteractionListener(this);

        avg5dGestureController = new ChartGestureController();
        avg5dGestureController.setRequestedOrientationListener(this);
        avg5dGestureController.setInteractionListener(this);
        // Tap highlighting is turned off for the avg5d controller here; the avg controller gets
        // the same setting in setupAvgCharts.
        avg5dGestureController.setHighlightOnTap(false);

        initPriceCompetitionController();
        initIndexController();
        // Runs after the adapters, scrollers and index controllers exist, since selecting the
        // first period may reach onLineChanged through the tab listener.
        resolveLineTypes();

        stockDataPresenter.loadFqData(categoryInfo);

        // The saved competition type and fq type are pushed to the panel and to StockChart before
        // any chart is drawn.
        if (chartSettings != null) {
            priceCompetitionType = chartSettings.getPriceCompetitionType();
            if (competitionPanel != null) {
                competitionPanel.setType(priceCompetitionType);
            }

            fqType = chartSettings.getFqType();
            if (stockChart != null) {
                stockChart.setFqType(fqType);
            }
        }

        inflateNetReminder(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputed because the width changes with orientation. A 2340 px landscape width at
        // density 3.0 gives 780 dp, so 111 candles.
        klineScroller.setDefaultCount((int) (getContext().getResources().getDisplayMetrics().widthPixels / getContext().getResources().getDisplayMetrics().density / 7.0F));
        // Only kline periods reload here; time-sharing views keep their data.
        if (!QuoteUtils.isAverageType(lineType)) {
            loadData(QueryType.NORMAL);
        }
        updateFullscreenLayout();
        applyConfiguration(newConfig);
        updateFullscreenButton();
        updateAvgMarkView();
        updateLandscapeLayout();

        updateBackgroundForLineType(ScreenUtils.isPortrait(getActivity()));
        updateRainbowBackgroundVisibility(ScreenUtils.isPortrait(getActivity()));
        getIndexList();
        // Landscape switches the price chart back to the cached main indicator but keeps the
        // stored bean (isClear false). Coming back to portrait with that bean still active
        // reselects the overlay.
        if (ScreenUtils.isLandscape(getActivity())) {
            showOverlayKline(null, false);
        } else if (isOverlayKlineShown()) {
            selectIndex("index_overlay_kline");
        }
    }

    public final void updateLandscapeLayout() {
        // All four views are needed; until setupKlineCharts and setupMarkViews have run, nothing
        // is bound.
        if (landKlineMarkView == null || klineMarkView == null || klineChartView == null || exRightMarkView == null) {
            return;
        }

        // Only the mark view for the current orientation is bound to the kline chart and the
        // ex-right view; the other one is hidden.
        if (ScreenUtils.isLandscape(getActivity())) {
            landKlineMarkView.bindChart(klineChartView, exRightMarkView);
            klineMarkView.setVisibility(View.GONE);
        } else {
            klineMarkView.bindChart(klineChartView, exRightMarkView);
            landKlineMarkView.setVisibility(View.GONE);
        }
    }

    public final void updateGuideView(LineType type) {
        // The guide is shown only on the day kline, with GUIDE permission, for an individual stock
        // whose categoryInfo.type is 0 and whose code is not a B share. It is anchored on the
        // main-index text and the drop button.
        if (guideView == null
                || tvDropBtn == null
                || lineTypeTab == null) return;

        if (LineType.k1d == type) {
            if (!defaultListener.hasPermission(Permission.GUIDE)) return;
            if (categoryInfo == null) return;
            if (StockUtils.getQuotationType(categoryInfo.id) != QuotationType.INDIVIDUAL) return;
            if (categoryInfo.type != 0) return;
            if (StockUtils.isBShareCode(categoryInfo.getCode())) return;

            if (getContext() == null) return;
            if (tvMainIndex != null) {
                HighlightGuide.show(tvMainIndex, tvDropBtn, getActivity(), () -> notifyGuideFinished());
            }
        }
    }

    public final void applyConfiguration(Configuration newConfig) {
        // Display mode first, then the tab layout for the orientation, then the fq tab.
        applyDisplayMode(newConfig.orientation);
        updateTabsForOrientation(newConfig);
        updateFqTabOrientation();
    }

    @Override
    public void onQuoteData(List<QuoteData> list, String code, LineType lt, QueryType qt, FQType fq) {
        if (timerAxis == null) {
            timerAxis = TimerAxis.buildFromBondCategory(categoryInfo.getBondCategory(), true);
        }

        // Replies for another code, fq type or line type are dropped, so a late answer for an
        // earlier period cannot overwrite the current one.
        if (list == null
                || !categoryInfo.id.equals(code)
                || (getFqTypeForCurrent() != fq)
                || (lineType != lt)) {
            return;
        }

        // An empty FUTURE reply has no new bars and is ignored; an empty HISTORY reply only hides
        // loading, since there is no older data to page in.
        if (qt == QueryType.FUTURE) {
            if (list.isEmpty()) {
                return;
            }
        }

        if (qt == QueryType.HISTORY) {
            if (list.isEmpty()) {
                hideLoading();
                return;
            }
        }
        // Despite the name, this posts refreshLineType, which builds or shows the views for the
        // current period. runOnUiThread runs it at once when already on the UI thread, so the
        // views exist before the data load below.
        clearChartData();

        if (lineType == LineType.avg) {
            loadAvgData();
        } else if (lineType == LineType.avg5d) {
            loadAvg5dData();
        } else {
            loadData(qt);
        }
        hideLoading();
        TimeProfiler.mark("Display chart view in ChartFragment");
        /* 设置股票header */
        if (stockChart != null) {
            // Indicators are requested after the quotes are on screen, with both indicator names
            // and the Talsa-Nor parameter.
            stockChart.requestIndicators(lineType, fq, subIndexName, mainIndexName, getTalsaNorParameter());
        }

        if (fqController != null) { // 复权信息
            fqController.onFqTypeChanged(fq);
        }
    }

    /**
     * lastLineType is the period that becomes current. The lower-panel indicator is first restored
     * from the cache for that period. When nothing applies, the method stops at the guard below.
     * Otherwise the period is switched, the views rebuilt and reloaded, the mark views hidden and
     * the indicator requests sent. A bull-bear takeover keeps subIndexName at BULL_BEAR instead of
     * subType.
     */
    @Override
    public void onLineChanged(LineType lastLineType, LineType newLineType, String subType, boolean cleanMainIndex, boolean retainSource, boolean showTip) {
        updateNineTransAxis(subType != null && subType.equals("NINE_TRANS"));
        if (indexTabListener != null) {
            String subIndex = indexTabListener.buildChartData(lastLineType, getContext()).getSubIndexName();
            // A cached lower-panel name not valid for this period falls back to VOLUME and is
            // saved back, so the cache only keeps valid names.
            mainIndexName = pickIndexName(lastLineType, categoryInfo, false, subIndex, "VOLUME");
            this.indexTabListener.saveSubIndicator(lastLineType, mainIndexName, getContext());
        } else {
            mainIndexName = "VOLUME";
        }

        if (ctlListener != null) {
            ctlListener.onLineTypeChanged(lastLineType, subType);
        }
        boolean check = checkBullBearPermission(lastLineType, subType);

        // Example: on k1d with subIndexName "MA", a call with subType "MA", cleanMainIndex true
        // and no bull-bear takeover returns here. By then the nine-trans axis, mainIndexName and
        // ctlListener have already been updated.
        if (lastLineType != LineType.avg
                && this.lineType == lastLineType
                && subIndexName.equals(subType)
                && cleanMainIndex
                && !check) {
            return;
        }

        // refreshChartData runs before subIndexName and lineType change, and clearChartData after,
        // so the rebuild uses the new period.
        refreshChartData();
        if (!check) {
            this.subIndexName = subType;
        }
        lineType = lastLineType;
        stockChart.setLineType(lastLineType);
        refreshOverlayState();
        if (chartLoadListener != null) {
            chartLoadListener.onChartToggled(lastLineType == LineType.avg);
        }

        clearChartData();

        reloadData();
        updateSubIndexVisibility(lastLineType);
        if (lastLineType == LineType.avg) {
            setupAvgHeader();
        }

        if (fqController != null) {
            fqController.reset();
        }

        updateFullscreenLayout();

        // All mark views are hidden on a period change; they show again once they are bound or
        // toggled for the new period.
        if (avgMarkView != null) {
            avgMarkView.setVisibility(View.GONE);
        }
        if (klineMarkView != null) {
            klineMarkView.setVisibility(View.GONE);
        }
        if (exRightMarkView != null) {
            exRightMarkView.setVisibility(View.GONE);
        }
        if (landAvgMarkView != null) {
            landAvgMarkView.setVisibility(View.GONE);
        }
        if (landKlineMarkView != null) {
            landKlineMarkView.setVisibility(View.GONE);
        }

        updateFqSettingVisibility();
        updateBackgroundForLineType(ScreenUtils.isPortrait(getActivity()));
        updateRainbowBackgroundVisibility(ScreenUtils.isPortrait(getActivity()));
        refreshBullBearSwitch();
        updateOverlayEntryVisibility();
        updateIndexLabels();
        updateAmbitionIcons();
        applyDisplayMode(getResources().getConfiguration().orientation);
        updateIndexTitle(this.subIndexName, lastLineType);

        if (klineChartData != null) {
            klineChartData.setIndexName(subIndexName);
        }
        // These four requests go out on every period change that passes the guard, whatever the
        // selected indicator.
        chartDispatcher.requestBullBear(getFqTypeForCurrent());
        chartDispatcher.requestTjq(getFqTypeForCurrent());
        chartDispatcher.requestMoodPeriod(getFqTypeForCurrent());
        chartDispatcher.requestNineTrans(getFqTypeForCurrent());

        if (tvDropBtn != null && categoryInfo != null) {
            tvDropBtn.setText(IndicatorListUtils.getIndicatorText(lastLineType, categoryInfo, false, this.mainIndexName));
        }
        if (tvDropBtnAvg != null && categoryInfo != null) {
            tvDropBtnAvg.setText(IndicatorListUtils.getIndicatorText(lastLineType, categoryInfo, false, this.mainIndexName));
        }
        // Fq auto-switch state is kept only for the day kline.
        if (!LineType.k1d.equals(lastLineType)) {
            if (fqController != null) {
                fqController.clear();
            }
        }

        // The overlay kline is not written to the per-period indicator cache.
        if (!"index_overlay_kline".equals(subType)) {
            updateSubIndexCache(subType, showTip);
        }
    }

    /**
     * 加载五日线数据
     */
    public final void loadAvg5dData() {
        // A null cache list means no data yet and changes nothing. The five-day volume panel
        // always draws VOLUME. The last quote is stored and the header update is posted to the UI
        // thread.
        if (lineType == LineType.avg5d) {
            List<QuoteData> quoteList = stockChart.getQuoteList(LineType.avg5d, getFqTypeForCurrent());
            if (quoteList == null) {
                return;
            }

            updateAvgMarkView();
            avg5dChartData.setQuoteData(quoteList, categoryInfo, LineType.avg5d);
            avg5dVolumnData.setQuoteDataWithKey(quoteList, categoryInfo, LineType.avg5d, "VOLUME");
            if (getActivity() != null && avgChartHeader != null && quoteList.size() >= 1) {
                lastQuoteData = quoteList.get(quoteList.size() - 1);

                getActivity().runOnUiThread(this::updateAvg5dStockStatus);
            }
        }
    }

    /**
     * 加载均价线数据
     */
    public final void loadAvgData() {
        // The avg lower panel accepts only APJL, VOLUME, MACD and KDJ. Anything else, for example
        // WIN kept from a kline period, is replaced by VOLUME in mainIndexName itself before the
        // data is set.
        if (lineType == LineType.avg) {
            List<QuoteData> quoteList = stockChart.getQuoteList(LineType.avg, getFqTypeForCurrent());
            if (quoteList == null) {
                return;
            }

            updateAvgMarkView();
            avgChartData.setQuoteData(quoteList, categoryInfo, LineType.avg);
            if (!"APJL".equals(mainIndexName)
                    && !"VOLUME".equals(mainIndexName)
                    && !"MACD".equals(mainIndexName)
                    && !"KDJ".equals(mainIndexName)) {
                mainIndexName = "VOLUME";
            }
            avgVolumnData.setQuoteDataWithKey(quoteList, categoryInfo, LineType.avg, mainIndexName);

            if (getActivity() != null && avgChartHeader != null && quoteList.size() >= 1) {
                lastQuoteData = quoteList.get(quoteList.size() - 1);

                getActivity().runOnUiThread(this::updateAvgStockStatus);
            }
        }
    }

    /**
     * qt decides how the scroller moves. NORMAL resets the visible count and restarts at count
     * bars. FUTURE shifts the offset and appends. HISTORY extends the scroll range for older bars.
     * A scroller with no bars yet always takes the NORMAL path. Every call ends with a new fq data
     * request.
     */
    public final void loadData(QueryType qt) {
        List<QuoteData> list = stockChart.getQuoteList(lineType, getFqTypeForCurrent());
        if (list == null) {
            return;
        }
        int count = list.size();
        if (klineScroller.getTotalCount() == 0) {
            qt = QueryType.NORMAL;
        }
        if (qt == QueryType.NORMAL) {
            klineChartData.setVisibleCount(klineScroller.getDefaultCount());
            indexChartData.setTicks(klineScroller.getDefaultCount());
            klineScroller.initScroll(count);
        } else if (qt == QueryType.FUTURE) {
            klineScroller.setOffset(count);
        } else if (qt == QueryType.HISTORY) {
            klineScroller.updateScroll(count);
        }
        klineChartData.setVisibleRange(klineScroller.getStartIndex(), klineScroller.getEndIndex());
        if (qt == QueryType.FUTURE) {
            klineChartData.appendData(list, categoryInfo, lineType, subIndexName, getFqTypeForCurrent());
        } else {
            klineChartData.setData(list, categoryInfo, lineType, subIndexName, getFqTypeForCurrent());
        }

        indexChartData.setRange(klineScroller.getStartIndex(), klineScroller.getEndIndex());
        // Ex-right marks from bfqInfoList are applied to the list after the price adapter got it
        // and before the lower panel gets it.
        ExRightApplier.Companion.applyExRight(bfqInfoList, list, lineType);
        if (qt == QueryType.FUTURE) {
            indexChartData.updateData(list, categoryInfo, lineType, getSubIndexType(), getFqTypeForCurrent());
        } else {
            // The TJ trend list is rebuilt only for full loads; appended bars reuse the existing
            // one.
            List<TJTrendBean> trendList = stockChart.buildTjTrendList(list, lineType);
            indexChartData.setTjTrendList(trendList);
            indexChartData.setData(list, categoryInfo, lineType, getSubIndexType(), getFqTypeForCurrent());
        }

        stockDataPresenter.loadFqData(categoryInfo);
    }

    /**
     * Returns name only when it is non-empty and listed for this period, category and panel;
     * otherwise it returns def. Example: "WIN" not being listed for avg yields the default
     * "VOLUME".
     */
    public final String pickIndexName(LineType type, CategoryInfo info, boolean isMain, String name, String def) {
        if (TextUtils.isEmpty(name)) {
            return def;
        }
        if (IndicatorListUtils.containsIndicator(type, info, isMain, name)) {
            return name;
        }

        return def;
    }

    /**
     * Hides the loading view; posted to the UI thread because quote replies can arrive off it.
     */
    private void hideLoading() {
        if (getActivity() != null && loadingView != null) {
            getActivity().runOnUiThread(() -> loadingView.setVisibility(View.GONE));
        }
    }

    @Override
    public void onQueryChanged(String productCode, LineType type, QueryType qt, FQType fq) {
        // Same lazy axis creation as onQuoteData, since either may run first.
        if (timerAxis == null) {
            timerAxis = TimerAxis.buildFromBondCategory(categoryInfo.getBondCategory(), true);
        }

        // Only NORMAL queries show the loading view, so paging and live appends load without it.
        if (qt == QueryType.NORMAL) {
            showLoadingForQuery(qt);
        }
    }

    @Override
    public void onFqSettingsAction(View view) {
        super.onFqSettingsAction(view);
        if (getContext() == null) {
            return;
        }
        if (view == null || categoryInfo == null) {
            return;
        }

        // The dialog and its listener are created once and reused for the fragment's lifetime.
        if (overlayKlineDialog == null) {
            overlayKlineDialog = new OverlayKlineBottomDialog(requireContext());
            overlayKlineDialog.setListener(new OverlayKlineBottomDialog.OverlayKlineListener() {
                @Override
                public void onClearSelection() {
                    // Clearing the selection opens the custom overlay page with the stock and
                    // reports the custom overlay type.
                    lineTypeListener.onItemAction(null, GuideType.CUSTOM_OVERLAY_KLINE,
                            categoryInfo.getStock());

                    if (klineListener != null) {
                        Map<String, String> properties = new HashMap<>();
                        properties.put("overlay_type", "自定义");
                        klineListener.onOpenPage("stock_overlay", properties);
                    }
                }

                @Override
                public void onOverlaySelected(@NonNull OverlayKlineBean bean) {
                    // Passing false keeps the dialog open after the selection is applied.
                    onOverlayBeanSelected(bean, false);
                }

                @Override
                public void goBack() {
                    showFqBottomDialog();
                }
            });
            overlayKlineDialog.setOnDismissListener(dialog -> onOverlayDialogDismiss(dialog));
        }

        // A second open while the dialog is showing is ignored, and so is its click report.
        if (overlayKlineDialog.isShowing()) {
            return;
        }

        overlayKlineDialog.showForCategory(categoryInfo);

        if (klineListener != null) {
            klineListener.onOpenPage("click_overlay_button", null);
        }
    }

    /**
     * The hint is shown only in portrait with an active overlay; showMainIndexHint adds its own
     * once-only check.
     */
    private void onOverlayDialogDismiss(DialogInterface dialog) {
        if (overlayKlineBean != null && overlayKlineBean.showOverlayKline() && ScreenUtils.isPortrait(getActivity())) {
            showMainIndexHint();
        }
    }

    public final void updateOverlayLabels(Entry e) {
        // All five overlay header views are required. overlayKlineBean is read below without a
        // null check, since this runs only while the overlay is the price-chart indicator.
        if (tvOverlayLineType == null ||
                tvOverlayName == null ||
                overlayCloseButton == null ||
                tvOverlayPrice == null ||
                tvOverlayChange == null) {
            return;
        }
        tvOverlayLineType.setText(lineType.getOverlayText());
        String text = overlayKlineBean.getName() + ":";
        tvOverlayName.setText(text);
        // The close listener is set again on each label draw.
        overlayCloseButton.setOnClickListener(view -> onOverlayButtonClick(view));

        // With no entry, or an entry that carries no QuoteData, both values show "- -".
        if (e == null || !(e.getData() instanceof QuoteData)) {
            tvOverlayPrice.setText("- -");
            tvOverlayChange.setText("- -");
            return;
        }

        QuoteData qd = (QuoteData) e.getData();
        if (hasOverlayData(qd)) {
            // overlayOpen stands in for a zero overlayPreClose. Close 10.50 against preClose 10.00
            // is a 5% rise, formatted with precision 2.
            float preClose = qd.overlayPreClose != 0 ? qd.overlayPreClose : qd.overlayOpen;
            tvOverlayPrice.setText(DecimalFormatter.format(Double.valueOf(qd.overlayClose), 2));
            tvOverlayChange.setText(StockUtils.formatChangePercentWithPrecision(qd.overlayClose, preClose, 2));
        } else {
            tvOverlayPrice.setText("- -");
            tvOverlayChange.setText("- -");
        }
    }

    public final boolean hasOverlayData(QuoteData d) {
        // Overlay data counts as present only when all four overlay prices are non-zero.
        return d.overlayLow != 0 &&
                d.overlayHigh != 0 &&
                d.overlayOpen != 0 &&
                d.overlayClose != 0;
    }

    /**
     * 通知切换周期
     *
     * @param type           周期
     * @param defaultSubType
     * @param currentSubType
     */
    public void showLineType(LineType type, String defaultSubType, String currentSubType) {
        switchLineTypeTabs(type, defaultSubType, currentSubType, true);
    }

    /**
     * The price-chart name passed on is defaultSubType when it is set. Otherwise it is the current
     * subIndexName when type equals the current period, or "MA". For example, switching from k1d
     * with "BOLL" to k1w with an empty default sends "MA". Both bars get the same call, then the
     * lower tab is clicked when currentSubType is non-empty.
     */
    public void switchLineTypeTabs(LineType type, String defaultSubType, String currentSubType, boolean at) {
        if (lineTypeTab != null) {
            lineTypeTab.selectLineType(type, TextUtils.isEmpty(defaultSubType) ? ((getLineType() != null && getLineType().equals(type)) ? subIndexName : "MA") : defaultSubType, at);
        }

        if (landLineTypeTab != null) {
            landLineTypeTab.selectLineType(type, TextUtils.isEmpty(defaultSubType) ? ((getLineType() != null && getLineType().equals(type)) ? subIndexName : "MA") : defaultSubType, at);
        }

        if (indexTabContainer != null && !TextUtils.isEmpty(currentSubType)) {
            indexTabContainer.clickTab(currentSubType);
        }
    }

    public final void selectTabIndex(String index) {
        // Empty names are ignored, and the tab is left alone while the adapter for the current
        // period does not exist.
        if (index == null || index.isEmpty()) {
            return;
        }

        // 均价线未加载
        if (lineType == LineType.avg && avgVolumnData == null) {
            return;
        }
        if (LineType.isKlineType(lineType) && indexChartData == null) {
            return;
        }

        indexTabContainer.setCurrentTabIndex(index);
    }

    /**
     * 设置数据更新监听
     *
     * @param query
     */
    public void setChartListener(ParameterQuery query) {
        this.parameterQuery = query;
    }

    /**
     * 获取缓存的个股周期类型  日K/周K/月K/返回均价线
     */
    public final void resolveLineTypes() {
        // Chooses the starting period and both indicators, then selects them through
        // switchLineTypeTabs. The cache is the starting point, with "MA" and "VOLUME" as defaults
        // and avg as the period. Certain entry sources, permissions and promotion rules can
        // override it. Nothing happens until both tab bars, the category and the permission
        // checker are set.
        if (lineTypeTab == null || landLineTypeTab == null || categoryInfo == null || defaultListener == null) {
            return;
        }

        LineType type;
        String sub;
        String main;

        if (lineTypeProvider != null && indexTabListener != null && lineTypeProvider.getLineType() != null) {
            LineType cachedType = lineTypeProvider.getLineType();
            CacheChartData cacheChartData = indexTabListener.buildChartData(cachedType, getContext());
            sub = pickIndexName(cachedType, categoryInfo, false, cacheChartData.getSubIndexName(), "VOLUME");
            main = pickIndexName(cachedType, categoryInfo, true, cacheChartData.getMainIndexName(), "MA");
            // A cache without a line type starts on the avg period.
            type = cacheChartData.getLineType() == null ? LineType.avg : cacheChartData.getLineType();
        } else {
            type = LineType.avg;
            main = "MA";
            sub = "VOLUME";
        }

        LocationType locationType = categoryInfo.locationType;
        // For these entry sources, WIN and BULL_BEAR replace the cached names when their checks
        // pass. Either replacement forces the day kline.
        if (locationType == LocationType.AI_SOURCE
                || locationType == LocationType.NDJJMAIN || locationType == LocationType.NDJJHISTORY
                || locationType == LocationType.CMFB
                || locationType == LocationType.MAIN_BULL_SUB_TREND
                || locationType == LocationType.MULTI_STOCK_RECOMMEND
                || locationType == LocationType.MULTI_STOCK_SELF
                || locationType == LocationType.MULTI_STOCK_SELECT) {

            if (ChartPermissionChecker.canUseWin(categoryInfo, this.lineType, true)) {
                sub = "WIN";
            }

            if (ChartPermissionChecker.hasReservedPermission(categoryInfo, this.lineType, true, true)) {
                main = "BULL_BEAR";
            }

            switchLineTypeTabs("WIN".equals(sub) || "BULL_BEAR".equals(main) ? LineType.k1d : type, main, sub, false);
            return;
        }

        // The two introduction sources open the day kline on their own indicator when the matching
        // permission check passes. A GUIDE user otherwise lands on the day kline with MA and
        // VOLUME.
        if (locationType == LocationType.BULL_BEAR_INTRODUCTION_SOURCE && ChartPermissionChecker.hasReservedPermission(categoryInfo, this.lineType, true, true)) {
            switchLineTypeTabs(LineType.k1d, "BULL_BEAR", "VOLUME", false);
        } else if (categoryInfo.locationType == LocationType.WIN_INTRODUCTION_SOURCE && ChartPermissionChecker.hasWinPermission(categoryInfo, this.lineType, true, true)) {
            switchLineTypeTabs(LineType.k1d, "MA", "WIN", false);
        } else if (defaultListener.hasPermission(Permission.GUIDE)) {
            switchLineTypeTabs(LineType.k1d, "MA", "VOLUME", false);
        } else {
            if (categoryInfo == null) {
                return;
            }

            boolean useCachedSub;
            // WIN is promoted when it can be used but categoryInfo.haveWinPermission is false; the
            // cached lower-panel name is then not used.
            if (ChartPermissionChecker.canUseWin(categoryInfo, this.lineType, true) &&
                    !categoryInfo.haveWinPermission) {
                sub = "WIN";
                useCachedSub = false;
            } else {
                useCachedSub = true;
            }

            boolean useCachedMain;
            if (ChartPermissionChecker.hasReservedPermission(categoryInfo, this.lineType, true, true) &&
                    !categoryInfo.haveBullBearPermission) {
                main = "BULL_BEAR";
                useCachedMain = false;
            } else {
                useCachedMain = true;
            }

            // NINE_TRANS is checked after BULL_BEAR, so when both apply, NINE_TRANS wins the price
            // chart.
            if (ChartPermissionChecker.hasNineTrans(categoryInfo, this.lineType) &&
                    !categoryInfo.haveNineTransPermission) {
                main = "NINE_TRANS";
                useCachedMain = false;
            }

            // Example: an eligible stock without the bull-bear flag gets main BULL_BEAR and the
            // day kline, with useCachedMain false. The tabs get BULL_BEAR, the cached lower name
            // and at false, because a promotion happened.
            LineType targetType = "WIN".equals(sub) || "BULL_BEAR".equals(main) || "NINE_TRANS".equals(main)
                    ? LineType.k1d : type;

            if (indexTabListener != null) {
                CacheChartData cacheChartData = indexTabListener.buildChartData(targetType, getContext());
                String cachedSub = pickIndexName(targetType, categoryInfo, false, cacheChartData.getSubIndexName(), sub);
                String cachedMain = pickIndexName(targetType, categoryInfo, true, cacheChartData.getMainIndexName(), main);
                // A period stored in the cache for the target type takes precedence over the
                // target type.
                switchLineTypeTabs(cacheChartData.getLineType() != null ? cacheChartData.getLineType() : targetType,
                        useCachedMain ? cachedMain : main,
                        useCachedSub ? cachedSub : sub,
                        useCachedMain && useCachedSub);
            } else {
                showLineType(targetType, main, sub);
            }
        }
    }

    public void setPermissionProvider(PermissionChecker checker) {
        this.defaultListener = checker;
    }

    public final void updateOverlayEntryVisibility() {
        if (overlayEntryView != null) {
            // The entry is visible only in portrait with an active overlay bean.
            if (overlayKlineBean != null && isOverlayKlineShown() && ScreenUtils.isPortrait(getActivity())) {
                overlayEntryView.setVisibility(View.VISIBLE);
            } else {
                overlayEntryView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A chart highlight updates the time-sharing header; entries without QuoteData, or with no
        // header, are ignored.
        updateQuoteFromEntry(e);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onScaleChanged(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
        // While fq auto-switch is checked, the newest visible bar decides the fq type after a
        // zoom.
        if (fqController != null && fqController.isChecked()) {
            BaseEntry entry = QuoteUtils.getHighestVisibleEntry(klineChartView);
            if (entry != null && entry.getData() instanceof QuoteData) {
                QuoteData qd = (QuoteData) entry.getData();
                fqController.onTimeChanged(qd.tradeDate.getMillis());
                fqController.checkFqType(qd);
            }
        }
    }

    @Override
    public void onDragged(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
        // During a long press isOverlayShown is true, from onLongPressStart until
        // onHighlightChanged, and drag updates are skipped.
        if (fqController == null || !fqController.isChecked() || isOverlayShown) return;
        BaseEntry entry = QuoteUtils.getHighestVisibleEntry(klineChartView);
        if (entry != null && entry.getData() instanceof QuoteData) {
            fqController.checkFqType((QuoteData) entry.getData());
        }
    }

    @Override
    public List<MarketIndexItem> getIndexList() {
        // The panel is created on demand, so the list is available even before any chart setup.
        if (specialIndexPanel == null) {
            initSubIndexController();
        }
        return specialIndexPanel.getVisibleTabs();
    }

    @Override
    public void reloadData() {
        // The loading view is shown before the request; hideLoading in onQuoteData removes it.
        showLoadingForQuery(QueryType.NORMAL);
        stockChart.loadData(lineType, QueryType.NORMAL, getFqTypeForCurrent());
    }

    private void updateAvgStockStatus() {
        if (null == avgChartHeader) {
            return;
        }

        // Skipped during a long press, so the header keeps showing the highlighted bar instead of
        // the latest one.
        if (!isOverlayShown) {
            int status = stockChart.getStatus();
            lastQuoteData.setStockStatus(status);
            avgChartHeader.setSubType(stockChart.getCacheMode());
            avgChartHeader.bindQuote(lastQuoteData);
        }
    }

    /**
     * Five-day counterpart posted by loadAvg5dData, with the same long-press guard.
     */
    private void updateAvg5dStockStatus() {
        if (avgChartHeader == null) return;

        if (!isOverlayShown) {
            int status = stockChart.getStatus();
            lastQuoteData.setStockStatus(status);
            avgChartHeader.setSubType(stockChart.getCacheMode());
            avgChartHeader.bindQuote(lastQuoteData);
        }
    }

    private Unit updateAvgTrendEnabled(boolean isAvgLine, boolean supportsCompetition, Boolean guideEnabled) {
        // guideEnabled is consulted only when the competition type is keep-close, which lets an
        // enabled panel show Jh despite it.
        avgChartHeader.setJhVisible(isAvgLine && supportsCompetition && (!ChartViewHelper.isKeepClose(priceCompetitionType) || guideEnabled));
        return null;
    }

    @Override
    public boolean onSingleTap(Chart chart, MotionEvent e) {
        // Tapping the kline lower panel moves to the next visible indicator and consumes the tap;
        // taps on any other chart are not consumed.
        if (chart == indexChartView && indexChartView != null) {
            indexTabContainer.selectNextVisibleTab();
            updateFullscreenLayout();
            showFqAutoSwitchToast();
            if (klineListener != null) {
                klineListener.onChartLine(categoryInfo, lineType, this.subIndexName, "deputy_index");
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(Chart chart, MotionEvent e) {
        // Double taps on either lower panel are consumed. Other charts defer to ctlListener only
        // when fullscreen is enabled, and are not consumed otherwise.
        if (chart == indexChartView && indexChartView != null) {
            return true;
        }
        if (chart == avgVolumnChartView && avgVolumnChartView != null) {
            return true;
        }
        return ctlListener != null && isAdjusted
                ? ctlListener.canSelectIndex(getResources().getConfiguration().orientation) : false;
    }

    @Override
    public void onDragEnd() {
        // The parent may intercept touches again once the drag ends.
        flChart.requestDisallowInterceptTouchEvent(false);
        if (ctlListener != null) {
            ctlListener.onDragFinished();
        }
        if (fqController != null && fqController.isChecked() && !isOverlayShown) {
            // Posted so the fq check runs after the chart has handled the current event, using the
            // bars now visible.
            klineChartView.post(() -> updateOverlayData());
        }
    }

    @Override
    public void onDragStep() {
        // Keeps the parent from taking the gesture while the chart is dragged.
        flChart.requestDisallowInterceptTouchEvent(true);
        if (ctlListener != null) {
            ctlListener.onDragProgress();
        }
    }

    @Override
    public void onLongPressStart() {
        // Marks a long press for onDragged, onDragEnd and the header updates until
        // onHighlightChanged clears it.
        isOverlayShown = true;
        flChart.requestDisallowInterceptTouchEvent(true);
        if (ctlListener != null) {
            ctlListener.onLongPress();
        }
        if (fqController != null && fqController.isChecked()) {
            fqController.onHighlightChanged(true);
            fqController.checkFqType(fqController.refreshQuote());
        }
    }

    @Override
    public void onLineChanged(LineType type, FQType fq) {
        // Only a change for the current period and fq type reloads; other notices are ignored.
        if (type == this.lineType && fq == getFqTypeForCurrent()) {
            stockChart.loadData(this.lineType, QueryType.NORMAL, fq);
        }
    }

    /**
     * Live quote tick. The open price goes to both volume panels. Time-sharing periods reload
     * their view, and the avg period refreshes its header first. Kline periods append the tick as
     * FUTURE data. The tick's close goes to the fq controller.
     */
    @Override
    public void onQuoteUpdate(QuoteData data) {
        this.quoteData = data;
        if (this.klineChartData != null) {
            this.klineChartData.setLatestQuote(data);
        }

        if (avgVolumnData != null) {
            avgVolumnData.setOpenPrice(this.quoteData.open);
        }
        if (avg5dVolumnData != null) {
            avg5dVolumnData.setOpenPrice(this.quoteData.open);
        }

        if (QuoteUtils.isAverageType(lineType)) {
            if (lineType == LineType.avg) {
                setupAvgHeader();
                loadAvgData();
            } else {
                loadAvg5dData();
            }
        } else {
            loadData(QueryType.FUTURE);
            // The day kline with DK, and every minute period, also fetch QFQ future data, whatever
            // the selected fq type.
            if (lineType == LineType.k1d && subIndexName.equals("DK")) {
                stockChart.loadData(lineType, QueryType.FUTURE, FQType.QFQ);
            }

            if (QuoteUtils.isMinutePeriod(lineType)) {
                stockChart.loadData(lineType, QueryType.FUTURE, FQType.QFQ);
            }
        }

        if (fqController != null && data != null) {
            fqController.onPriceChanged(data.close);
        }
    }

    public final boolean isOverlayKlineShown() {
        // Active only when a bean is stored and it asks for the overlay line.
        return overlayKlineBean != null
                && overlayKlineBean.showOverlayKline();
    }

    @Override
    public void clearChartData() {
        // Without an activity nothing is posted and the views stay as they are.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> refreshLineType());
    }

    private void refreshLineType() {
        // Builds the views for the current period, shows only that period's charts and refreshes
        // the header.
        if (isFullScreen) return;

        if (lineType == LineType.avg) {
            setupAvgCharts();
        } else if (lineType == LineType.avg5d) {
            setupAvg5dCharts();
        } else {
            setupKlineCharts();
        }

        updateChartVisibilityForLineType(lineType);
        setupAvgHeader();
    }

    /**
     * Eligibility uses the current lineType for the reserved permission check and releateLineType
     * for shouldShowBullBear. On success subIndexName and the tab become BULL_BEAR and true is
     * returned; callers then skip their own main-index choice.
     */
    public final boolean checkBullBearPermission(LineType releateLineType, String subType) {
        if (categoryInfo == null || defaultListener == null || stockChart == null) {
            return false;
        }

        if (!ChartPermissionChecker.hasReservedPermission(categoryInfo, lineType, true, true)) {
            return false;
        }

        if (ChartViewHelper.shouldShowBullBear(categoryInfo, releateLineType, subType)) {
            subIndexName = "BULL_BEAR";
            setTabIndex("BULL_BEAR");
            return true;
        }

        return false;
    }

    public void refreshApjlPermission() {
        if (getActivity() == null || getContext() == null || getResources() == null) {
            return;
        }

        if (categoryInfo == null || defaultListener == null) {
            return;
        }

        if (!ChartPermissionChecker.hasApjlPermission(categoryInfo, lineType, true)) {
            return;
        }

        // The flag holds only when APJL is granted and not expired; the data request and the
        // background follow it.
        categoryInfo.haveAPJLPermission = defaultListener.hasPermission(Permission.APJL)
                && !defaultListener.hasPermission(Permission.APJL_EXPIRE);
        chartDispatcher.requestApjl(getFqTypeForCurrent());
        updateBackgroundForLineType(ScreenUtils.isPortrait(getActivity()));
    }

    /**
     * Also called at the end of every updateIndexTabs, so each tab update recomputes the WIN flag
     * and requests WIN data when the period allows it.
     */
    public void refreshWinPermission() {
        if (categoryInfo == null
                || defaultListener == null) {
            return;
        }

        if (!ChartPermissionChecker.canUseWin(categoryInfo, lineType, true)) {
            return;
        }

        categoryInfo.haveWinPermission = ChartViewHelper.shouldShowWin(defaultListener, categoryInfo);
        chartDispatcher.requestWin(getFqTypeForCurrent());
    }

    public void refreshFiveColorPermission() {
        if (getActivity() == null || getContext() == null || getResources() == null) {
            return;
        }

        if (categoryInfo == null || defaultListener == null) {
            return;
        }

        if (!ChartPermissionChecker.hasFiveColorsVolPermission(categoryInfo, lineType, true)) {
            return;
        }
        // Same rule as APJL: granted and not expired.
        categoryInfo.haveFiveColorsVolPermission = defaultListener.hasPermission(Permission.FIVE_COLORS)
                && !defaultListener.hasPermission(Permission.FIVE_COLORS_EXPIRE);
        chartDispatcher.requestFiveColor(getFqTypeForCurrent());
        updateBackgroundForLineType(ScreenUtils.isPortrait(getActivity()));
    }

    /**
     * 更新现在指标页
     *
     * @param indexType
     */
    public void updateIndexTabs(String indexType) {
        // An empty name falls back to mainIndexName. Drag and scale are re-enabled on every call,
        // which undoes the scale lock from the first kline setup.
        if (indexType == null || "".equals(indexType)) {
            indexType = mainIndexName;
        }

        if (null != klineScroller) {
            klineScroller.setDragEnabled(true);
            klineScroller.setScaleEnabled(true);
        }

        if (subIndexIntroButton != null || avgIntroButton != null) {
            // WIN shows the intro button. The open-win layout appears only without the WIN
            // permission, in its renew form when WIN_EXPIRE is held and its activate form
            // otherwise.
            if ("WIN".equals(indexType)) {
                if (openWinLayout != null) {
                    if (defaultListener.hasPermission(Permission.WIN)) {
                        openWinLayout.setVisibility(View.GONE);
                    } else {
                        openWinLayout.setVisibility(View.VISIBLE);
                        if (defaultListener.hasPermission(Permission.WIN_EXPIRE)) {
                            ChartViewHelper.showWinRenew(renewTitleView, renewButton);
                        } else {
                            ChartViewHelper.showWinActive(renewTitleView, renewButton);
                        }
                    }
                    subIndexIntroButton.setVisibility(View.VISIBLE);
                }
            } else if (!"FIVE_COLOR".equals(indexType) &&
                    !"RIR".equals(indexType) &&
                    !"MAIN_JETTON".equals(indexType) &&
                    !"TREND_HONGTU".equals(indexType) &&
                    !"UPSPACE".equals(indexType) &&
                    !"AMBITION".equals(indexType) &&
                    !"TJTREND".equals(indexType) &&
                    !"MAIN_FUNDS".equals(indexType) &&
                    !"FUND_PLAY".equals(indexType)) {
                // APJL shows both intro buttons; plain indicators outside the listed special ones
                // hide both.
                if ("APJL".equals(indexType)) {
                    if (subIndexIntroButton != null) {
                        subIndexIntroButton.setVisibility(View.VISIBLE);
                    }
                    if (avgIntroButton != null) {
                        avgIntroButton.setVisibility(View.VISIBLE);
                    }
                    if (openWinLayout != null) {
                        openWinLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (subIndexIntroButton != null) {
                        subIndexIntroButton.setVisibility(View.GONE);
                    }
                    if (avgIntroButton != null) {
                        avgIntroButton.setVisibility(View.GONE);
                    }
                    if (openWinLayout != null) {
                        openWinLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // The listed special indicators keep the sub-panel intro button visible and hide
                // the open-win layout.
                subIndexIntroButton.setVisibility(View.VISIBLE);
                if (openWinLayout != null) {
                    openWinLayout.setVisibility(View.GONE);
                }
            }
        }
        refreshWinPermission();
    }

    public final void updateAvgMarkView() {
        // Binds the mark view for the current orientation to the chart of the current average
        // period and hides the other one. The INDEX flag goes along with the binding.
        if (ScreenUtils.isLandscape(getActivity())) {
            if (landAvgMarkView != null) {
                if (lineType == LineType.avg && avgChartView != null) {
                    landAvgMarkView.bindChart(avgChartView, categoryInfo.getQuotationType() == QuotationType.INDEX);
                } else if (lineType == LineType.avg5d && avg5dChartView != null) {
                    landAvgMarkView.bindChart(avg5dChartView, categoryInfo.getQuotationType() == QuotationType.INDEX);
                }
                if (avgMarkView != null) {
                    avgMarkView.setVisibility(View.GONE);
                }
            }
        } else {
            if (avgMarkView != null) {
                if (lineType == LineType.avg && avgChartView != null) {
                    avgMarkView.bindChart(avgChartView, categoryInfo.getQuotationType() == QuotationType.INDEX);
                } else if (lineType == LineType.avg5d && avg5dChartView != null) {
                    avgMarkView.bindChart(avg5dChartView, categoryInfo.getQuotationType() == QuotationType.INDEX);
                }
                if (landAvgMarkView != null) {
                    landAvgMarkView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows or hides the time-sharing mark view of the current orientation. The quotation page
     * shows it for individual stocks only while the trading status is 7 (opening auction).
     */
    public void setAvgMarkVisible(boolean visible) {
        // The view is chosen by the current orientation only; the other one is left as it is.
        AvgMarkView markView = ScreenUtils.isLandscape(getActivity()) ? landAvgMarkView : avgMarkView;
        if (markView != null) {
            markView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void handleBullBearClick(View view) {
        // Nothing happens unless the reserved permission check passes. Users with the bull-bear
        // flag also send the inverse of the current switch state. Every eligible tap then switches
        // the price chart to BULL_BEAR.
        if (!ChartPermissionChecker.hasReservedPermission(categoryInfo, lineType, true, true)) {
            return;
        }

        if (categoryInfo.haveBullBearPermission && lineTypeListener != null) {
            lineTypeListener.onItemAction(view, GuideType.SET_BULL_BEAR_SWITCH,
                    !ChartViewHelper.isBullBearSwitchOn(defaultListener));
        }

        switchLineType(lineType, lineType, "BULL_BEAR", false, false);
    }

    public final void clearIndexCache(String index) {
        // The cached indicator is refreshed and removed. When it is the current price-chart
        // indicator, it is saved again from the kline adapter's data, so the chart keeps values to
        // draw.
        IndicatorFactory.getIndicator(categoryInfo.id, index).refresh(categoryInfo.id, lineType, getFqTypeForCurrent());
        IndicatorFactory.removeIndicator(categoryInfo.id, index);
        if (index.equals(subIndexName)) {
            IndicatorFactory.getIndicator(categoryInfo.id, index).saveData(categoryInfo.id, lineType, klineChartData.getData(), getFqTypeForCurrent());
        }
    }

    private void updateOverlayData() {
        // Runs posted from onDragEnd, which has already checked the controller; the newest visible
        // bar sets the controller's time and fq type.
        BaseEntry entry = QuoteUtils.getHighestVisibleEntry(klineChartView);
        if (entry == null || !(entry.getData() instanceof QuoteData))
            return;
        QuoteData qd = (QuoteData) entry.getData();
        this.fqController.onTimeChanged(qd.tradeDate.getMillis());
        this.fqController.checkFqType(qd);
    }

    /**
     * Shown at most once: the flag is set before the dialog opens. Average periods never show it,
     * and neither does an open overlay dialog, whose dismiss listener calls this again.
     */
    public final void showMainIndexHint() {
        if (getActivity() == null) return;
        if (lineType == LineType.avg || lineType == LineType.avg5d) {
            return;
        }
        OverlayKlineSettings settings = OverlayKlineSettings.INSTANCE;
        if (settings.isHideMainIndexHintDialog()) {
            return;
        }

        if (overlayKlineDialog != null && overlayKlineDialog.isShowing()) return;

        settings.setHideMainIndexHintDialog(true);
        new OverlayHideMainIndexHintDialog(getActivity()).show();
    }

    public void onOverlayBeanSelected(OverlayKlineBean bean, boolean isDismiss) {
        if (avgChartHeader != null) {
            avgChartHeader.resetOverlayRiseFall();
        }
        // A new bean starts with no overlay fq rule; onOverlayFqLoaded sets one later when valid.
        if (stockChart != null) stockChart.overlayFqRule = "";
        if (klineListener != null) {
            String type = "自定义";
            // Type 0, 1 and 2 get their own report labels; any other type keeps "自定义".
            if (bean.getType() == 0) {
                type = "不叠加";
            } else if (bean.getType() == 1) {
                type = "大盘指数";
            } else if (bean.getType() == 2) {
                type = "行业指数";
            }
            Map<String, String> properties = new HashMap<>();
            properties.put("overlay_type", type);
            klineListener.onOpenPage("stock_overlay", properties);
        }
        // A bean that does not show the overlay is not saved. hideOverlay then acts on the stored
        // bean, resetting it to type 0 if it was active.
        if (!bean.showOverlayKline()) {
            hideOverlay();
        } else {
            updateOverlayBean(bean);
            // A type-3 bean loads its overlay data. Under HFQ the selection waits for
            // onOverlayFqLoaded, which selects the overlay once a valid rule arrives.
            if (3 == bean.getType()) {
                stockDataPresenter.loadOverlayKline(categoryInfo, overlayKlineBean);
                if (FQType.HFQ != fqType) {
                    selectIndex("index_overlay_kline");
                }
            } else {
                selectIndex("index_overlay_kline");
            }
        }

        if (isDismiss && overlayKlineDialog != null) {
            overlayKlineDialog.dismiss();
        }
    }

    public final void updateOverlayBean(OverlayKlineBean bean) {
        // Persists the bean per category before caching it, so loadOverlayBean returns the same
        // bean afterwards.
        OverlayKlineSettings.INSTANCE.saveOverlayKlineBean(categoryInfo, bean);
        this.overlayKlineBean = bean;
    }

    public final OverlayKlineBean loadOverlayBean() {
        // Each call reloads from settings and overwrites the cached field.
        overlayKlineBean = OverlayKlineSettings.INSTANCE.loadOverlayKlineBean(categoryInfo);
        return overlayKlineBean;
    }

    public final void refreshOverlayState() {
        OverlayKlineBean overlayBean = loadOverlayBean();
        // StockChart gets the bean and the orientation. In portrait an active bean also forces
        // subIndexName to the overlay and may show the hint.
        stockChart.setOverlay(overlayBean, ScreenUtils.isPortrait(getActivity()));
        if (overlayBean != null && overlayBean.showOverlayKline() && ScreenUtils.isPortrait(getActivity())) {
            subIndexName = "index_overlay_kline";
            showMainIndexHint();
        }
    }

    public final void selectIndex(String index) {
        OverlayKlineBean overlayBean = loadOverlayBean();
        // Leaving an active overlay for another indicator first shows a confirmation dialog,
        // unless the settings report the show-hint flag. The dialog's callback applies the choice.
        if (overlayBean != null
                && overlayBean.showOverlayKline()
                && !"index_overlay_kline".equals(index)
                && !OverlayKlineSettings.INSTANCE.isShowMainIndexHintDialog()) {
            if (getActivity() != null) {
                new OverlayShowMainIndexHintDialog(getActivity(), () -> notifyOverlayIndexSelected(index)).show();
            }
        } else {
            applyIndexSelection(index);
        }
    }

    private Unit notifyOverlayIndexSelected(String index) {
        applyIndexSelection(index);
        return null;
    }

    public final void applyIndexSelection(String index) {
        if (index == null) return;
        // With an overlay active, any other indicator clears the overlay bean and then switches to
        // that indicator.
        if (isOverlayKlineShown() && !"index_overlay_kline".equals(index)) {
            showOverlayKline(index, true);
        } else {
            switchLineType(lineType, lineType, index, false, false);
            setTabIndex(index);
        }
    }

    public final void showOverlayKline(String defaultType, boolean isClear) {
        // Does nothing when no overlay is active.
        if (!isOverlayKlineShown()) {
            return;
        }
        if (defaultType == null) {
            defaultType = indexTabListener != null
                    ? indexTabListener.buildChartData(lineType, getContext()).getMainIndexName()
                    : "";
        }

        // A missing cached name, or an empty one, becomes "MA". With isClear false, as on rotation
        // to landscape, the stored bean is kept.
        defaultType = TextUtils.isEmpty(defaultType) ? "MA" : defaultType;

        if (isClear) {
            OverlayKlineBean bean = new OverlayKlineBean();
            bean.setType(0);
            updateOverlayBean(bean);
        }

        switchLineType(lineType, lineType, defaultType, false, false);
        setTabIndex(defaultType);
    }

    public final void updateQuoteFromEntry(Entry e) {
        // Only QuoteData entries update the header, and only once the header exists.
        if (e.getData() != null && avgChartHeader != null && e.getData() instanceof QuoteData) {
            updateAvgHeaderQuote(true, (QuoteData) e.getData());
        }
    }

    @Override
    public void onHighlightChanged(boolean hasValues) {
        // End of a highlight: the long-press mark is cleared and the parent may intercept touches
        // again.
        isOverlayShown = false;
        flChart.requestDisallowInterceptTouchEvent(false);
        if (ctlListener != null) {
            ctlListener.onReset();
        }
        // The fq controller is refreshed only for daily individual stocks with a highlight and a
        // checked controller. A null price is passed when no live quote has arrived.
        if (ChartViewHelper.isDailyIndividualStock(categoryInfo, lineType) && hasValues && klineChartView != null) {
            if (fqController != null && fqController.isChecked()) {
                fqController.onHighlightChanged(false);
                fqController.onPriceChanged(quoteData == null ? null : Float.valueOf(quoteData.close));
                BaseEntry entry = QuoteUtils.getHighestVisibleEntry(klineChartView);
                if (entry != null && entry.getData() instanceof QuoteData) {
                    QuoteData qd = (QuoteData) entry.getData();
                    fqController.onTimeChanged(qd.tradeDate.getMillis());
                    fqController.refresh();
                }
            }
        }

        // The header goes back to the latest quote in resting mode.
        if (lastQuoteData != null) {
            updateAvgHeaderQuote(false, lastQuoteData);
        }
    }

    @Override
    public void refreshIndividualView() {
        if (isFullScreen) return;

        // The gear-one child is found by tag and reused. A new one is committed at once, so it is
        // in place before its listener is set. A detached view is added back into its container.
        GearOneFragment fragment = (GearOneFragment) getChildFragmentManager()
                .findFragmentByTag(GearOneFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = GearOneFragment.newInstance(categoryInfo.getStock(), categoryInfo.preClose);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_gear_one, fragment, GearOneFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
            getChildFragmentManager().executePendingTransactions();
        } else {
            if (fragment.getView() == null || getView() == null) return;
            if (fragment.getView().getParent() == null) {
                ((ViewGroup) getView().findViewById(R.id.fl_gear_one)).addView(fragment.getView());
            }
        }

        fragment.setGearFragmentListener(type -> notifyGearChanged(type));
        updateFullscreenLayout();
    }

    public void refreshIfVisible() {
        // Reloads only when isIndividualHidden is true and the fragment is visible.
        if (isIndividualHidden && isVisible()) {
            reloadData();
        }
    }

    public final void updateTabView() {
        if (specialIndexPanel == null) return;
        View view;

        // The avg period anchors the special-index panel on the avg anchor; every other period,
        // avg5d included, uses the kline anchor.
        if (getLineType() == LineType.avg) {
            view = avgIndexAnchor;
        } else {
            view = klineIndexAnchor;
        }

        specialIndexPanel.setRootView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported to tracing before super handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
