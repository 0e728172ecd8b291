/*
 * Binds StockItem rows that each hold a horizontal scroll view, and keeps every row and the header
 * scrolled to one shared offset. convert fills text, colours and tags, then bindScrollView applies
 * scrollPosition to the row's scroll view and registers it in scrollViewMap. When any registered
 * view scrolls, its x is stored in scrollPosition, copied into the SelectionState singleton and
 * pushed by syncScrollPositions to the visible rows and the header. A caller must assign
 * clickListener before any row is tapped.
 */
package com.soltetec.newstar.module.quote.dragon.detail

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart4.SelectionState
import formatting.formatAmount
import app.format2.formatNetForAmount
import app.format2.getQuoteColor
import format.getQuoteColor
import app.support.numbers.formatPercent
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.dragon.StockTagsAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.support.widget.StockCodeView
import com.sina.ggt.httpprovider.data.quote.StockItem
import com.sina.ggt.httpprovider.data.quote.TagBean

@NBSInstrumented
class IcDetailAdapter : BaseQuickAdapter<StockItem, BaseViewHolder>(R.layout.item_ic_dt_stock) {

    /**
     * Must be assigned before any row is tapped; an unset lateinit throws on first access.
     */
    lateinit var clickListener: (StockItem)->Unit
    /**
     * Shared horizontal offset: written by any row's scroll listener and applied to each row as it
     * is bound.
     */
    var scrollPosition = 0

    /**
     * 保留每个item的ScrollView
     * key：-1: 代表header
     *     >= 0：item的position
     * value: 该item的ScrollView
     */
    private val scrollViewMap: HashMap<Int, NewHorizontalScrollView> = HashMap()

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: StockItem) {
        helper.itemView.setOnClickListener {
            clickListener.invoke(item)
        }
        helper.getView<LinearLayout>(R.id.ll_stock).setOnClickListener {
            clickListener.invoke(item)
        }

        helper.setText(com.soltetec.common.data.R.id.tv_name, item.name.orDefault { "--" })
        helper.getView<StockCodeView>(R.id.stock_code_view).bindStockCode(item.symbol, item.market)

        //区间涨跌幅
        helper.setText(R.id.tvDtStockRate, item.pxChangeRate.formatPercent())
        mContext.getColorCompat(item.pxChangeRate.getQuoteColor())
            .also { color -> helper.setTextColor(R.id.tvDtStockRate, color) }

        //机构净额、净额占比、机构买入、机构卖出、龙虎榜成交额
        helper.setText(R.id.tv_institution_net_sum, item.netSum?.formatAmount() ?: "--")
        mContext.getColorCompat(item.netSum.getQuoteColor())
            .also { color -> helper.setTextColor(R.id.tv_institution_net_sum, color) }
        helper.setText(R.id.tv_institution_net_for_rate, item.netForAmount.formatNetForAmount())
        helper.setText(R.id.tv_institution_buy, item.buySum?.formatAmount() ?: "--")
        helper.setText(R.id.tv_institution_sale, item.saleSum?.formatAmount() ?: "--")
        helper.setText(R.id.tv_dt_turnover, item.dtAmount?.formatAmount() ?: "--")
        //上榜原因
        helper.setText(R.id.tv_reason, item.abnormalDes ?: "")
        bindTags(helper, item.tags)

        val tvHorizontalScroll = helper.getView<NewHorizontalScrollView>(R.id.scroll_view)
        bindScrollView(tvHorizontalScroll, item)
    }

    /**
     * The scroll is queued with post rather than applied during binding, and only when the view is
     * not already at the shared offset. Setting the listener replaces any earlier one, so a
     * rebound view keeps just one listener.
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView, item: StockItem?) {
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post {
                scrollView.scrollTo(scrollPosition, 0)
            }
        }
        scrollView.setScrollListener { x, _, _, _ ->
            scrollPosition = x
            SelectionState.getInstance()
                .selectedIndex = scrollPosition
            syncScrollPositions(x)
        }
        //-1：表示item==null，代表header；其余代表item的position
        val position = if (item?.let { data.isNullOrEmpty() } == false) data.indexOf(item) else -1
        // Example: a null item (the header) stores under -1; an item at data index 3 stores under
        // 3. An item missing from data also gets -1 from indexOf. Equal items share the index of
        // the first match.
        scrollViewMap[position] = scrollView
    }

    fun bindTags(helper: BaseViewHolder, tagList: List<TagBean>?) {
        val rvStockTags = helper.getView<RecyclerView>(R.id.rv_tags)
        // A new StockTagsAdapter is created on every bind that has tags.
        if (tagList.isNullOrEmpty()) {
            rvStockTags.setGone()
        } else {
            rvStockTags.setVisible()
            val adapter = StockTagsAdapter()
            rvStockTags.adapter = adapter
            adapter.setNewData(tagList)
        }
    }

    fun handleFlag(flag: Boolean) {
    }

    /**
     * Uses the layout manager's visible range. If the manager is not a LinearLayoutManager or
     * recyclerView is null, both ends fall back to 0, so only key 0 and the header are moved.
     */
    fun syncScrollPositions(x: Int, y: Int = 0) {
        val firstVisibleItemPosition =
            (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val lastVisibleItemPosition =
            (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        // With no rows shown both ends are -1, so the loop reaches only the header key.
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (key in firstVisibleItemPosition..lastVisibleItemPosition) {
                scrollViewMap[key]?.scrollTo(x, y)
            }
        }
        // The header is always moved, whatever the visible range.
        scrollViewMap[-1]?.scrollTo(x, y)
    }
}
