/*
 * Shows a scrolling list of DealTickRel rows with two side views that mark runs of rows on the buy
 * and sell side. After each scroll and after each insert or update, computeRanges walks the
 * visible rows and groups consecutive rows that share a buyFormId (or sellFormId) into one range.
 * For each range it builds a DealTickRelData with clamped pixel bounds, status-derived flags and
 * one segment per row, then hands both lists to buyView and sellView. setupIfAttached must run
 * first, because the adapter and layoutManager stay null until then and most public methods do
 * nothing without them. Paging goes out through loadMoreListener with the last row's id, and the
 * caller answers with updateData, finishLoadMore, showLoadMoreEnd or showLoadMoreFail.
 */
package com.nortevio.stock.chartmeta.fragment.lv2.dealtickrel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format4.PriceFormatter
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.level2.dealtickrel.DealTickRel
import loadmore.CommonLoadMoreView as LoadMoreView
import chart.DealTickRelData
import chart.DealTickRelSegment

class DealTickRelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {

    /**
     * Found in the inflated layout_deal_tick_rel during init, so these ids must exist in that
     * layout.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var buyView: DealTickRelBuySellView
    private lateinit var sellView: DealTickRelBuySellView
    /**
     * Created only by setupRecyclerView and null before it runs.
     */
    private var loadMoreView: LoadMoreView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: DealTickRelAdapter? = null
    /**
     * Overwritten by both buildBuyItem and buildSellItem, so after a pass it holds the start
     * holder of the last range built, which is a sell range.
     */
    var buyTopHolder: BaseViewHolder? = null

    /**
     * Gives 0 when the adapter or its data is null.
     */
    val dataSize: Int
        get() = if (adapter?.data?.size==null) 0 else adapter?.data?.size ?: 0

    /**
     * Scratch state for computeRanges: the clamped visible window and the open buy and sell ranges
     * that addBuyRange and addSellRange read.
     */
    internal var firstVisible: Int = 0
    internal var lastVisible: Int = 0
    internal var buyStart: Int = 0
    internal var buyEnd: Int = 0
    internal var sellStart: Int = 0
    internal var sellEnd: Int = 0

