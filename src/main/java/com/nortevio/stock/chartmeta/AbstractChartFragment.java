/*
 * Drives the auxiliary views of a stock chart screen. It swaps the cover images shown over paid
 * indicators, shows or hides the net-error and loading overlays, changes the adjust (复权) type,
 * resizes the chart for the display mode and orientation, and manages the individual-stock detail
 * panel. All state lives in fields of BaseChartFragment, such as lineType, subIndexName,
 * mainIndexName, fqType, categoryInfo and the bound views, so most methods must run on the UI
 * thread after those views are bound. The async variants move their view work there through
 * runOnUiThread. setFqType is the one path that reloads data for a new adjust type; subclasses
 * supply the index list, reload, clear and individual-view refresh.
 */
package com.nortevio.stock.chartmeta;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.Unit;

import app.chart3.IndexParameterType;
import app.chart3.Permission;

import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment;
import com.nortevio.stock.chartmeta.model.CacheChartData;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.PriceCompetitionType;
import com.nortevio.stock.chartmeta.model.QueryType;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;
import com.nortevio.stock.chartmeta.model.RequestIndexTimeType;
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;
import com.nortevio.stock.chartmeta.util.ChartViewHelper;
import com.nortevio.stock.chartmeta.util.IndicatorListUtils;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.util.TipToast;
import com.nortevio.stock.chartmeta.widget.FqBottomDialogFragment;
import com.lorneza.data.Stock;
import com.github.mikephil.chartingmeta.utils.Utils;

import app.chart9.ChartDispatcher;
import app.chart9.ChartParams;
import app.chart9.PermissionGuide;
import app.chart9.PriceCompetitionPresenter;
import app.chart9.SpecialIndexPanel;

import util.log.DensityUtil;

import app.chart.indicator.IndicatorFactory;

import app.index.model.MarketIndexItem;

import app.chart.indicator2.BbiIndicator;
import app.chart.indicator2.RainbowIndicator;

import quotation.util.QuotationUtils;

import chart.theme2.ChartTheme;

import app.chart.indicator3.TjqIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 Chart Fragment 基类
 */
public abstract class AbstractChartFragment extends BaseChartFragment {

    /**
     * With isCache false, the current mainIndexName is saved as the sub indicator for lineType and
     * nothing is restored. With isCache true, the cached chart data for lineType is read back, and
     * its sub-index tab is clicked when the tab container exists and the cached name is non-empty.
     */
    private void applyCacheSubIndex(boolean isCache) {
        if (!isCache) {
            indexTabListener.saveSubIndicator(lineType, mainIndexName, getContext());
            return;
        }

        CacheChartData talsaNorCacheChartData = indexTabListener.buildChartData(lineType, getContext());
        if (null != indexTabContainer && !TextUtils.isEmpty(talsaNorCacheChartData.getSubIndexName())) {
            indexTabContainer.clickTab(talsaNorCacheChartData.getSubIndexName());
        }
    }

    /**
     * Hides both the k-line cover and the open-win prompt. It is the hide callback passed to
     * PermissionGuide.checkPermission for RIR, and it returns a Unit value so it can serve as a
     * Kotlin function.
     */
    private Unit hideRirBackground() {
        llSubKlineCover.setVisibility(View.GONE);
        openWinLayout.setVisibility(View.GONE);
        return null;
    }

    /**
     * Keeps the open-win prompt and the cover image mutually exclusive. When isShowOpenWin is
     * true, the prompt is shown with its renew title and button, and the cover is hidden. When it
     * is false, the cover is shown with the portrait or landscape RIR image chosen by isPortrait.
     */
    private Unit updateRirBackground(Boolean isPortrait, Boolean isShowOpenWin) {
        if (isShowOpenWin) {
            openWinLayout.setVisibility(View.VISIBLE);
            llSubKlineCover.setVisibility(View.GONE);
            ChartViewHelper.showWinRenew(renewTitleView, renewButton);
        } else {
            openWinLayout.setVisibility(View.GONE);
            llSubKlineCover.setVisibility(View.VISIBLE);
            llSubKlineCover.setBackgroundResource(isPortrait ? R.mipmap.rir_portrait_bg : R.mipmap.rir_landscape_bg);
        }
        return null;
    }

    /**
     * Same hide callback as the RIR one, used for TREND_HONGTU; it clears the k-line cover and the
     * open-win prompt.
     */
    private Unit hideTrendHongtuBackground() {
        llSubKlineCover.setVisibility(View.GONE);
        openWinLayout.setVisibility(View.GONE);
        return null;
    }

    /**
     * Same switch as the RIR version: the prompt with renew controls when isShowOpenWin is true,
     * otherwise the TREND_HONGTU cover image for the current orientation.
     */
    private Unit updateTrendHongtuBackground(Boolean isPortrait, Boolean isShowOpenWin) {
        if (isShowOpenWin) {
            openWinLayout.setVisibility(View.VISIBLE);
            llSubKlineCover.setVisibility(View.GONE);
            ChartViewHelper.showWinRenew(renewTitleView, renewButton);
        } else {
            openWinLayout.setVisibility(View.GONE);
            llSubKlineCover.setVisibility(View.VISIBLE);
            llSubKlineCover.setBackgroundResource(isPortrait ? R.mipmap.trend_hongtu_portrait_bg : R.mipmap.trend_hongtu_landscape_bg);
        }
        return null;
    }

    /**
     * Hide callback for TJTREND; it clears the k-line cover and the open-win prompt.
     */
    private Unit hideTjTrendBackground() {
        llSubKlineCover.setVisibility(View.GONE);
        openWinLayout.setVisibility(View.GONE);
        return null;
    }

    /**
     * Shows either the open-win prompt with renew controls or the TJTREND cover image for the
     * current orientation, never both.
     */
    private Unit updateTjTrendBackground(Boolean isPortrait, Boolean isShowOpenWin) {
        if (isShowOpenWin) {
            openWinLayout.setVisibility(View.VISIBLE);
            llSubKlineCover.setVisibility(View.GONE);
            ChartViewHelper.showWinRenew(renewTitleView, renewButton);
        } else {
            openWinLayout.setVisibility(View.GONE);
            llSubKlineCover.setVisibility(View.VISIBLE);
            llSubKlineCover.setBackgroundResource(isPortrait ? R.mipmap.tj_trend_portrait_bg : R.mipmap.tj_trend_landscape_bg);
        }
        return null;
    }

