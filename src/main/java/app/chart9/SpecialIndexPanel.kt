/*
 * Drives the horizontal strip of indicator tabs inside rootView. bindViews finds the strip views,
 * attaches one reusable adapter and its click listeners, then calls refreshTabs. refreshTabs
 * builds the tab list for the current line type, drops tabs the permission checks refuse, marks
 * the main and sub indexes as selected and sets the strip's visibility. The logo opens a dialog
 * whose callback saves the new order, reports it to sensorsListener and reloads the adapter.
 * refreshTabs, updateAdapterData and getVisibleTabs rely on bindViews having created the adapter;
 * before that they return early or report no tabs.
 */
package app.chart9

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart.indicator3.FundPlayIndicator
import app.chart.indicator3.NineTurnIndicator
import app.chart3.ChartEventListener
import app.chart3.StringCallback
import app.index.model.MarketIndexItem
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.adapter.SpecialIndexAdapter
import com.nortevio.stock.chartmeta.dialog.ChartSpecialIndexDialog
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QuotationType
import com.nortevio.stock.chartmeta.util.IndexFilter
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker
import com.nortevio.stock.chartmeta.util.IndicatorTypeMapper
import com.nortevio.stock.chartmeta.util.ScreenUtils
import com.nortevio.stock.chartmeta.util.StockUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 封装特色指标卡槽的逻辑
 */