    /**
     * Receives true whenever the first visible position is not 0.
     */
    var showIconListener: ((Boolean) -> Unit)? = null
    //点击报价量报价回调
    var clickListener: ((DealTickRel, Boolean) -> Unit)? = null
    /**
     * Receives the id of the last loaded row, or -1L when that id is null.
     */
    var loadMoreListener: ((Long) -> Unit)? = null
    /**
     * These same list objects go to setData, and the next pass clears and refills them.
     */
    var buyItems = mutableListOf<DealTickRelData>()
    var sellItems = mutableListOf<DealTickRelData>()
    /**
     * True only after scrolling settles idle with item 0 fully visible, or after scrollToTop; it
     * is passed to the adapter on insert.
     */
    private var atTop = true

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_deal_tick_rel, this, true)
        recyclerView = findViewById(R.id.recycler_view)
        buyView = findViewById(R.id.buy_view)
        sellView = findViewById(R.id.sell_view)
    }

    /**
     * Each call builds a fresh layout manager and adapter, so a second call drops the rows already
     * shown.
     */
    fun setupIfAttached() {
        if (context != null) {
            setupRecyclerView(context)
        }
    }

    private fun setupRecyclerView(context: Context) {
        layoutManager = LinearLayoutManager(context)
        adapter = DealTickRelAdapter()
        loadMoreView = LoadMoreView()
        adapter?.setLoadMoreView(loadMoreView)
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener({
            // The last row's id acts as the cursor for the next page.
            loadMoreListener?.invoke(adapter?.data?.last()?.id ?: -1L)
        }, recyclerView)

        adapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            adapter?.let {
                // position indexes adapter data directly, and the tapped cell decides whether the
                // callback gets true (buy) or false (sell).
                val dealTickRel = it.data[position]
                if (view.id == R.id.tv_buy) clickListener?.invoke(dealTickRel, true)
                if (view.id == R.id.tv_sell) clickListener?.invoke(dealTickRel, false)
            }
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (layoutManager == null) return
                // Any non-idle state clears atTop, even if row 0 is still visible.
                atTop = newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager!!.findFirstCompletelyVisibleItemPosition() == 0

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll frame so the markers follow the rows as they move.
                computeRanges()
                if (layoutManager == null) return
                showIconListener?.invoke(layoutManager!!.findFirstVisibleItemPosition() != 0)
            }
        })
        (recyclerView.itemAnimator)?.let {
            // Inserted rows appear without an add animation.
            it.addDuration = 0
        }
    }


    // Groups consecutive visible rows that share the same buy / sell form id into one range each
    private fun computeRanges() {
        if (layoutManager == null || adapter == null) return
        buyItems.clear()
        sellItems.clear()
        firstVisible = Math.max(layoutManager!!.findFirstVisibleItemPosition(), 0)
        // findLastVisibleItemPosition gives -1 when nothing is laid out, so lastVisible becomes -1
        // and the loop below does not run.
        lastVisible = Math.min(layoutManager!!.findLastVisibleItemPosition(), adapter!!.data.size - 1)
        buyStart = firstVisible
        sellStart = firstVisible
        buyEnd = firstVisible
        sellEnd = firstVisible
        // The last visible row always closes the open range. Example: visible rows 5..9 with buy
        // form ids A A B B C give ranges 5-6, 7-8 and 9-9, and only 9-9 counts as single.
        for (i in firstVisible..lastVisible) {

            if (i == lastVisible) {
                buyEnd = i
                addBuyRange()
            } else if (adapter!!.data.get(i).buyFormId != adapter!!.data.get(i + 1).buyFormId) {
                buyEnd = i
                addBuyRange()
                buyStart = i + 1
            }
            if (i == lastVisible) {
                sellEnd = i
                addSellRange()
            } else if (adapter!!.data.get(i).sellFormId != adapter!!.data.get(i + 1).sellFormId) {
                sellEnd = i
                addSellRange()
                sellStart = i + 1
            }
        }
        buyView.setData(buyItems)
        sellView.setData(sellItems)
    }

    private fun addBuyRange() {
        buyItems.add(buildBuyItem(buyStart, buyEnd, buyStart == buyEnd))
    }

    private fun addSellRange() {
        sellItems.add(buildSellItem(sellStart, sellEnd, sellStart == sellEnd))
    }

    /**
     * Top and bottom come from the holders at start and end, fall back to 0 when a holder is not
     * laid out, and are clamped to the RecyclerView height.
     */
    private fun buildBuyItem(start: Int, end: Int, isSingle: Boolean): DealTickRelData {
        if (adapter == null) return DealTickRelData()
        buyTopHolder = recyclerView.findViewHolderForAdapterPosition(start) as? BaseViewHolder
        buyBottomHolder = recyclerView.findViewHolderForAdapterPosition(end) as? BaseViewHolder
        val buyItem = DealTickRelData()
        buyItem.top = buyTopHolder?.itemView?.top?.toFloat() ?: 0f
        buyItem.bottom = buyBottomHolder?.itemView?.bottom?.toFloat() ?: 0f
        // Shows the volume of the range's last row, divided by 100.0 before formatWan with one
        // decimal. For example, 1234500 becomes 12345.0.
        buyItem.text = NumberFormatUtils.formatWan((adapter!!.data[end].buyEntrustVol ?: 0L) / 100.0, 1)
        buyItem.showText = true
        buyItem.isBuy = true
        val firstBuyState = adapter!!.data[start].buyDealStatus
        val lastBuyState = adapter!!.data[end].buyDealStatus

        buyItem.topDashed = firstBuyState == 2 || firstBuyState == 3
        buyItem.bottomDashed = lastBuyState == 3 || lastBuyState == 4
        // A single row with status 1 draws no lines and is marked selected instead.
        buyItem.showLines = !(isSingle && firstBuyState == 1)
        // In a multi-row range only status 3 on the first row gives a left triangle, while a
        // single row also accepts 2.
        buyItem.hasLeftTriangle = if (isSingle) firstBuyState == 2 || firstBuyState == 3 else firstBuyState == 3
        buyItem.hasRightTriangle =lastBuyState == 3 || lastBuyState == 4
        // A multi-row range is selected only when its first row has status 4 and its last row has
        // status 2.
        buyItem.isSelected =  if (isSingle) firstBuyState == 1 else firstBuyState == 4 && lastBuyState == 2
        val tops = mutableListOf<DealTickRelSegment>()
        // Ranges from computeRanges already lie inside the visible window, so these bounds equal
        // start and end.
        for (i in Math.max(firstVisible, start)..Math.min(lastVisible, end)) {
            val item = DealTickRelSegment()
            item.top = (this.recyclerView.findViewHolderForAdapterPosition(i) as? BaseViewHolder)?.itemView?.top?.toFloat()
                    ?: 0f
            item.bottom = ((this.recyclerView.findViewHolderForAdapterPosition(i) as? BaseViewHolder)?.itemView?.bottom?.toFloat()
                    ?: 0f)
            item.top = Math.max(0f, item.top)
            item.bottom = Math.min(item.bottom, recyclerView.height.toFloat())

            // The buy side highlights rows with inoutFlag 2, and the sell side uses 1.
            item.highlighted = adapter!!.data[i].inoutFlag == 2
            tops.add(item)
        }
        buyItem.segments = tops
        // Uses Long division here, so 1999 becomes 19, unlike the fractional text above.
        buyItem.color = PriceFormatter.getChangeColorByLimit(true, (adapter!!.data[end].buyEntrustVol ?: 0L) / 100)
        buyItem.top = Math.max(0f, buyItem.top)
        buyItem.bottom = Math.min(buyItem.bottom, recyclerView.height.toFloat())
        // A range clipped below one item height loses its lines, even when it spans several rows.
        if (buyItem.bottom - buyItem.top < this.resources.getDimension(R.dimen.deal_tick_rel_item_height)) {
            buyItem.showLines = false
        }
        return buyItem
    }

    /**
     * Written by both builders together with buyTopHolder.
     */
    var buyBottomHolder: BaseViewHolder? = null
    /**
     * Mirrors buildBuyItem using the sell fields. It writes the same two holder fields as
     * buildBuyItem and highlights rows whose inoutFlag is 1.
     */
    private fun buildSellItem(start: Int, end: Int, isSingle: Boolean): DealTickRelData {
        if (adapter == null) return DealTickRelData()
        buyTopHolder = recyclerView.findViewHolderForAdapterPosition(start) as? BaseViewHolder
        buyBottomHolder = recyclerView.findViewHolderForAdapterPosition(end) as? BaseViewHolder
        val sellItem = DealTickRelData()
        sellItem.top = buyTopHolder?.itemView?.top?.toFloat() ?: 0f
        sellItem.bottom = buyBottomHolder?.itemView?.bottom?.toFloat() ?: 0f
        sellItem.text = NumberFormatUtils.formatWan((adapter!!.data[end].sellEntrustVol ?: 0L) / 100.0, 1)
        sellItem.isBuy = false
        sellItem.showText = true
        val firstSellState = adapter!!.data[start].sellDealStatus
        val lastSellState = adapter!!.data[end].sellDealStatus
        sellItem.showLines = !(isSingle && firstSellState == 1)
        sellItem.hasLeftTriangle = if (isSingle) firstSellState == 2 || firstSellState == 3 else firstSellState == 3
        sellItem.hasRightTriangle =   lastSellState == 3 || lastSellState == 4
        sellItem.topDashed = firstSellState == 2 || firstSellState == 3
        sellItem.bottomDashed =lastSellState == 3 || lastSellState == 4
        sellItem.isSelected =  if (isSingle) firstSellState == 1 else firstSellState == 4 && lastSellState == 2
        val tops = mutableListOf<DealTickRelSegment>()
        for (i in Math.max(firstVisible, start)..Math.min(lastVisible, end)) {
            val item = DealTickRelSegment()
            item.top = (this.recyclerView.findViewHolderForAdapterPosition(i) as? BaseViewHolder)?.itemView?.top?.toFloat()
                    ?: 0f
            item.bottom = ((this.recyclerView.findViewHolderForAdapterPosition(i) as? BaseViewHolder)?.itemView?.bottom?.toFloat()
                    ?: 0f)
            item.top = Math.max(0f, item.top)
            item.bottom = Math.min(item.bottom, recyclerView.height.toFloat())
            item.highlighted = adapter!!.data[i].inoutFlag == 1
            tops.add(item)
        }
        sellItem.segments = tops
        sellItem.color = PriceFormatter.getChangeColorByLimit(false, (adapter!!.data[end].sellEntrustVol ?: 0L) / 100)
        sellItem.top = Math.max(0f, sellItem.top)
        sellItem.bottom = Math.min(sellItem.bottom, recyclerView.height.toFloat())
        if (sellItem.bottom - sellItem.top < this.resources.getDimension(R.dimen.deal_tick_rel_item_height)) {
            sellItem.showLines = false
        }
        return sellItem
    }

    fun scrollToTop() {
        // Sets atTop at once instead of waiting for the scroll listener to report idle.
        layoutManager?.scrollToPositionWithOffset(0, 0)
        atTop = true
    }

    fun setPreClose(preClose: Float) {
        adapter?.setScale(preClose)
    }

    fun finishLoadMore() {
        adapter?.loadMoreComplete()
    }

    fun showLoadMoreEnd() {
        // With fewer than 20 rows, paging is switched off entirely; with 20 or more, only the end
        // footer is shown.
        if ((adapter?.data?.size ?: 0) < 20) adapter?.setEnableLoadMore(false)
        adapter?.loadMoreEnd()
    }

    fun showLoadMoreFail() {
        adapter?.loadMoreFail()
    }

    fun insertData(position: Int, dataList: List<DealTickRel>) {
        adapter?.insertData(position, dataList, atTop)
        // Markers are recomputed after the rows are inserted.
        postRangeUpdate()
    }

    fun clearAdapter() {
        adapter?.clearData()
    }

    // Appends only the entries older than the last one already shown
    fun updateData(dataList: List<DealTickRel>) {
        // Returns when the adapter is null or holds no rows.
        if (adapter?.data?.isEmpty() != false) return
        // A single entry equal to the last shown row means there is nothing older, so paging ends.
        if (dataList.size == 1 && adapter?.data?.isNotEmpty() == true && adapter?.data?.last()?.id == dataList[0].id) {
            showLoadMoreEnd()
            return
        }
        var i = -1
        val lastId = adapter?.data?.last()?.id ?: return
        // Finds the first entry whose id is below the last shown id. For example, with lastId 100
        // and ids [102, 100, 99, 98], i is 2 and only [99, 98] is appended. When no id is lower, i
        // stays -1 and the whole list is appended.
        for ((index, entity) in dataList.withIndex()) {
            if (entity.id != null && lastId > entity.id!!) {
                i = index
                break
            }
        }
        adapter?.appendData(if (i != -1) dataList.subList(i, dataList.size) else dataList)
        postRangeUpdate()
    }

    private fun postRangeUpdate() {
        // Posting defers the pass until the current change has been handled, so holders for the
        // new rows can be found.
        recyclerView.post {
            computeRanges()
        }
    }
}