    /**
     * Unlike the other hide callbacks, this one picks the cover by line type: the 分时 cover for
     * avg, the k-line cover for k-line types, and neither for any other type. openWinLayout is
     * null-checked here before it is hidden.
     */
    private Unit hideApjlBackground() {
        if (lineType == LineType.avg) {
            llSubAvgCover.setVisibility(View.GONE);
        } else if (LineType.isKlineType(lineType)) {
            llSubKlineCover.setVisibility(View.GONE);
        }
        if (openWinLayout != null) {
            openWinLayout.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * The open-win prompt is never shown for APJL, so isShowOpenWin does not change the result.
     * The prompt is hidden whenever it exists, and the APJL image goes on the avg cover or the
     * k-line cover, depending on lineType.
     */
    private Unit updateApjlBackground(Boolean isPortrait, Boolean isShowOpenWin) {
        if (openWinLayout != null) {
            openWinLayout.setVisibility(View.GONE);
        }
        
        if (lineType == LineType.avg) {
            llSubAvgCover.setVisibility(View.VISIBLE);
            llSubAvgCover.setBackgroundResource(isPortrait ? R.mipmap.apjl_portrait_bg : R.mipmap.apjl_landscape_bg);
        } else if (LineType.isKlineType(lineType)) {
            llSubKlineCover.setVisibility(View.VISIBLE);
            llSubKlineCover.setBackgroundResource(isPortrait ? R.mipmap.apjl_portrait_bg : R.mipmap.apjl_landscape_bg);
        }
        return null;
    }

    /**
     * Hide callback for FIVE_COLOR; it clears the k-line cover and the open-win prompt.
     */
    private Unit hideFiveColorBackground() {
        llSubKlineCover.setVisibility(View.GONE);
        openWinLayout.setVisibility(View.GONE);
        return null;
    }

    /**
     * Shows either the open-win prompt with renew controls or the FIVE_COLOR cover image for the
     * current orientation.
     */
    private Unit updateFiveColorBackground(Boolean isPortrait, Boolean isShowOpenWin) {
        if (isShowOpenWin) {
            openWinLayout.setVisibility(View.VISIBLE);
            llSubKlineCover.setVisibility(View.GONE);
            ChartViewHelper.showWinRenew(renewTitleView, renewButton);
        } else {
            openWinLayout.setVisibility(View.GONE);
            llSubKlineCover.setVisibility(View.VISIBLE);
            llSubKlineCover.setBackgroundResource(isPortrait ? R.mipmap.five_color_portrait_bg : R.mipmap.five_color_landscape_bg);
        }
        return null;
    }

    /**
     * Hide callback for AMBITION; it clears the k-line cover and the open-win prompt.
     */
    private Unit hideAmbitionBackground() {
        llSubKlineCover.setVisibility(View.GONE);
        openWinLayout.setVisibility(View.GONE);
        return null;
    }

    /**
     * Shows either the open-win prompt with renew controls or the AMBITION cover image for the
     * current orientation.
     */
    private Unit updateAmbitionBackground(Boolean isPortrait, Boolean isShowOpenWin) {
        if (isShowOpenWin) {
            openWinLayout.setVisibility(View.VISIBLE);
            llSubKlineCover.setVisibility(View.GONE);
            ChartViewHelper.showWinRenew(renewTitleView, renewButton);
        } else {
            openWinLayout.setVisibility(View.GONE);
            llSubKlineCover.setVisibility(View.VISIBLE);
            llSubKlineCover.setBackgroundResource(isPortrait ? R.mipmap.chart_ambition_portrait_bg : R.mipmap.chart_ambition_landscape_bg);
        }
        return null;
    }

    /**
     * Hide callback for MAIN_JETTON; it clears the k-line cover and the open-win prompt.
     */
    private Unit hideMainJettonBackground() {
        llSubKlineCover.setVisibility(View.GONE);
        openWinLayout.setVisibility(View.GONE);
        return null;
    }

    /**
     * Shows either the open-win prompt with renew controls or the MAIN_JETTON cover image for the
     * current orientation.
     */
    private Unit updateMainJettonBackground(Boolean isPortrait, Boolean isShowOpenWin) {
        if (isShowOpenWin) {
            openWinLayout.setVisibility(View.VISIBLE);
            llSubKlineCover.setVisibility(View.GONE);
            ChartViewHelper.showWinRenew(renewTitleView, renewButton);
        } else {
            openWinLayout.setVisibility(View.GONE);
            llSubKlineCover.setVisibility(View.VISIBLE);
            llSubKlineCover.setBackgroundResource(isPortrait ? R.mipmap.chart_main_jetton_portrait_bg : R.mipmap.chart_main_jetton_landscape_bg);
        }
        return null;
    }

    /**
     * Hide callback for UPSPACE; it clears the k-line cover and the open-win prompt.
     */
    private Unit hideUpspaceBackground() {
        llSubKlineCover.setVisibility(View.GONE);
        openWinLayout.setVisibility(View.GONE);
        return null;
    }

    /**
     * Shows either the open-win prompt with renew controls or the UPSPACE cover image for the
     * current orientation.
     */
    private Unit updateUpspaceBackground(Boolean isPortrait, Boolean isShowOpenWin) {
        if (isShowOpenWin) {
            openWinLayout.setVisibility(View.VISIBLE);
            llSubKlineCover.setVisibility(View.GONE);
            ChartViewHelper.showWinRenew(renewTitleView, renewButton);
        } else {
            openWinLayout.setVisibility(View.GONE);
            llSubKlineCover.setVisibility(View.VISIBLE);
            llSubKlineCover.setBackgroundResource(isPortrait ? R.mipmap.upspace_portrait_bg : R.mipmap.upspace_landscape_bg);
        }
        return null;
    }

    // 隐藏所有网络提醒
    private void hideNetReminders() {
        // The reminder is only ever inflated while the main chart is enabled, so with it disabled
        // there is nothing to hide and loadingView is left alone too.
        if (!isMainChartEnabled) {
            return;
        }

        // Clears the loading spinner as well as the error reminder, so a finished load leaves
        // neither overlay on screen.
        loadingView.setVisibility(View.GONE);
        if (netRemindView != null) {
            netRemindView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the reminder on first use, then shows it over the chart and drops the spinner, so
     * an error replaces the loading state. It does nothing once the fragment has no view.
     */
    private void showNetReminder() {
        if (getView() != null) {
            inflateNetReminder(getView());
            netRemindView.setVisibility(View.VISIBLE);

            loadingView.setVisibility(View.GONE);
        }
    }

    // 隐藏错误网络提醒
    private void hideNetRemind() {
        // Leaves loadingView untouched, unlike hideNetReminders. showLoadingForQuery calls this
        // just before it shows the spinner.
        if (netRemindView != null) {
            netRemindView.setVisibility(View.GONE);
        }
    }

    /**
     * A tap on the error reminder retries through the subclass's reloadData.
     */
    private void onNetRemindClick(View view) {
        reloadData();
    }

    public void inflateNetReminder(View contentView) {
        // Matches the guard in hideNetReminders: no reminder view exists for a fragment whose main
        // chart is disabled.
        if (!isMainChartEnabled) {
            return;
        }
        
        // A ViewStub can be inflated only once, since inflating replaces it in the hierarchy. The
        // null check on netRemindView keeps later calls from looking the stub up again.
        if (netRemindView == null && contentView != null && getContext() != null && getResources() != null) {

            netRemindView = ((ViewStub) contentView.findViewById(R.id.stub_net_reminder)).inflate().findViewById(R.id.rl_net_remind);
            // Background colour and icon come from ChartTheme.defaultTheme, so the reminder
            // matches the chart theme rather than a fixed layout colour.
            netRemindView.setBackgroundColor(ChartTheme.defaultTheme.commonStyle.backgroundColor);
            ImageView net_remind_image = netRemindView.findViewById(R.id.iv_net_remind);
            Drawable drawable = getResources().getDrawable(ChartTheme.defaultTheme.commonStyle.iconDrawable);
            net_remind_image.setImageDrawable(drawable);
            netRemindView.setOnClickListener(view -> onNetRemindClick(view));
        }
    }

    public void updatePreClose(Stock.Statistics statistics){
        // A preClosePrice of 0 is skipped so the reference line is never reset to zero. Every
        // listed object must exist, or the update is dropped.
        if (categoryInfo != null && avgChartView != null && statistics != null && statistics.preClosePrice != 0 && avgChartView.adapter != null) {
            categoryInfo.preClose = (float) statistics.preClosePrice;
            avgChartView.notifyDataSetChanged();
            // The price-competition chart draws against the same previous close, so it is redrawn
            // alongside the 分时 chart.
            if (priceCompetitionChartView != null) {
                priceCompetitionChartView.notifyDataSetChanged();
            }

            // isLoaded makes avgChartData.notifyChanged fire only for the first valid previous
            // close. Later updates only redraw the charts.
            if (avgChartData != null && !isLoaded) {
                isLoaded = true;
                avgChartData.notifyChanged();
            }
        }
    }

    public void initPriceCompetitionController(){
        // Captures categoryInfo, stockChart and priceCompetitionType as they are at call time. The
        // presenter must exist before showFqBottomDialog forwards competition choices to it.
        competitionPanel = new PriceCompetitionPresenter(categoryInfo, stockChart, priceCompetitionType);
    }

    public void initSubIndexController(){
        // The TabParams getters read the fragment's fields each time they are called, so the panel
        // sees later changes to lineType and the index names without being rebuilt.
        specialIndexPanel = new SpecialIndexPanel(klineIndexAnchor, getActivity(), this, categoryInfo, isMainChartEnabled, klineListener, commonListener, new SpecialIndexPanel.TabParams() {
            @org.jetbrains.annotations.NotNull
            @Override
            public LineType getLineType() {
                return AbstractChartFragment.this.getLineType();
            }

            @org.jetbrains.annotations.Nullable
            @Override
            public String getMainIndexName() {
                // The panel's main index name is supplied from the subIndexName field.
                return subIndexName;
            }

            @org.jetbrains.annotations.Nullable
            @Override
            public String getSubIndexName() {
                // The sub index name prefers the tab container's current selection and falls back
                // to mainIndexName, as getSubIndexType does.
                return AbstractChartFragment.this.getSubIndexType();
            }
        });
    }

    public void showFqAutoSwitchToast() {
        if (getContext() == null) {
            return;
        }
        // The switch is needed when subIndexName is none of VOLUME, MA, BBI and BULL_BEAR, or when
        // mainIndexName is WIN or AMBITION, and fqType is HFQ or BFQ. For example, subIndexName MA
        // with mainIndexName WIN under HFQ switches, but MA with VOLUME under HFQ does not. QFQ
        // and NFQ never switch.
        boolean isNeedFqQfq = false;
        if ((!"VOLUME".equals(subIndexName)
                 && !"MA".equals(subIndexName)
                 && !"BBI".equals(subIndexName)
                 && !"BULL_BEAR".equals(subIndexName))
                || "WIN".equals(mainIndexName) || "AMBITION".equals(mainIndexName)) {
            isNeedFqQfq = (FQType.HFQ.equals(fqType) || FQType.BFQ.equals(fqType));
        }
        if (isNeedFqQfq) {
            // Goes through setFqType, so the switch reloads data and updates the settings, the
            // chart and fqController before the toast appears.
            setFqType(FQType.QFQ);
            TipToast tipToast = new TipToast(getContext(), "由于当前指标仅适用于\"前复权\"行情，系统已自动为您切换",
                    ContextCompat.getDrawable(getContext(), R.drawable.custom_toast_bg));
            tipToast.show();
        }
    }

    public void updateSubIndexCache(String indexType, boolean isCache) {
        // post defers applyCacheSubIndex until after the current main-thread message.
        // saveSubIndicator at the next line therefore runs first, and with isCache true the cache
        // read afterwards sees indexType already saved.
        if (indexTabListener != null && getView() != null) {
            getView().post(() -> applyCacheSubIndex(isCache));
            indexTabListener.saveSubIndicator(lineType, indexType, getContext());
        }
    }

    public void updateAmbitionIcons() {
        // The icons are shown only when mainIndexName is AMBITION, the stock and line type pass
        // hasTalsaNorPermission, and the user holds AMBITION without AMBITION_EXPIRE. In every
        // other case both icons are hidden.
        if (ambitionWarningView == null || ambitionParameterView == null || defaultListener == null) {
            return;
        }
        if ("AMBITION".equals(mainIndexName) && ChartPermissionChecker.hasTalsaNorPermission(categoryInfo, lineType, true)) {
            if (defaultListener.hasPermission(Permission.AMBITION) && !defaultListener.hasPermission(Permission.AMBITION_EXPIRE)) {
                ambitionWarningView.setVisibility(View.VISIBLE);
                ambitionParameterView.setVisibility(View.VISIBLE);
            } else {
                ambitionWarningView.setVisibility(View.GONE);
                ambitionParameterView.setVisibility(View.GONE);
            }
        } else {
            ambitionWarningView.setVisibility(View.GONE);
            ambitionParameterView.setVisibility(View.GONE);
        }
    }

    public void refreshBullBearSwitch() {
        if (bullBearSwitchView == null) {
            return;
        }
        // The switch view decides its own visibility from the line type and subIndexName.
        bullBearSwitchView.updateVisibility(lineType, subIndexName);
    }

    /**
     * Writes the value straight onto categoryInfo. It is silently dropped when no category has
     * been set yet.
     */
    public void setCategoryEi(int ei) {
        if (categoryInfo != null) {
            categoryInfo.ei = ei;
        }
    }

    /**
     * Mode 1 gives a fixed 125dp bottom panel, a 180dp price chart and no bottom margin. Other modes
     * give a fifth of the screen height, for example 1080px becomes 216px, the price chart what is
     * left, and a 36dp margin; the 分时 price chart likewise 180dp or what the screen leaves. The
     * two mode fields record what was last applied, so params are rebuilt only on change, each view
     * on its own once it exists.
     */
    public void applyDisplayMode(int displayMode) {
        if (klineChartView != null && rlSubKlineChartView != null) {
            // selectedIndexPos holds the mode last applied to the k-line views. Repeating the same
            // mode skips the height work.
            if (selectedIndexPos != displayMode) {
                int t = getResources().getDisplayMetrics().heightPixels;
                ViewGroup.LayoutParams layoutParams = rlSubKlineChartView.getLayoutParams();
                if (displayMode == 1) {
                    layoutParams.height = DensityUtil.dp2px(getContext(), 125.0f);
                } else {
                    layoutParams.height = t / 5;
                }
                // Example for a mode other than 1 at density 3 on a 1920px screen: the bottom
                // panel gets 1920/5 = 384px, and the price chart gets 1920 − 384 − 480 = 1056px.
                rlSubKlineChartView.setLayoutParams(layoutParams);
                // Other modes: the price chart takes what the screen leaves less the 54dp title,
                // the volume part and 106dp of tab and label rows.
                klineChartView.getLayoutParams().height = displayMode == 1
                        ? DensityUtil.dp2px(getContext(), 180.0f)
                        : t - layoutParams.height - DensityUtil.dp2px(getContext(), 160.0f);

                // Recorded only after both k-line heights are set, so a call made before those
                // views exist applies the mode later.
                selectedIndexPos = displayMode;
            }
        }

        // The 分时 height is recomputed on every call, not gated by a mode field. At density 3 on a
        // 1920px screen, a mode other than 1 gives 1920 − 570 = 1350px.
        if (avgChartView != null) {
            // Other modes: the 分时 price chart takes what the screen leaves less the 54dp title,
            // 76dp of tab, 均价 and label rows and the 60dp volume part with its time axis.
            avgChartView.getLayoutParams().height = displayMode == 1
                    ? DensityUtil.dp2px(getContext(), 180.0f)
                    : getResources().getDisplayMetrics().heightPixels - DensityUtil.dp2px(getContext(), 190.0f);
            // The height was changed on the existing params object, so requestLayout is what makes
            // the new size take effect.
            avgChartView.requestLayout();
        }

        // selectedSubIndexPos tracks the margin mode separately, so flChart gets its margin even
        // when the k-line views were not yet present.
        if (flChart != null && selectedSubIndexPos != displayMode) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flChart.getLayoutParams();
            if (displayMode == 1) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(getContext(), 36.0f));
            }
            flChart.setLayoutParams(layoutParams);
            selectedSubIndexPos = displayMode;
        }
    }

    /**
     * Applies whichever pending flags are set. The flags are not cleared here, so every call
     * reapplies them.
     */
    public void refreshIndividualDetail() {
        if(individualDetailFragment == null){
            return;
        }
        if (primaryRefreshPending) {
            individualDetailFragment.setCompactLayout(true);
        }

        if (secondaryRefreshPending) {
            individualDetailFragment.setScrollListenerEnabled(true);
        }
    }

    /**
     * Chart data is cleared on the calling thread. Showing the reminder is posted through
     * runOnUiThread, which runs at once when already on the UI thread.
     */
    public void onNetErrorReminder() {
        if (getActivity() == null) {
            return;
        }

        if (isMainChartEnabled) {
            clearChartData();
            getActivity().runOnUiThread(() -> showNetReminder());
        }
    }

    public void updateFqSettingVisibility() {
        if (categoryInfo != null && lineTypeTab != null && landLineTypeTab != null) {
            // The adjust setting is offered only for individual-stock codes with category type 0
            // for which StockUtils.isAhZSector is false. Both the portrait and landscape tabs get
            // the same visibility.
            if (QuotationUtils.getTypeByCode(categoryInfo.id) == QuotationType.INDIVIDUAL && categoryInfo.type == 0 && !StockUtils.isAhZSector(categoryInfo)) {
                lineTypeTab.setFqSettingVisible(true);
                landLineTypeTab.setFqSettingVisible(true);
            } else {
                lineTypeTab.setFqSettingVisible(false);
                landLineTypeTab.setFqSettingVisible(false);
            }
        }
    }

    public void setFqType(FQType mFQType) {
        // The field is set first because loadData below passes this.fqType. Then the spinner
        // appears, the new type goes to the settings and the chart, NORMAL data loads, the chart
        // resets, and fqController is told last. chartSettings and stockChart must already be set.
        this.fqType = mFQType;

        showLoadingForQuery(QueryType.NORMAL);

        chartSettings.setFqType(mFQType);

        stockChart.setFqType(mFQType);

        stockChart.loadData(lineType, QueryType.NORMAL, fqType);

        stockChart.onReset(mFQType);

        if (fqController != null) {
            fqController.onFqTypeChanged(mFQType);
        }
    }

    /**
     * May be called off the UI thread; the view work is posted through runOnUiThread, and nothing
     * happens once the fragment is detached from its activity.
     */
    public void hideNetReminderAsync() {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> hideNetReminders());
    }

