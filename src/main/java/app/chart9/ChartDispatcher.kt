/*
 * Connects indicator loading to chart drawing. The request* methods ask the StockChart repository
 * to load one indicator, and the repository answers through the IndicatorDataCallback methods,
 * which this object registers on itself when built. Both sides check that request's code or name
 * equals the indicator's string, so a result is drawn only if that indicator is still the one
 * selected when the data arrives. Indicators matched by request.name are drawn on primaryPresenter
 * and those matched by request.code on secondaryPresenter, with APJL avg data going to
 * fallbackPresenter instead. Before most draws, the visible window from stockInfo is pushed with
 * setRange.
 */
package app.chart9

import app.chart3.ChartScroller
import chart2.CombinedChart2
import chart2.KlineAdapter
import chart2.TimeBarChartData
import chart3.IndicatorDataCallback
import chart3.StockChart
import com.nortevio.stock.chartmeta.model.APJLData
import com.nortevio.stock.chartmeta.model.AmbitionIndexBean
import com.nortevio.stock.chartmeta.model.BullBearData
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.DDXGrp
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean
import com.nortevio.stock.chartmeta.model.FundFlowGrp
import com.nortevio.stock.chartmeta.model.FundPlayBean
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.MainJettonBean
import com.nortevio.stock.chartmeta.model.MoodPeriodBean
import com.nortevio.stock.chartmeta.model.NineTransData
import com.nortevio.stock.chartmeta.model.RainbowIndexBean
import com.nortevio.stock.chartmeta.model.RirBean
import com.nortevio.stock.chartmeta.model.TJTrendBean
import com.nortevio.stock.chartmeta.model.TjqBean
import com.nortevio.stock.chartmeta.model.TrendHongtuBean
import com.nortevio.stock.chartmeta.model.UpSpaceData
import com.nortevio.stock.chartmeta.model.WinData
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.HashMap

/**
 * Every collaborator is nullable, and each method does nothing when one it needs is null rather
 * than throwing. request is a var, so it can be swapped after a load has started. The callback
 * then compares the arriving data against the new request and draws nothing when the code or name
 * no longer matches. For example, after requesting RIR and then switching request to DDX, onRir
 * sees the code DDX and skips the draw.
 */
