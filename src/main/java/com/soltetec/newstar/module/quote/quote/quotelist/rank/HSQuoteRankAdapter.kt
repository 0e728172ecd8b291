/*
 * Keeps a ranked stock list whose rows share one horizontal scroll position, and reorders visible
 * rows as live quotes arrive. Incoming `Stock` quotes are cached in `stockMap`. `sortRange` copies
 * the cached values into the row beans, sorts a position range in place and redraws the list, but
 * no more than once per 800 ms. `convert` renders each bean and registers its row's scroll view in
 * `scrollViewMap`. When one row scrolls, `scrollAllTo` moves every visible registered row to the
 * same offset. The offset is stored in `scrollOffset` and mirrored to
 * `SelectionState.selectedIndex`, which `sortRange` later reads to decide whether to redraw.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.TradeStatus
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.support.widget.StockCodeView
import com.sina.ggt.httpprovider.data.quote.rank.StockRankInfoBean
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortTypeType
import format.AmountFormatter
import app.support.numbers.toIntOrZero
import quote.plate.QuoteHelper
import app.chart4.SelectionState
import util.roundDecimal

@NBSInstrumented
class HSQuoteRankAdapter : BaseQuickAdapter<StockRankInfoBean, BaseViewHolder>(R.layout.item_hs_quote_rank) {

    /**
     * Last horizontal offset reported by any row; newly bound rows are moved to it.
     */
    var scrollOffset: Int = 0
    /**
     * Wall-clock time of the last refresh `sortRange` allowed; used for its 800 ms throttle.
     */
    @JvmField
    var lastRefreshTime: Long = 0
    /**
     * `SelectionState.selectedIndex` as it was at the end of the previous `sortRange` pass; null
     * before the first pass.
     */
    @JvmField
    var lastVersion: Int? = null

    /**
     * 每条数据对应的scrollView的map存放，防止obtainView时，老数据对新位置产生影响
     */
    private val scrollViewMap = hashMapOf<Int, NewHorizontalScrollView>()

    /**
     * Must be assigned before a loaded row is clicked, because an unassigned lateinit throws on
     * access.
     */
    lateinit var clickListener: (StockRankInfoBean) -> Unit
    /**
     * Latest `Stock` per lowercased market code; each new quote replaces the previous entry for
     * that code.
     */
    @JvmField
    var stockMap: HashMap<String, Stock> = hashMapOf()

    /**
     * When false, `sortRange` neither reorders nor redraws, though it still caches the quote.
     */
    var refreshEnabled: Boolean = true

    /**
     * Registers a row's scroll view under its bean's data index and makes the row follow and drive
     * the shared offset.
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView, bean: StockRankInfoBean?) {
        // The scroll is posted rather than applied now, so it runs after the freshly bound view
        // has been laid out.
        if (scrollView.scrollX != scrollOffset) {
            scrollView.post {
                scrollView.scrollTo(scrollOffset, 0)
            }
        }
        // Each user scroll updates the shared offset and selection state, then drags the other
        // visible rows along.
        scrollView.setScrollListener { scrollX, scrollY, clampedX, clampedY ->
            scrollOffset = scrollX
            SelectionState.getInstance().selectedIndex = scrollOffset
            // 基于当前列表中的所有可见项目进行同步滚动
            scrollAllTo(scrollX)
        }
        // `indexOf` matches by equality; a null bean, empty data or a bean not in the list all use
        // key -1.
        val viewPosition = if (bean != null && !data.isNullOrEmpty()) {
            data.indexOf(bean)
        } else {
            -1
        }
        // 防止缓存View影响错误的数据
        scrollViewMap[viewPosition] = scrollView
    }

    /**
     * Overwrites rows from `start` onward with `list` without changing the list size. For example,
     * with 10 rows, start 8 and a 5-item list, only rows 8 and 9 change and the last three items
     * are dropped. Nothing happens if either list is empty.
     */
    fun replaceItems(list: List<StockRankInfoBean>?, start: Int) {
        if (!list.isNullOrEmpty() && !data.isNullOrEmpty()) {
            for (i in start until (list.size + start)) {
                if (i < data.size) {
                    data[i] = list[i - start]
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Caches `stock` and, if the refresh is allowed, fills and sorts rows `start..end` by the
     * given field and direction. The range must fit inside the data.
     */
    fun sortRange(stock: Stock?, start: Int?, end: Int?, stockRankSortFieldType: StockRankSortFieldType, stockRankSortTypeType: StockRankSortTypeType) {
        var needRefreshAll = false
        // A quote counts as new when the map held no entry for the code, or the entry had no
        // `dynaQuotation`.
        stock?.run {
            val newData = stockMap[marketCode?.lowercase() ?: ""]?.dynaQuotation == null
            stockMap[marketCode?.lowercase() ?: ""] = this
            needRefreshAll = newData
        }
        // 距离上次刷新超过800ms，或者收到该股票的首个行情，都刷新
        if (needRefreshAll || System.currentTimeMillis() - lastRefreshTime > 800) {
            lastRefreshTime = System.currentTimeMillis()
        } else {
            return
        }
        if (refreshEnabled && start!=null && end!=null && start >= 0 && end < data?.size.toIntOrZero() && start <= end) {
            val normal: MutableList<StockRankInfoBean> = mutableListOf()
            val noneValue: MutableList<StockRankInfoBean> = mutableListOf()
            val stop: MutableList<StockRankInfoBean> = mutableListOf()
            // Rows fall into three groups: suspended rows, rows whose sort field `isValueNull`
            // reports as empty, and all other rows.
            for (i in start..end) {
                data[i]?.run {
                    fillQuotation(this)
                    when {
                        TradeStatus.STOP.status == tradeStatus -> {
                            stop.add(this)
                        }
                        isValueNull(stockRankSortFieldType) -> {
                            noneValue.add(this)
                        }
                        else -> {
                            normal.add(this)
                        }
                    }
                }
            }
            val sortInfoList: MutableList<StockRankInfoBean> = mutableListOf()
            // The descending comparator swaps its arguments. `compareValues` treats null as
            // smaller than any value, so null values go last when descending and first when
            // ascending.
            if (stockRankSortTypeType.sortType == StockRankSortTypeType.DES.sortType) {
                sortInfoList.addAll(normal.sortedWith { x, y ->
                    compareValues(y.getSortValue(stockRankSortFieldType), x.getSortValue(stockRankSortFieldType))
                })
            } else {
                sortInfoList.addAll(normal.sortedWith { x, y ->
                    compareValues(x.getSortValue(stockRankSortFieldType), y.getSortValue(stockRankSortFieldType))
                })
            }
            // Rows with no value come after the sorted rows, and suspended rows come last,
            // whatever the direction.
            sortInfoList.addAll(noneValue)
            sortInfoList.addAll(stop)
            // The sorted list has one entry per row in the range, so writing it back reorders only
            // that slice.
            for (i in start..end) {
                this.data[i] = sortInfoList[i - start]
            }
            // The redraw runs on the first pass. After that it runs only if the selection index
            // has not changed since the previous pass. A horizontal scroll between passes changes
            // the index, so that pass is still sorted but not redrawn.
            if (refreshEnabled && (lastVersion?.run {
                    this == SelectionState.getInstance().selectedIndex
                } ?: true)) {
                notifyDataSetChanged()
            }
            lastVersion = SelectionState.getInstance().selectedIndex
        }
    }


    /**
     * Copies the cached quote into the bean. Most fields are written only when positive, so zero
     * or negative readings keep the earlier value. `peRate` and `dynPbRate` are always
     * overwritten.
     */
    private fun fillQuotation(bean: StockRankInfoBean) {
        val stock = stockMap[bean.getMarketCode().lowercase()] ?: return
        val quotation = stock.dynaQuotation
        val statistics = stock.statistics

        // A missing quote or a non-positive last price leaves the bean untouched.
        if (quotation == null || !(quotation.lastPrice > 0)) {
            return
        }
        bean.lastPx = quotation.lastPrice.roundDecimal(3)
        if (statistics != null && statistics.preClosePrice > 0) {
            // The change rate is a fraction of the previous close. For example, last 10.5 and
            // previous close 10 give (10.5 - 10) / 10 = 0.05 before rounding, with `pxChange` 0.5.
            bean.pxChangeRate = ((quotation.lastPrice - statistics.preClosePrice) / statistics.preClosePrice).roundDecimal(4)
            bean.pxChange = (quotation.lastPrice - statistics.preClosePrice).roundDecimal(3)
        }
        if (quotation.volume > 0) {
            bean.businessAmount = quotation.volume.toDouble()
        }
        if (quotation.amount > 0) {
            bean.businessBalance = quotation.amount
        }
        if (quotation.highestPrice > 0) {
            bean.highPx = quotation.highestPrice.roundDecimal(3)
        }
        if (quotation.lowestPrice > 0) {
            bean.lowPx = quotation.lowestPrice.roundDecimal(3)
        }
        if (quotation.turnoverRate > 0) {
            bean.turnoverRatio = quotation.turnoverRate.roundDecimal(4)
        }
        // Amplitude needs high, low and previous close. For example, high 11, low 9.8 and close 10
        // give (11 - 9.8) / 10 = 0.12.
        if (quotation.highestPrice > 0
            && quotation.lowestPrice > 0
            && statistics != null
            && statistics.preClosePrice > 0
        ) {
            bean.amplitude = ((stock.dynaQuotation.highestPrice - stock.dynaQuotation.lowestPrice) / stock.statistics.preClosePrice).roundDecimal(4)
        }
        if (quotation.ratio > 0) {
            bean.volRatio = quotation.ratio.roundDecimal(3)
        }
        bean.peRate = quotation.peRatio.roundDecimal(3)
        bean.dynPbRate = quotation.nav
        if (quotation.cirValue > 0) {
            bean.circulationValue = quotation.cirValue
        }
        if (quotation.totValue > 0) {
            bean.marketValue = quotation.totValue
        }
    }

    /**
     * Emptying the cache makes the next quote for every code count as new, which bypasses the
     * throttle in `sortRange`.
     */
    fun clearStocks() {
        stockMap.clear()
    }

    /**
     * Renders one row. Loading rows show placeholders and ignore clicks. Suspended rows keep their
     * name and click handling but show "--" in every quote column.
     */
    override fun convert(helper: BaseViewHolder, item: StockRankInfoBean) {
        val context = helper.itemView.context
        // Suspended status is taken from the bean's `tradeStatus` compared with
        // `TradeStatus.STOP`.
        val isStop = TradeStatus.STOP.status == item.tradeStatus
        if (item.isLoadingData) {
            // Click listeners are cleared because a recycled view may still carry the handler of
            // an earlier loaded row.
            helper.itemView.setOnClickListener(null)
            helper.getView<LinearLayout>(R.id.ll_name_code).setOnClickListener(null)
            helper.setText(R.id.tv_name, "--")
            helper.getView<StockCodeView>(R.id.stockCodeView).codeView.text = "--"
        } else {
            helper.itemView.setOnClickListener {
                clickListener.invoke(item)
            }
            helper.getView<LinearLayout>(R.id.ll_name_code).setOnClickListener {
                clickListener.invoke(item)
            }
            helper.setText(R.id.tv_name, item.prodName)
            helper.getView<StockCodeView>(R.id.stockCodeView).bindStockCode(item.symbol, item.market)
        }
        if (item.isLoadingData || isStop) {
            helper.setText(R.id.tv_price, "--")
            helper.setText(R.id.tv_percent, "--")
            helper.setText(R.id.item_rank_quote, "--")
            helper.setText(R.id.item_rank_volume, "--")
            helper.setText(R.id.item_rank_trunover, "--")
            helper.setText(R.id.item_rank_high, "--")
            helper.setText(R.id.item_rank_low, "--")
            helper.setText(R.id.item_rank_turnoverRate, "--")
            helper.setText(R.id.item_rank_5chg, "--")
            helper.setText(R.id.item_rank_amplitude, "--")
            helper.setText(R.id.item_rank_qrr, "--")
            helper.setText(R.id.item_rank_dpe, "--")
            helper.setText(R.id.item_rank_pb, "--")
            helper.setText(R.id.item_rank_cap, "--")
            helper.setText(R.id.item_rank_totalCap, "--")
        } else {
            helper.setText(R.id.tv_price, if (item.lastPx == null) "--" else QuoteHelper.formatPriceByMarket(item.market, item.lastPx!!))
            helper.setText(R.id.tv_percent, if (item.pxChangeRate == null) "--" else QuoteHelper.formatSignedPercent(item.getFormatPxChangeRate()))
            helper.setText(R.id.item_rank_quote, if (item.pxChange == null) "--" else QuoteHelper.formatPriceByMarket(item.market, item.pxChange ?: 0.00))
            helper.setText(R.id.item_rank_volume, if (item.businessAmount == null) "--" else AmountFormatter.formatVolume(item.getFormatBusinessAmount(), 0))
            helper.setText(R.id.item_rank_trunover, if (item.businessBalance == null) "--" else AmountFormatter.formatAmount(item.businessBalance ?: 0.00))
            helper.setText(R.id.item_rank_high, if (item.highPx == null) "--" else QuoteHelper.formatPriceByMarket(item.market, item.highPx ?: 0.00))
            helper.setText(R.id.item_rank_low, if (item.lowPx == null) "--" else QuoteHelper.formatPriceByMarket(item.market, item.lowPx ?: 0.00))
            helper.setText(R.id.item_rank_turnoverRate, if (item.turnoverRatio == null) "--" else QuoteHelper.formatSignedPercent(item.getFormatTurnoverRatio()))
            helper.setText(R.id.item_rank_5chg, if (item.min5Chgpct == null) "--" else QuoteHelper.formatSignedPercent(item.getFormatMin5Chgpct()))
            helper.setText(R.id.item_rank_amplitude, if (item.amplitude == null) "--" else QuoteHelper.formatSignedPercent(item.getFormatAmplitude()))
            helper.setText(R.id.item_rank_qrr, if (item.volRatio == null) "--" else QuoteHelper.formatNumber(item.volRatio ?: 0.00))
            helper.setText(R.id.item_rank_dpe, if (item.peRate == null) "--" else QuoteHelper.formatPriceByMarket(item.market, item.peRate ?: 0.00))
            helper.setText(R.id.item_rank_pb, if (item.dynPbRate == null) "--" else QuoteHelper.formatPriceByMarket(item.market, item.dynPbRate ?: 0.00))
            helper.setText(R.id.item_rank_cap, if (item.circulationValue == null) "--" else AmountFormatter.formatAmount(item.circulationValue ?: 0.00))
            helper.setText(R.id.item_rank_totalCap, if (item.marketValue == null) "--" else AmountFormatter.formatAmount(item.marketValue ?: 0.00))
        }

        // Price, change and change-rate text share one color from the change rate. Loading rows
        // use 0.0 for it.
        val changeColor = QuoteHelper.getChangeColor(context, if (item.isLoadingData) {
            0.00
        } else {
            item.getFormatPxChangeRate()
        })
        helper.setTextColor(R.id.tv_price, changeColor)
        helper.setTextColor(R.id.tv_percent, changeColor)
        helper.setTextColor(R.id.item_rank_quote, changeColor)
        // The five-minute change column is colored from its own value, not from the day's change.
        helper.setTextColor(R.id.item_rank_5chg, QuoteHelper.getChangeColor(context, if (item.isLoadingData) {
            0.00
        } else {
            item.getFormatMin5Chgpct()
        }))
        // Binding the scroll view last means a recycled view is re-registered under this item's
        // index every time it is bound.
        helper.getView<NewHorizontalScrollView>(R.id.scroll_view)
            .run {
                bindScrollView(this, item)
            }
    }

    /**
     * Maps a sort field to the bean property it orders by. Any field not listed falls back to
     * `pxChangeRate`.
     */
    private fun StockRankInfoBean.getSortValue(sortFieldType: StockRankSortFieldType): Double? {
        return when (sortFieldType) {
            StockRankSortFieldType.LASTPX -> {
                lastPx
            }
            StockRankSortFieldType.PXCHANGERATE -> {
                pxChangeRate
            }
            StockRankSortFieldType.PXCHANGE -> {
                pxChange
            }
            StockRankSortFieldType.BUSINESSAMOUNT -> {
                businessAmount
            }
            StockRankSortFieldType.BUSINESSBALANCE -> {
                businessBalance
            }
            StockRankSortFieldType.HIGHPX -> {
                highPx
            }
            StockRankSortFieldType.LOWPX -> {
                lowPx
            }
            StockRankSortFieldType.TURNOVERRATIO -> {
                turnoverRatio
            }
            StockRankSortFieldType.MIN5CHGPCT -> {
                min5Chgpct
            }
            StockRankSortFieldType.AMPLITUDE -> {
                amplitude
            }
            StockRankSortFieldType.VOLRATIO -> {
                volRatio
            }
            StockRankSortFieldType.PERATE -> {
                peRate
            }
            StockRankSortFieldType.DYNPBRATE -> {
                dynPbRate
            }
            StockRankSortFieldType.CIRCULATIONVALUE -> {
                circulationValue
            }
            StockRankSortFieldType.MARKETVALUE -> {
                marketValue
            }
            else -> {
                pxChangeRate
            }
        }
    }

    /**
     * Builds `Stock` objects for rows `start..end`, skipping rows that are still loading or
     * suspended. An invalid range returns an empty list.
     */
    fun getStocks(start: Int, end: Int): List<Stock> {
        val stocks = arrayListOf<Stock>()
        if (start >= 0 && end < (data?.size ?: 0) && start <= end) {
            for (i in start..end) {
                data[i]?.run {
                    if (!isLoadingData && TradeStatus.STOP.status != tradeStatus) {
                        stocks.add(toStock())
                    }
                }
            }
        }
        return stocks
    }

    /**
     * Moves every visible row, plus the row registered under key -1, to the given offset.
     */
    private fun scrollAllTo(offsetX: Int, offsetY: Int = 0) {
        // 获取当前可见项目的范围
        val firstVisible = (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val lastVisible = (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0

        // 对可见范围内的所有项目进行滚动同步
        for (position in firstVisible..lastVisible) {
            scrollViewMap[position]?.scrollTo(offsetX, offsetY)
        }
        scrollViewMap[-1]?.scrollTo(offsetX, offsetY)
    }


    /**
     * Stores the current offset as the selection index, which the next `sortRange` compares
     * against `lastVersion`.
     */
    fun saveScrollOffset() {
        SelectionState.getInstance().selectedIndex = scrollOffset
    }
}