    public void updateFullscreenButton() {
        // Does nothing until isAdjusted is set, so the button is not placed before the layout is
        // ready.
        if (fullscreenButton == null || !isAdjusted) {
            return;
        }

        // Landscape hides the button and its panels. Portrait re-places the button through
        // updateFullscreenLayout before showing it, so it never appears at a stale position.
        if (ScreenUtils.isLandscape(getActivity())) {
            fullscreenButton.setVisibility(View.GONE);
            ChartViewHelper.updateVisibility(false, statusPanel, rlGearOne, sourceType);
        } else {
            updateFullscreenLayout();
            fullscreenButton.setVisibility(View.VISIBLE);
            ChartViewHelper.updateVisibility(true, statusPanel, rlGearOne, sourceType);
        }

        // Both drop-down buttons, the k-line one and the 分时 one, are refreshed in either
        // orientation, since either may be on screen.
        ChartViewHelper.setupDropDownFlag(getContext(), indexTabContainer, tvDropBtn, lineType, categoryInfo);
        ChartViewHelper.setupDropDownFlag(getContext(), indexTabContainer, tvDropBtnAvg, lineType, categoryInfo);
    }

    public void updateFullscreenLayout() {
        if (fullscreenButton == null) {
            return;
        }

        // buildIconLayoutParams edits and returns the button's own params. Setting them again
        // makes the new margins take effect.
        fullscreenButton.setLayoutParams(buildIconLayoutParams());
    }