class SpecialIndexPanel(
    var rootView: View?,
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val categoryInfo: CategoryInfo?,
    private var enabled: Boolean?,
    private var sensorsListener: ChartEventListener?,
    private var indexSelectListener: StringCallback?,
    private var tabParams: TabParams?
) {
    /**
     * Strip container whose visibility each refresh updates; it stays null until bindViews finds
     * it.
     */
    private var quickIndexView: View? = null
    private var recyclerView: RecyclerView? = null
    private var logoView: ImageView? = null
    private var adapter: SpecialIndexAdapter? = null
    /**
     * Line type of the last successful bind. A later bindViews with the same line type returns
     * before touching the views, so the tabs rebuild only when the line type changes.
     */
    private var lastLineType: LineType? = null

    /**
     * Chart state supplied by the host: the selected main and sub index names, and the line type
     * that picks the tab list.
     */
    interface TabParams {
        val mainIndexName: String?
        val subIndexName: String?
        val lineType: LineType
    }


    /**
     * Filters indexNameList through the permission checks in list order and wraps each remaining
     * name in a MarketIndexItem with its display name and badge flags.
     */
    private fun buildTabs(
        indexNameList: List<String>,
        lineType: LineType?,
        categoryInfo: CategoryInfo?
    ): List<MarketIndexItem> {
        val result = ArrayList<MarketIndexItem>()
        val jettonDaily = arrayListOf(
            "MAIN_FUNDS",
            "DDX",
            "FUND_PLAY"
        )
        // Each return@forEach skips only that name. For example, on a non-avg line without the
        // main jetton daily permission, MAIN_FUNDS, FUND_PLAY and DDX are dropped while VOLUME and
        // MACD stay.
        indexNameList.forEach {
            if (jettonDaily.contains(it)) {
                if (!ChartPermissionChecker.hasMainJettonDaily(categoryInfo, lineType)) {
                    return@forEach
                }
            }
            // The APJL, NINE_TRANS and BBI checks test whether the name is contained in the
            // literal string rather than equal to it.
            if ("APJL".contains(it) && !ChartPermissionChecker.hasApjlPermission(
                    categoryInfo, lineType, true
                )
            ) {
                return@forEach
            }
            if ("NINE_TRANS".contains(it) && !ChartPermissionChecker.isNineTransPeriod(
                    lineType
                )
            ) {
                return@forEach
            }
            if ("BBI".contains(it) && !ChartPermissionChecker.hasBbiPermission(
                    categoryInfo, lineType
                )
            ) {
                return@forEach
            }

            // Names without a mapping are shown as their raw identifier.
            val displayName = when (it) {
                "MAIN_FUNDS" -> "主力资金"
                "VOLUME" -> "成交量"
                "FUND_PLAY" -> FundPlayIndicator.getTitle()
                "APJL" -> "暗盘精灵"
                "NINE_TRANS" -> NineTurnIndicator.strategyName
                else -> it
            }
            // minuteIndicator, flashAnim and showNew are fixed per name; showNew is set only for
            // APJL.
            val minuteIndicator = it == "NINE_TRANS" || it == "BBI"
            val flashAnim = when (it) {
                "MAIN_FUNDS", "FUND_PLAY", "APJL", "NINE_TRANS" ->
                    true

                else ->
                    false
            }
            val showNew = it == "APJL"
            result.add(
                MarketIndexItem(
                    displayName,
                    it,
                    minuteIndicator,
                    1,
                    showNew,
                    IndexFilter.getDefaultNum(),
                    flashAnim
                )
            )
        }
        return result
    }

    /** The tab adapter; null until bindViews has run with tab params and an activity. */
    fun getAdapter(): SpecialIndexAdapter? = adapter

    /**
     * Returns the adapter's current tabs and, as a side effect, shows or hides the strip according
     * to shouldShowEntry. Missing tab params or category info hide the strip and return an empty
     * list.
     */
    fun getVisibleTabs(): List<MarketIndexItem> {
        tabParams ?: return arrayListOf<MarketIndexItem>().also {
            quickIndexView?.visibility = View.GONE
        }
        categoryInfo ?: return arrayListOf<MarketIndexItem>().also {
            quickIndexView?.visibility = View.GONE
        }
        val list = adapter?.data
        quickIndexView?.visibility = if (shouldShowEntry(list)) View.VISIBLE else View.GONE
        return list ?: arrayListOf()
    }

    //点击卡槽列表中的某一项
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun bindViews(onSpecialIndexClickListener: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)?) {
        // Each guard returns silently: when there is no root view, no tab params or no live
        // activity, or when any of the three views is missing.
        val pa = tabParams
        if (rootView == null || pa == null) return
        val a = activity ?: return
        if (a.isFinishing || a.isDestroyed) return
        val container = rootView ?: return
        recyclerView = container.findViewById(R.id.rc_special_index) ?: return
        quickIndexView = rootView?.findViewById(R.id.ll_quick_index) ?: return
        logoView = rootView?.findViewById(R.id.iv_special_index_right_logo) ?: return
        // This line-type check runs before the enabled check, and lastLineType is stored only
        // after the enabled check. A disabled bind therefore hides the strip without recording the
        // line type.
        if (lastLineType == pa.lineType) {
            return
        }
        if (enabled == false) {
            quickIndexView?.visibility = View.GONE
            return
        }
        lastLineType = tabParams?.lineType
        // The layout manager and click listeners are set again on every bind, but the adapter is
        // created once and reused.
        recyclerView?.layoutManager = LinearLayoutManager(a, LinearLayoutManager.HORIZONTAL, false)
        if (adapter == null) {
            adapter = SpecialIndexAdapter()
        }
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            dispatchItemClick(onSpecialIndexClickListener, adapter, view, position)
        }
        logoView?.setOnClickListener {
            onLogoClick(it)
        }
        refreshTabs()
    }

    /**
     * Passes item clicks to the caller's listener; with a null listener, clicks do nothing.
     */
    private fun dispatchItemClick(
        onSpecialIndexClickListener: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        onSpecialIndexClickListener?.invoke(adapter, view, position)
    }

    @SensorsDataInstrumented
    private fun onLogoClick(v: View) {
        // Without a fragment there is no child fragment manager to host the dialog, so the click
        // is ignored.
        if (fragment == null) return
        sensorsListener?.onReset()
        val fm = fragment.childFragmentManager
        val list = IndexFilter.buildIndexList(activity, categoryInfo, tabParams?.lineType)
        ChartSpecialIndexDialog.show(fm, DialogCallback(), list)
    }

    /**
     * Inner class, so the dialog callbacks can read and update this panel's tab params, category
     * info and adapter.
     */
    private inner class DialogCallback : ChartSpecialIndexDialog.OnSelectListener {

        override fun onTabsChanged(customizeSpecialIndexTabList: List<MarketIndexItem>) {
            // The order is saved per line type, together with a flag telling whether the quotation
            // is an index.
            IndexFilter.saveOrder(
                activity,
                tabParams?.lineType,
                customizeSpecialIndexTabList,
                categoryInfo?.quotationType == QuotationType.INDEX
            )
            sensorsListener?.onTrack(
                IndicatorTypeMapper.getInstance().getIndicatorIdsJson(
                    customizeSpecialIndexTabList,
                    tabParams?.mainIndexName,
                    tabParams?.subIndexName
                ),
                IndicatorTypeMapper.getInstance().getKlineKey(tabParams?.lineType)
            )
            // Reloads only if bindViews has already created the adapter.
            adapter?.let {
                updateAdapterData(customizeSpecialIndexTabList)
            }
        }

        override fun onIntroduceRequested(indexName: String) {
            indexSelectListener?.onSelect(indexName)
        }
    }

    /**
     * The strip shows only when enabled is not false (null counts as enabled), the screen is not
     * landscape, at least one tab exists and the category is an individual stock.
     */
    private fun shouldShowEntry(list: List<MarketIndexItem>?): Boolean {
        if (enabled == false) {
            return false
        }
        if (ScreenUtils.isLandscape(activity)) {
            return false
        }
        if (list.isNullOrEmpty()) {
            return false
        }
        if (!StockUtils.isIndividualStock(categoryInfo)) {
            return false
        }

        return true
    }

    private fun updateVisibility(list: List<MarketIndexItem>?) {
        quickIndexView?.visibility = if (shouldShowEntry(list)) View.VISIBLE else View.GONE
    }

    /**
     * Visibility and adapter contents both use the list after markSelected has applied the current
     * main and sub index names.
     */
    private fun updateAdapterData(list: List<MarketIndexItem>?) {
        if (adapter == null) return
        categoryInfo ?: return
        val params = tabParams ?: return
        updateVisibility(
            IndexFilter.markSelected(list, params.mainIndexName, params.subIndexName)
        )
        adapter?.setIndexes(
            params.mainIndexName,
            params.subIndexName,
            IndexFilter.markSelected(list, params.mainIndexName, params.subIndexName)
        )
    }

    fun refreshTabs() {
        if (adapter == null) return
        categoryInfo ?: return
        val tp = tabParams ?: return
        // The avg line offers only VOLUME, MACD and KDJ; other lines offer thirteen names before
        // permission filtering.
        val indexNameList: ArrayList<String> = if (tp.lineType == LineType.avg) {
            arrayListOf(
                "VOLUME", "MACD", "KDJ"
            )
        } else {
            arrayListOf(
                "VOLUME",
                "MAIN_FUNDS",
                "MACD",
                "FUND_PLAY",
                "DDX",
                "KDJ",
                "RSI",
                "BIAS",
                "CCI",
                "BOLL",
                "WR",
                "OBV",
                "DMI"
            )
        }
        val list = buildTabs(indexNameList, tp.lineType, categoryInfo)
        list.forEach {
            // Items with no index name keep whatever selection flag they already had.
            if (it.indexName == null) {
                return@forEach
            }
            // A tab is selected when it matches either the main or the sub index name.
            it.isSelected = it.indexName == tp.mainIndexName || it.indexName == tp.subIndexName
        }
        quickIndexView?.visibility = if (shouldShowEntry(list)) View.VISIBLE else View.GONE
        adapter?.setIndexes(tp.mainIndexName, tp.subIndexName, list)
    }
}