@NBSInstrumented
class ChartDispatcher(val repository: StockChart?,
                      val primaryPresenter: KlineAdapter?,
                      val secondaryPresenter: CombinedChart2?,
                      val fallbackPresenter: TimeBarChartData?,
                      val categoryInfo: CategoryInfo?,
                      val stockInfo: ChartScroller?,
                      var request: ChartParams?) : IndicatorDataCallback {

    /**
     * Registers immediately, so results the repository delivers from construction onward reach the
     * on* methods; attachListener repeats this and detachListener undoes it.
     */
    init {
        repository?.setIndicatorCallback(this)
    }

    /**
     * Unlike most callbacks here, WIN data is drawn with no permission check, matching requestWin,
     * which checks none either. repository must be non-null even though the body does not use it.
     */
    override fun onWinData(map: HashMap<String, WinData>?, lineType: LineType?) {
        if ("WIN" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            // The range is read from stockInfo when the data arrives, not when it was requested,
            // so a scroll made while the load was pending is reflected in the draw.
            secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
            secondaryPresenter.updateWin(map, request?.code, lineType)
        }
    }

    override fun onNineTrans(map: HashMap<String, NineTransData>?, lineType: LineType?) {
        // NINE_TRANS is matched on request.name and drawn on primaryPresenter; unlike its
        // siblings, this callback does not require repository to be non-null.
        if ("NINE_TRANS" == request?.name && stockInfo != null && primaryPresenter != null) {
            // Permission is judged from request.lineType, not from the lineType that came with the
            // data; the delivered lineType is only passed through to the presenter.
            if (ChartPermissionChecker.hasNineTrans(categoryInfo, request?.lineType)) {
                primaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                primaryPresenter.updateNineTrans(map, request?.name, lineType)
            }
        }
    }

    override fun onFiveColorsVol(map: HashMap<String, FiveColorsVolBean>?, lineType: LineType?) {
        if ("FIVE_COLOR" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasFiveColorsVolPermission(categoryInfo, request?.lineType)) {
                secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                secondaryPresenter.updateFiveColor(map, request?.code, lineType)
            }
        }
    }

    /**
     * talsaNorParameterType is needed both to load and to draw: a null value here means nothing is
     * drawn, just as requestAmbition loads nothing without one.
     */
    override fun onAmbitionIndex(map: HashMap<String, AmbitionIndexBean>?, lineType: LineType?, talsaNorParameterType: TalsaNorParameterType?) {
        if ("AMBITION" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasTalsaNorPermission(categoryInfo, request?.lineType)) {
                // The let body passes the outer talsaNorParameterType, which Kotlin smart-casts to
                // non-null here because it is a parameter.
                talsaNorParameterType?.let {
                    secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                    secondaryPresenter.updateAmbition(map, request?.code, lineType, talsaNorParameterType)
                }
            }
        }
    }

    /**
     * Rainbow data follows the name-matched pattern: request.name must still be RAINBOW, and
     * hasRainbowPermission must pass for request.lineType, before primaryPresenter gets the range
     * and the map.
     */
    override fun onRainbowIndex(map: HashMap<String, RainbowIndexBean>?, lineType: LineType?) {
        if ("RAINBOW" == request?.name && stockInfo != null && primaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasRainbowPermission(categoryInfo, request?.lineType)) {
                primaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                primaryPresenter.updateRainbow(map, request?.name, lineType)
            }
        }
    }

    override fun onUpSpace(map: HashMap<String, UpSpaceData>?, lineType: LineType?) {
        if ("UPSPACE" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasUpSpacePermission(categoryInfo, request?.lineType)) {
                secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                secondaryPresenter.updateUpSpace(map, request?.code, lineType)
            }
        }
    }

    override fun onTjTrend(map: HashMap<String, TJTrendBean>?, lineType: LineType?) {
        if ("TJTREND" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasTjTrendPermission(categoryInfo, request?.lineType)) {
                // Unlike the other callbacks, TJTREND also needs the quote data already loaded for
                // the request's lineType and fqType, turned into a trend list by the repository.
                // That list is handed to secondaryPresenter before the range and the update call.
                val quoteData = repository.getLoadedData(request?.lineType, request?.fqType)
                val tjTrendBeanList = repository.buildTjTrendList(quoteData, request?.lineType)
                secondaryPresenter.setTjTrendList(tjTrendBeanList)
                secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                secondaryPresenter.updateTjTrend(map, request?.code, lineType)
            }
        }
    }

    /**
     * APJL is the one indicator with two possible destinations, and it has no permission check on
     * arrival; requestApjl does check hasApjlPermission before loading.
     */
    override fun onApjl(map: HashMap<String, APJLData>?, lineType: LineType?) {
        if ("APJL" == request?.code) {
            if (repository != null) {
                // K-line data goes to the sub chart; otherwise time-sharing (avg) data goes to the fallback chart
                if (LineType.isKlineType(lineType)) {
                    // When the K-line branch cannot draw because secondaryPresenter or stockInfo
                    // is null, there is no return, so control falls through to the avg test below.
                    if (secondaryPresenter != null && stockInfo != null) {
                        secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                        secondaryPresenter.updateApjl(map, request?.code, lineType)
                        // The return keeps a K-line result from also being offered to the fallback
                        // chart.
                        return
                    }
                }
                // The fallback path sets no range and does not need stockInfo.
                if (lineType == LineType.avg) {
                    if (fallbackPresenter != null) {
                        fallbackPresenter.updateApjl(map, request?.code, lineType)
                    }
                }
            }
        }
    }

    override fun onMainJetton(map: HashMap<String, MainJettonBean>?, lineType: LineType?) {
        if ("MAIN_JETTON" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasMainJettonPermission(categoryInfo, request?.lineType)) {
                secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                secondaryPresenter.updateMainJetton(map, request?.code, lineType)
            }
        }
    }

    /**
     * BULL_BEAR has no permission check on either side; requestBullBear loads it whenever
     * repository and primaryPresenter exist and the name matches.
     */
    override fun onBullBear(map: HashMap<String, BullBearData>?, lineType: LineType?) {
        if ("BULL_BEAR" == request?.name && stockInfo != null && primaryPresenter != null && repository != null) {
            primaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
            primaryPresenter.updateBullBear(map, request?.name, lineType)
        }
    }

    /**
     * DDX is drawn without a permission check, although requestDdx only loads it when
     * hasMainJettonDailyOnly passes.
     */
    override fun onDdx(map: HashMap<String, DDXGrp>?, lineType: LineType?) {
        if ("DDX" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
            secondaryPresenter.updateDdx(map, request?.code, lineType)
        }
    }

    override fun onTrendHongtu(map: HashMap<String, TrendHongtuBean>?, lineType: LineType?) {
        if ("TREND_HONGTU" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasTrendHongtuPermission(categoryInfo, request?.lineType)) {
                secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                secondaryPresenter.updateTrendHongtu(map, request?.code, lineType)
            }
        }
    }

    /**
     * Fund flow data is matched under the code MAIN_FUNDS and drawn via updateMainFunds. No
     * permission is checked here, while requestMainFunds checks hasDailyJettonAccess.
     */
    override fun onFundFlow(map: HashMap<String, FundFlowGrp>?, lineType: LineType?) {
        if ("MAIN_FUNDS" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
            secondaryPresenter.updateMainFunds(map, request?.code, lineType)
        }
    }

    /**
     * FUND_PLAY uses hasDailyMainJetton on both the request side and the callback side.
     */
    override fun onFundPlay(map: HashMap<String, FundPlayBean>?, lineType: LineType?) {
        if ("FUND_PLAY" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasDailyMainJetton(categoryInfo, request?.lineType)) {
                secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                secondaryPresenter.updateFundPlay(map, request?.code, lineType)
            }
        }
    }

    /**
     * Like the other request* methods, this checks in order the repository, the permission, the
     * target presenter and the selected code, and only then starts a load. Results come back later
     * through the matching on* callback, not as a return value. fqType goes only to the load,
     * since none of the callbacks receives an fqType.
     */
    fun requestAmbition(fqType: FQType, talsaNorParameterType: TalsaNorParameterType?) {
        if (repository != null) {
            if (ChartPermissionChecker.hasTalsaNorPermission(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    // Both the code match and a non-null parameter type must hold; with either
                    // missing, the call is a no-op.
                    if ("AMBITION" == request?.code && talsaNorParameterType != null) {
                        repository.loadAmbition(request?.lineType, fqType, talsaNorParameterType)
                    }
                }
            }
        }
    }

    fun requestRainbow(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasRainbowPermission(categoryInfo, request?.lineType)) {
                if (primaryPresenter != null) {
                    if ("RAINBOW" == request?.name) {
                        repository.loadRainbow(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    fun requestNineTrans(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasNineTrans(categoryInfo, request?.lineType)) {
                if (primaryPresenter != null) {
                    if ("NINE_TRANS" == request?.name) {
                        repository.loadNineTrans(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    /**
     * This is the only request method besides requestWin with no permission gate.
     */
    fun requestBullBear(fqType: FQType) {
        if (repository != null) {
            if (primaryPresenter != null) {
                if ("BULL_BEAR" == request?.name) {
                    repository.loadBullBear(request?.lineType, fqType)
                }
            }
        }
    }

    fun requestMainJetton(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasMainJettonPermission(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    if ("MAIN_JETTON" == request?.code) {
                        repository.loadMainJetton(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    fun requestUpSpace(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasUpSpacePermission(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    if ("UPSPACE" == request?.code) {
                        repository.loadUpSpace(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    fun requestFiveColor(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasFiveColorsVolPermission(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    if ("FIVE_COLOR" == request?.code) {
                        repository.loadFiveColors(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    /**
     * Permission is evaluated before the null check on repository, so hasRirPermission runs even
     * when the call ends up doing nothing; the outcome is the same as checking it later.
     */
    fun requestRir(fqType: FQType) {
        val hasPermission = ChartPermissionChecker.hasRirPermission(categoryInfo, request?.lineType)
        if (repository != null) {
            if (hasPermission) {
                if (secondaryPresenter != null) {
                    if ("RIR" == request?.code) {
                        repository.loadRir(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    fun requestTjq(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasTjqPermission(categoryInfo, request?.lineType)) {
                if (primaryPresenter != null) {
                    if ("TJQ" == request?.name) {
                        repository.loadTjq(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    fun requestTjTrend(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasTjTrendPermission(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    if ("TJTREND" == request?.code) {
                        repository.loadTjTrend(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    /**
     * Gated on secondaryPresenter, the chart that onWinData draws through.
     */
    fun requestWin(fqType: FQType) {
        if (repository != null) {
            if (secondaryPresenter != null) {
                if ("WIN" == request?.code) {
                    repository.loadWin(request?.lineType, fqType)
                }
            }
        }
    }

    /**
     * Either presenter is enough, since onApjl can draw on secondaryPresenter for K-line types or
     * on fallbackPresenter for avg.
     */
    fun requestApjl(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasApjlPermission(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null || fallbackPresenter != null) {
                    if ("APJL" == request?.code) {
                        repository.loadApjl(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    /**
     * The permission here is hasMainJettonDailyOnly even though the indicator is DDX; onDdx checks
     * none.
     */
    fun requestDdx(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasMainJettonDailyOnly(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    if ("DDX" == request?.code) {
                        repository.loadDdx(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    fun requestTrendHongtu(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasTrendHongtuPermission(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    if ("TREND_HONGTU" == request?.code) {
                        repository.loadTrendHongtu(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    /**
     * The permission used is hasDailyJettonAccess, and the matching callback is onFundFlow rather
     * than a method named after main funds.
     */
    fun requestMainFunds(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasDailyJettonAccess(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    if ("MAIN_FUNDS" == request?.code) {
                        repository.loadMainFunds(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    fun requestFundPlay(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasDailyMainJetton(categoryInfo, request?.lineType)) {
                if (secondaryPresenter != null) {
                    if ("FUND_PLAY" == request?.code) {
                        repository.loadFundPlay(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    /**
     * MOOD_PERIOD is name-matched and drawn on primaryPresenter, and both sides apply the same
     * hasMoodPeriod check with request.lineType.
     */
    fun requestMoodPeriod(fqType: FQType) {
        if (repository != null) {
            if (ChartPermissionChecker.hasMoodPeriod(categoryInfo, request?.lineType)) {
                if (primaryPresenter != null) {
                    if ("MOOD_PERIOD" == request?.name) {
                        repository.loadMoodPeriod(request?.lineType, fqType)
                    }
                }
            }
        }
    }

    override fun onMoodPeriod(map: HashMap<String, MoodPeriodBean>?, lineType: LineType?) {
        if ("MOOD_PERIOD" == request?.name && stockInfo != null && primaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasMoodPeriod(categoryInfo, request?.lineType)) {
                primaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                primaryPresenter.updateMoodPeriod(map, request?.name, lineType)
            }
        }
    }

    /**
     * Unregisters this object by handing the repository a null callback; attachListener
     * re-registers it exactly as init does.
     */
    fun detachListener() {
        repository?.setIndicatorCallback(null)
    }

    fun attachListener() {
        repository?.setIndicatorCallback(this)
    }

    /**
     * TJQ is name-matched, drawn on primaryPresenter, and gated by hasTjqPermission here as in
     * requestTjq.
     */
    override fun onTjq(map: HashMap<String, TjqBean>?, lineType: LineType?) {
        if ("TJQ" == request?.name && stockInfo != null && primaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasTjqPermission(categoryInfo, request?.lineType)) {
                primaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                primaryPresenter.updateTjq(map, request?.name, lineType)
            }
        }
    }

    /**
     * RIR completes the pair with requestRir, rechecking hasRirPermission with request.lineType
     * before drawing on secondaryPresenter.
     */
    override fun onRir(map: HashMap<String, RirBean>?, lineType: LineType?) {
        if ("RIR" == request?.code && stockInfo != null && secondaryPresenter != null && repository != null) {
            if (ChartPermissionChecker.hasRirPermission(categoryInfo, request?.lineType)) {
                secondaryPresenter.setRange(stockInfo.getStartIndex(), stockInfo.getEndIndex())
                secondaryPresenter.updateRir(map, request?.code, lineType)
            }
        }
    }
}