    public void onIndividualOrientationChanged(Configuration newConfig) {
        // Only a landscape change with sourceType "2" refreshes the order panel, and only while
        // the detail fragment exists.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && "2".equals(sourceType)) {
            if (individualDetailFragment == null) {
                return;
            }

            individualDetailFragment.refreshTenOrder();
        }
    }

    // 有权限时隐藏背景
    public final void updateRainbowBackground(boolean isPortrait, boolean isPermission) {
        // The cover image is chosen per orientation only when permission is missing. Callers
        // therefore pass the same isPortrait they use for the rest of the layout.
        if (isPermission) {
            mainIndexBackground.setVisibility(View.GONE);
        } else {
            mainIndexBackground.setVisibility(View.VISIBLE);
            mainIndexBackground.setBackgroundResource(isPortrait ? R.mipmap.rainbow_portrait_bg : R.mipmap.rainbow_landscape_bg);
        }
    }

    public void updateRainbowBackgroundVisibility(Boolean isPortrait) {
        // The first matching branch wins. Each branch needs both the index name and its
        // ChartPermissionChecker gate, and permission means holding the right without its _EXPIRE
        // counterpart. For example, TJQ held together with TJQ_EXPIRE gives false, so the TJQ
        // cover is shown.
        if (mainIndexBackground == null || categoryInfo == null || klineChartData == null) {
            return;
        }

        if ("RAINBOW".equals(subIndexName) && ChartPermissionChecker.hasRainbowPermission(categoryInfo, lineType, true)) {
            boolean permission =
                    defaultListener.hasPermission(Permission.RAINBOW) && !defaultListener.hasPermission(Permission.RAINBOW_EXPIRE);

            updateRainbowBackground(isPortrait, permission);
        } else if ("TJQ".equals(subIndexName) && ChartPermissionChecker.hasTjqPermission(categoryInfo, lineType, true)) {
            boolean permission =
                    defaultListener.hasPermission(Permission.TJQ) && !defaultListener.hasPermission(Permission.TJQ_EXPIRE);

            updateRainbowBackground(isPortrait, permission);
        } else if ("MOOD_PERIOD".equals(subIndexName) && ChartPermissionChecker.hasMoodPeriod(categoryInfo, lineType, true)) {
            boolean permission =
                    defaultListener.hasPermission(Permission.MOOD_PERIOD) && !defaultListener.hasPermission(Permission.MOOD_PERIOD_EXPIRE);

            updateRainbowBackground(isPortrait, permission);
        } else if ("NINE_TRANS".equals(subIndexName) && ChartPermissionChecker.hasNineTrans(categoryInfo, lineType)) {
            // NINE_TRANS takes its permission from the flag on categoryInfo rather than asking
            // defaultListener.
            boolean permission = categoryInfo.haveNineTransPermission;

            updateRainbowBackground(isPortrait, permission);
        } else if (categoryInfo != null && ChartPermissionChecker.hasBbiPermission(categoryInfo, lineType) && "BBI".equals(subIndexName)) {
            // BBI always counts as permitted, so a qualifying BBI chart always has its cover
            // hidden.
            boolean permission = true;
            updateRainbowBackground(isPortrait, permission);
        } else {
            // Any other index, or a stock that fails the gate, gets no cover at all.
            mainIndexBackground.setVisibility(View.GONE);
        }
    }

    public void updateIndexTitle(String indexType, LineType lineType) {
        if (tvMainIndex == null || categoryInfo == null || klineChartData == null) {
            return;
        }

        // With one indicator or none there is nothing to switch between, so the title is hidden,
        // as it is for the kline overlay. The list and the title text both come from
        // getLineType().
        if (IndicatorListUtils.getIndicatorList(getLineType(), categoryInfo, true).size() <= 1 || "index_overlay_kline".equals(indexType)) {
            tvMainIndex.setVisibility(View.GONE);
            tvRainbowQuestion.setVisibility(View.GONE);
        } else {
            tvMainIndex.setVisibility(View.VISIBLE);
            tvMainIndex.setText(IndicatorListUtils.getIndicatorText(getLineType(), categoryInfo, true, this.subIndexName));

            // Only these four indices get the question icon beside the title.
            boolean isVisibilityIndex = "RAINBOW".equals(indexType)
                    || "TJQ".equals(indexType)
                    || "MOOD_PERIOD".equals(indexType)
                    || "NINE_TRANS".equals(indexType);

            tvRainbowQuestion.setVisibility( isVisibilityIndex ? View.VISIBLE : View.GONE);
        }
    }

    public void updateIndexLabels(){
        if (tvIndexLabel == null) {
            return;
        }

        // Fills the legend with placeholder labels before any indicator values arrive. Each branch
        // needs the index name plus a ChartPermissionChecker gate, and anything else clears the
        // label text.
        if ("RAINBOW".equals(subIndexName)
                && ChartPermissionChecker.canUseRainbow(categoryInfo, lineType)) {
            List<IndexLabel> list = new ArrayList<>();
            // A freshly constructed bean, not live data, supplies the rainbow label texts. Indices
            // 0 and 2 of colors25 colour the two entries.
            RainbowIndexBean rainbowData = new RainbowIndexBean();
            list.add(new IndexLabel(rainbowData.getMA5String(), RainbowIndicator.colors25[0]));
            list.add(new IndexLabel(rainbowData.getMIDString(), RainbowIndicator.colors25[2]));

            SpannableStringBuilder desc =  IndicatorListUtils.buildLabelSpannable(list);
            tvIndexLabel.setText(desc);
        } else if (categoryInfo != null
                && ChartPermissionChecker.canUseTjq(categoryInfo, lineType)
                && "TJQ".equals(subIndexName)) {
            List<IndexLabel> list = new ArrayList<>();
            list.add(new IndexLabel("趋势线:--", TjqIndicator.defaultColor));

            SpannableStringBuilder desc =  IndicatorListUtils.buildLabelSpannable(list);
            tvIndexLabel.setText(desc);
        } else if (categoryInfo != null && ChartPermissionChecker.canUseMoodPeriod(categoryInfo, lineType)
                && "MOOD_PERIOD".equals(subIndexName)) {

            List<IndexLabel> list = new ArrayList<>();
            list.add(new IndexLabel("细线A:--", TjqIndicator.defaultColor));
            list.add(new IndexLabel("粗线B:--", TjqIndicator.defaultColor));

            SpannableStringBuilder desc =  IndicatorListUtils.buildLabelSpannable(list);
            tvIndexLabel.setText(desc);
        } else if (categoryInfo != null && ChartPermissionChecker.hasBbiPermission(categoryInfo, lineType)
                && "BBI".equals(subIndexName)) {

            List<IndexLabel> list = new ArrayList<>();
            // The first BBI entry is a fixed gray parameter list, followed by one placeholder
            // label in the first BBI colour.
            list.add(new IndexLabel("[3,6,12,24]", BbiIndicator.grayColor));
            list.add(new IndexLabel(BbiIndicator.placeholderLabels[0], BbiIndicator.colors11[0]));

            SpannableStringBuilder desc =  IndicatorListUtils.buildLabelSpannable(list);
            tvIndexLabel.setText(desc);
        } else {
            tvIndexLabel.setText("");
        }
    }

    public void showIndividualDetailFragment() {
        // commitAllowingStateLoss lets the replace go through even after state has been saved.
        // executePendingTransactions then runs it at once, so isAdded checks such as
        // refreshIndividualDetailPanel's pass straight afterwards.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_individual_detail_container, individualDetailFragment, IndividualDetailFragment.class.getSimpleName())
                .commitAllowingStateLoss();

        getChildFragmentManager().executePendingTransactions();
    }

    public void updateRainbowVisibility() {
        if (tvIndexLabel == null) {
            return;
        }

        if ("RAINBOW".equals(subIndexName)
                && ChartPermissionChecker.hasRainbowPermission(categoryInfo, lineType, true)) {
            // For rainbow, TJQ and mood period, the label shows only when the category carries
            // that index's permission flag. The kline overlay hides it, and every other index
            // shows it.
            tvIndexLabel.setVisibility(categoryInfo.haveRainbowPermission ? View.VISIBLE : View.GONE);
        } else if (categoryInfo != null && ChartPermissionChecker.hasTjqPermission(categoryInfo, lineType, true)
                && "TJQ".equals(subIndexName)) {
            tvIndexLabel.setVisibility(categoryInfo.haveTJQPermission ? View.VISIBLE : View.GONE);
        } else if (categoryInfo != null && ChartPermissionChecker.hasMoodPeriod(categoryInfo, lineType, true)
                && "MOOD_PERIOD".equals(subIndexName)) {
            tvIndexLabel.setVisibility(categoryInfo.haveMoodPeriodPermission ? View.VISIBLE : View.GONE);
        } else if (categoryInfo != null && "index_overlay_kline".equals(subIndexName)) {
            tvIndexLabel.setVisibility(View.GONE);
        } else {
            tvIndexLabel.setVisibility(View.VISIBLE);
        }

        if (fqController != null) {
            // After the label changes, fqController is notified again with the current fqType.
            fqController.onFqTypeChanged(fqType);
        }
    }

    public void updateFqTabOrientation() {
        // Both tabs are told the current orientation and refreshed, so whichever one becomes
        // visible is already correct.
        if (lineTypeTab != null && getActivity() != null) {
            lineTypeTab.setLandscape(ScreenUtils.isLandscape(getActivity()));
            lineTypeTab.refresh();
        }
        if (landLineTypeTab != null && getActivity() != null) {
            landLineTypeTab.setLandscape(ScreenUtils.isLandscape(getActivity()));
            landLineTypeTab.refresh();
        }
    }

    public void updateTabsForOrientation(Configuration newConfig) {
        if (lineTypeTab == null || landLineTypeTab == null) {
            return;
        }

        // Exactly one of the two tab layouts is visible. Any orientation other than portrait
        // counts as landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitTabLayout.setVisibility(View.VISIBLE);
            landscapeTabLayout.setVisibility(View.GONE);
        } else {
            portraitTabLayout.setVisibility(View.GONE);
            landscapeTabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefers the tab container's live selection and falls back to the mainIndexName field before
     * the container exists.
     */
    public String getSubIndexType() {
        if (indexTabContainer != null) {
            return indexTabContainer.getCurrentSubIndexType();
        }
        return mainIndexName;
    }

    public void setTabIndex(String mainIndexType) {
        // Both the portrait and landscape tabs get the same index, so switching orientation shows
        // a consistent selection.
        if (lineTypeTab != null) {
            lineTypeTab.setCurrentIndex(mainIndexType);
        }

        if (landLineTypeTab != null) {
            landLineTypeTab.setCurrentIndex(mainIndexType);
        }
    }

    public FQType getFqTypeForCurrent() {
        // The user's fqType is honoured only where ChartViewHelper.shouldShowOverlay holds.
        // Otherwise the chart and the dialog are given QFQ.
        if(ChartViewHelper.shouldShowOverlay(lineType, subIndexName, mainIndexName, categoryInfo)) {
            return fqType;
        } else {
            return FQType.QFQ;
        }
    }

    public void refreshSubIndexData() {
        if (specialIndexPanel != null) {
            specialIndexPanel.refreshTabs();
        }
    }

    public ConstraintLayout.LayoutParams buildIconLayoutParams() {
        // baseMargin ends up as the right margin and horizontalOffset as the bottom margin.
        // Example for avg with the detail container visible, an individual stock and sourceType
        // "2": right is 2 + 125 = 127dp, bottom is 146 + 5 = 151dp. fullscreenButton must be
        // non-null, and categoryInfo too for avg.
        float verticalOffset = Utils.convertDpToPixel(2.0f);
        float paddingBottom = Utils.convertDpToPixel(5.0f);

        float baseMargin;
        float horizontalOffset;
        if (lineType == LineType.avg) {
            if (individualDetailContainer != null && individualDetailContainer.getVisibility() == View.VISIBLE) {
                baseMargin = verticalOffset + Utils.convertDpToPixel(125.0f);
            } else {
                baseMargin = Utils.convertDpToPixel(4.0f);
            }
            if (categoryInfo.getQuotationType() == com.nortevio.stock.chartmeta.model.QuotationType.INDIVIDUAL
                    && ("2".equals(sourceType) || "3".equals(sourceType))) {
                horizontalOffset = Utils.convertDpToPixel(146.0f);
            } else {
                horizontalOffset = Utils.convertDpToPixel(18.0f);
            }
            horizontalOffset += paddingBottom;
        } else if (lineType == LineType.avg5d) {
            // 五日 charts use fixed offsets: 2dp on the right and 20dp at the bottom.
            horizontalOffset = Utils.convertDpToPixel(20.0f);
            baseMargin = Utils.convertDpToPixel(2.0f);
        } else {
            // On a daily individual-stock chart with fqController checked, the button moves 112dp
            // in from the right.
            if (ChartViewHelper.isDailyIndividualStock(categoryInfo, lineType) &&
                    fqController != null && fqController.isChecked()) {
                baseMargin = verticalOffset + Utils.convertDpToPixel(110.0f);
            } else {
                baseMargin = Utils.convertDpToPixel(2.0f);
            }

            // An empty index list drops the extra 30.5dp. Otherwise the bottom is 30.5 + 24 =
            // 54.5dp, which at density 3 is 163.5px.
            float constantOffset = getIndexList().isEmpty() ? 0 : 30.5f;
            horizontalOffset = Utils.convertDpToPixel(constantOffset + 24.0f);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fullscreenButton.getLayoutParams();
        // The int casts truncate pixels, so 163.5px becomes 163.
        layoutParams.rightMargin = (int) baseMargin;
        layoutParams.bottomMargin = (int) horizontalOffset;
        return layoutParams;
    }

    public void updateBackgroundForLineType(Boolean isPortrait) {
        // The chart type comes from the avg volume data for avg and from the index chart data for
        // k-line types. Any other line type, or missing data or cover, leaves the covers
        // unchanged.
        if (defaultListener == null || categoryInfo == null || lineType == null) {
            return;
        }

        String indexType;

        if (lineType == LineType.avg) {
            if (avgVolumnData == null || llSubAvgCover == null) {
                return;
            }
            indexType = avgVolumnData.getChartType();
        } else if (LineType.isKlineType(lineType)) {
            if (indexChartData == null || llSubKlineCover == null) {
                return;
            }
            indexType = indexChartData.getChartType();
        } else {
            return;
        }

        // The first indicator whose ChartPermissionChecker gate passes hands its hide and update
        // callbacks, with its permission and expire permission, to
        // PermissionGuide.checkPermission. Which callback runs, and the boolean passed on, are
        // decided there.
        if ("FIVE_COLOR".equals(indexType) && ChartPermissionChecker.hasFiveColorsVolPermission(categoryInfo, lineType, true)) {
            PermissionGuide.checkPermission(defaultListener, Permission.FIVE_COLORS,
                    Permission.FIVE_COLORS_EXPIRE,
                    () -> hideFiveColorBackground(),
                    (permission) -> updateFiveColorBackground(isPortrait, permission));

        } else if ("AMBITION".equals(indexType) && ChartPermissionChecker.hasTalsaNorPermission(categoryInfo, lineType, true)) {
            PermissionGuide.checkPermission(defaultListener, Permission.AMBITION,
                    Permission.AMBITION_EXPIRE,
                    () -> hideAmbitionBackground(),
                    (permission) -> updateAmbitionBackground(isPortrait, permission));
        } else if ("MAIN_JETTON".equals(indexType) && ChartPermissionChecker.hasMainJettonPermission(categoryInfo, lineType, true)) {
            PermissionGuide.checkPermission(defaultListener, Permission.MAIN_JETTON,
                    Permission.MAIN_JETTON_EXPIRE,
                    () -> hideMainJettonBackground(),
                    (permission) -> updateMainJettonBackground(isPortrait, permission));
        } else if ("UPSPACE".equals(indexType) && ChartPermissionChecker.hasUpSpacePermission(categoryInfo, lineType, true)) {
            PermissionGuide.checkPermission(defaultListener, Permission.UP_SPACE,
                    Permission.UP_SPACE_EXPIRE,
                    () -> hideUpspaceBackground(),
                    (permission) -> updateUpspaceBackground(isPortrait, permission));
        } else if ("RIR".equals(indexType) && ChartPermissionChecker.hasRirPermission(categoryInfo, lineType, true)) {
            PermissionGuide.checkPermission(defaultListener, Permission.RIR,
                    Permission.RIR_EXPIRE,
                    () -> hideRirBackground(),
                    (permission) -> updateRirBackground(isPortrait, permission));
        } else if ("TREND_HONGTU".equals(indexType) && ChartPermissionChecker.hasTrendHongtuPermission(categoryInfo, lineType, true)) {
            PermissionGuide.checkPermission(defaultListener, Permission.TREND_HONGTU,
                    Permission.TREND_HONGTU_EXPIRE,
                    () -> hideTrendHongtuBackground(),
                    (permission) -> updateTrendHongtuBackground(isPortrait, permission));
        } else if ("TJTREND".equals(indexType) && ChartPermissionChecker.hasTjTrendPermission(categoryInfo, lineType, true)) {
            PermissionGuide.checkPermission(defaultListener, Permission.TJ_TREND,
                    Permission.TJ_TREND_EXPIRE,
                    () -> hideTjTrendBackground(),
                    (permission) -> updateTjTrendBackground(isPortrait, permission));
        } else if ("APJL".equals(indexType) && ChartPermissionChecker.hasApjlPermission(categoryInfo, lineType, true)) {
            PermissionGuide.checkPermission(defaultListener, Permission.APJL,
                    Permission.APJL_EXPIRE,
                    () -> hideApjlBackground(),
                    (permission) -> updateApjlBackground(isPortrait, permission));
        } else {
            // When no paid indicator applies, only the cover for the current line type is hidden,
            // and openWinLayout is left as it is.
            if (lineType == LineType.avg) {
                llSubAvgCover.setVisibility(View.GONE);
            } else if (LineType.isKlineType(lineType)) {
                llSubKlineCover.setVisibility(View.GONE);
            }
        }
    }

    public TalsaNorParameterType getTalsaNorParameter() {
        // Returns the cached talsaNorParameterType. It is refreshed only when parameterQuery
        // yields a TalsaNorParameterType and categoryInfo is set; otherwise the previous value,
        // possibly null, is returned.
        if (parameterQuery != null
                && parameterQuery.query(IndexParameterType.INDEX_AMBITION_PARAMETER_TYPE) != null
                && parameterQuery.query(IndexParameterType.INDEX_AMBITION_PARAMETER_TYPE) instanceof TalsaNorParameterType
                && categoryInfo != null) {
            TalsaNorParameterType curParameterType = (TalsaNorParameterType)
                    parameterQuery.query(IndexParameterType.INDEX_AMBITION_PARAMETER_TYPE);
            // A refresh happens when nothing is cached or the key differs. The cache is assigned
            // first, the stock's AMBITION indicator is removed, and the QUOTE request time for the
            // new request key is set to 0.
            if (talsaNorParameterType == null || curParameterType == null
                    || !(talsaNorParameterType.getTalsaNorParameterTypeKey()
                    .equals(curParameterType.getTalsaNorParameterTypeKey()))) {
                //先进行赋值，拿到参数
                talsaNorParameterType = curParameterType;
                //先清理缓存
                IndicatorFactory.removeIndicator(categoryInfo.id, "AMBITION");
                //再加载更新
                if (talsaNorParameterType != null) {
                    stockChart.setRequestTime(getLineType(), RequestIndexTimeType.QUOTE,
                            talsaNorParameterType.getTalsaNorParameterTypeRequestKey(),
                            0L);
                }
            }
        }
        return talsaNorParameterType;
    }

    public void updateSubIndexVisibility(LineType lineType) {
        if (indexTabContainer != null) {
            // The container's line type is updated before any tab visibility is set.
            indexTabContainer.lineType = lineType;
            // WIN, FIVE_COLOR, AMBITION, APJL, MAIN_JETTON, RIR, TREND_HONGTU, UPSPACE and TJTREND
            // are hidden for every line type. DDX, MAIN_FUNDS and FUND_PLAY show only when
            // hasMainJettonDaily holds.
            indexTabContainer.setTabVisibility("WIN", View.GONE);
            ChartPermissionChecker.hasFiveColorsVolPermission(categoryInfo, lineType, true);
            indexTabContainer.setTabVisibility("FIVE_COLOR", View.GONE);
            indexTabContainer.setTabVisibility("AMBITION", View.GONE);
            indexTabContainer.setTabVisibility("APJL", View.GONE);
            indexTabContainer.setTabVisibility("DDX", ChartPermissionChecker.hasMainJettonDaily(categoryInfo, lineType) ? View.VISIBLE : View.GONE);
            indexTabContainer.setTabVisibility("MAIN_FUNDS", ChartPermissionChecker.hasMainJettonDaily(categoryInfo, lineType) ? View.VISIBLE : View.GONE);
            indexTabContainer.setTabVisibility("MAIN_JETTON", View.GONE);
            indexTabContainer.setTabVisibility("RIR", View.GONE);
            ChartPermissionChecker.hasTrendHongtuPermission(categoryInfo, lineType, true);
            indexTabContainer.setTabVisibility("TREND_HONGTU", View.GONE);
            ChartPermissionChecker.hasUpSpacePermission(categoryInfo, lineType, true);
            indexTabContainer.setTabVisibility("UPSPACE", View.GONE);
            ChartPermissionChecker.hasTjTrendPermission(categoryInfo, lineType, true);
            indexTabContainer.setTabVisibility("TJTREND", View.GONE);
            indexTabContainer.setTabVisibility("FUND_PLAY", ChartPermissionChecker.hasMainJettonDaily(categoryInfo, lineType) ? View.VISIBLE : View.GONE);
        }
    }

    public void refreshChartData() {
        // Clears the highlight on whichever chart matches lineType: the 分时 or 五日 gesture
        // controller, or the k-line scroller for every other type.
        if (lineType == LineType.avg) {
            if (avgGestureController != null) {
                avgGestureController.dismissHighlight();
            }
        } else if (lineType == LineType.avg5d) {
            if (avg5dGestureController != null) {
                avg5dGestureController.dismissHighlight();
            }
        } else {
            if (klineScroller != null) {
                klineScroller.clearHighlight();
            }
        }
    }

    public void updateIndividualLayout(String isSuspension) {
        // The status panel is hidden first and re-shown only for "3". If rlGearOne is missing, the
        // method returns with the panel left hidden.
        if (statusPanel != null) {
            statusPanel.setVisibility(View.GONE);
        }

        if (rlGearOne == null) {
            return;
        }

        // For "2" the subclass refreshes the individual view before visibility is decided. For
        // example, "2" on an individual avg chart shows rlGearOne with the status panel hidden,
        // while "3" shows both.
        if ("2".equals(isSuspension)) {
            refreshIndividualView();
        }

        //是否显示单股详情面板
        rlGearOne.setVisibility(categoryInfo.getQuotationType() == com.nortevio.stock.chartmeta.model.QuotationType.INDIVIDUAL
                && ("2".equals(isSuspension) || "3".equals(isSuspension))
                && lineType == LineType.avg? View.VISIBLE : View.GONE);

        if ("3".equals(isSuspension) && statusPanel != null) {
            statusPanel.setVisibility(View.VISIBLE);
        }
        // Re-places the fullscreen button after the panels change visibility.
        updateFullscreenButton();
    }

    public void showFqBottomDialog() {
        if (getActivity() == null) return;

        // The dialog and its listener are created once and reused. Later shows only push the
        // current values into the same instance.
        if (fqBottomDialog == null) {
            fqBottomDialog = FqBottomDialogFragment.Companion.newInstance(categoryInfo, stockChart.getStatus());
            fqBottomDialog.setListener(new FqBottomDialogFragment.Listener() {
                @Override
                public void onMaClicked() {
                    if (chartSettings != null) {
                        chartSettings.refreshChart();
                    }
                }

                @Override
                public void onSettingClicked() {
                    if (chartSettings != null) {
                        chartSettings.clearChart();
                    }
                }

                @Override
                public void onOverlayClicked() {
                    onFqSettingsAction(getView());
                }

                @Override
                public void onPriceCompetitionSelected(@NonNull PriceCompetitionType type) {
                    // The chosen type is stored and passed to the presenter. For stocks where
                    // isIndividualNonBj holds, KEEP_START switches it on, KEEP_CLOSE switches it
                    // off, and any other type keeps competitionPanel.isActive().
                    priceCompetitionType = type;
                    competitionPanel.setType(type);
                    if (ChartViewHelper.isIndividualNonBj(categoryInfo)) {
                        competitionPanel.onStateChanged(type == PriceCompetitionType.KEEP_START ||
                                (type != PriceCompetitionType.KEEP_CLOSE && competitionPanel.isActive()));
                    }

                    if (chartSettings != null) {
                        chartSettings.setPriceCompetitionType(type);
                    }
                }

                @Override
                public void onFqTypeSelected(@androidx.annotation.Nullable FQType type) {
                    // A selection is ignored when it equals the current type, is NFQ, or fails
                    // QuoteUtils.matchesName. Otherwise setFqType reloads the chart.
                    if (fqType != type
                            && type != FQType.NFQ
                            && QuoteUtils.matchesName(lineType, categoryInfo.id)) {
                        setFqType(type);
                    }
                }

                @Override
                public void onConfirmed() {
                    if (chartSettings != null) {
                        chartSettings.resetChart();
                    }
                }
            });
        }

        // The isAdded guard stops a second show while the dialog is up. Each fresh show first
        // notifies the settings, then passes the current fq type, competition type and line type,
        // with the fq choice enabled only where shouldShowOverlay holds.
        if (!fqBottomDialog.isAdded()) {
            chartSettings.notifySettingsChanged();

            fqBottomDialog.setFqTypeIfEnabled(getFqTypeForCurrent(), ChartViewHelper.shouldShowOverlay(lineType, subIndexName, mainIndexName, categoryInfo));
            fqBottomDialog.setPriceCompetitionType(priceCompetitionType);
            fqBottomDialog.setLineType(lineType);

            fqBottomDialog.show(getChildFragmentManager(), "fqBottomDialogFragment");
        }
    }

    public void updateChartVisibilityForLineType(LineType lineType) {
        // Exactly one container is visible: 分时 for avg, 五日 for avg5d, and the k-line container for
        // every other type.
        if (avgContainer != null) {
            avgContainer.setVisibility(lineType == LineType.avg ? View.VISIBLE : View.GONE);
        }
        if (avg5dContainer != null) {
            avg5dContainer.setVisibility(lineType == LineType.avg5d ? View.VISIBLE : View.GONE);
        }
        if (klineContainer != null) {
            klineContainer.setVisibility((lineType == LineType.avg || lineType == LineType.avg5d) ? View.GONE : View.VISIBLE);
        }
    }

    public void initIndexController() {
        // ChartParams reads fields on each call: getName gives subIndexName, getCode gives
        // mainIndexName, and getFqType goes through getFqTypeForCurrent, so the dispatcher follows
        // later changes.
        chartDispatcher = new ChartDispatcher(stockChart, klineChartData, indexChartData, avgVolumnData, categoryInfo, klineScroller, new ChartParams() {
            @Override
            public LineType getLineType() {
                return lineType;
            }

            @Override
            public String getName() {
                return subIndexName;
            }

            @Override
            public String getCode() {
                return mainIndexName;
            }

            @androidx.annotation.Nullable
            @Override
            public FQType getFqType() {
                return getFqTypeForCurrent();
            }
        });
    }

    public void showLoadingForQuery(QueryType queryType) {
        if (getActivity() == null) {
            return;
        }

        // The error reminder is hidden through the UI thread. The spinner appears for every query
        // except HISTORY, which loads without it.
        if (isMainChartEnabled) {
            getActivity().runOnUiThread(() -> hideNetRemind());
            if (queryType != QueryType.HISTORY) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshIndividualDetailPanel() {
        // Runs only while the detail fragment is attached and the panel is not hidden. Categories
        // for which isHkUsHsgt holds are skipped as well.
        if (categoryInfo == null || isIndividualHidden || individualDetailFragment == null || !individualDetailFragment.isAdded()) {
            return;
        }

        if (categoryInfo.isHkUsHsgt()) {
            return;
        }
        individualDetailFragment.refreshDetailOnResume();
        // refreshMmp is skipped when sourceType is "2", and sourceType must be non-null here.
        if (!sourceType.equals("2")) {
            individualDetailFragment.refreshMmp();
        }
    }

    /**
     * An empty list moves the fullscreen button 30.5dp lower in buildIconLayoutParams.
     */
    public abstract List<MarketIndexItem> getIndexList();
    public abstract void reloadData();
    public abstract void clearChartData();
    /**
     * Called with the fragment's view when the dialog's overlay option is tapped; the default does
     * nothing.
     */
    public void onFqSettingsAction(View view) {
        // 子类可以重写此方法来处理额外的操作
    }
    /**
     * Called by updateIndividualLayout when its argument is "2".
     */
    public abstract void refreshIndividualView();
}
