/*
 * Binds each FloatingItem into a row of numeric columns, showing dashes while the item is still
 * loading, and keeps every row's horizontal scroll view at one shared offset. convert fills the
 * texts, colors, tags and click handlers, then hands the row's scroll view to bindScrollView,
 * which restores the shared offset and registers the view by its data index. When any registered
 * view scrolls, its listener stores the offset in scrollPosition, publishes it to SelectionState
 * and moves the views of the visible rows through scrollVisibleItems.
 */
package com.soltetec.newstar.module.quote.dragon

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.support.widget.StockCodeView
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.TagBean

import app.chart4.SelectionState
import app.format2.AmountFormat
import app.format2.FormatUtils
import app.support.numbers.getColorCompat
import extensions.toPercentText
import app.support.numbers.intToStringOrDash
import support.intToStringOrDash
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.getColorCompat
import extensions.orDefault
import extensions.toDoubleOrZero

/**
 * @Description: 游资和机构-数据Adapter
 */
class FloatingMoneyAdapter : BaseQuickAdapter<FloatingItem, BaseViewHolder>(R.layout.adapter_floating_money) {


    /**
     * Invoked with the row's item when a loaded row or its name block is clicked; it must be
     * assigned before such a click, because reading a lateinit property before assignment throws.
     */
    lateinit var clickListener: (FloatingItem) -> Unit
    /**
     * Scroll views keyed by the data index they were last bound at, with -1 for views bound
     * without a locatable item; a later bind at the same key replaces the earlier view.
     */
    private val scrollViews = HashMap<Int, NewHorizontalScrollView>()
    /**
     * Shared horizontal offset in pixels, written by every registered scroll listener and read
     * when a row is bound, so newly bound rows line up with the rest.
     */
    var scrollPosition = 0

    /**
     * Shows the tag list only when there is at least one tag, and a null or empty list hides it; a
     * new StockTagsAdapter is created on each bind.
     */
    fun bindTags(holder: BaseViewHolder, list: List<TagBean>?) {
        holder.getView<RecyclerView>(R.id.rv_tag).run {
            if (list.isNullOrEmpty()) {
                setGone()
            } else {
                setVisible()
                val adapter = StockTagsAdapter()
                setAdapter(adapter)
                adapter.setNewData(list)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: FloatingItem) {
        // A loading row gets no click handlers and a dashed name and code, which clears whatever a
        // recycled view held from its previous item.
        if (!item.isLoadingData){
            helper.itemView.setOnClickListener {
                clickListener.invoke(item)
            }
            helper.getView<LinearLayout>(R.id.ll_name).setOnClickListener {
                clickListener.invoke(item)
            }
            helper.setText(R.id.tv_name, item.name.orDefault { "--" })
            helper.getView<StockCodeView>(R.id.scv).bindStockCode(item.symbol, item.market)
        } else {
            helper.itemView.setOnClickListener(null)
            helper.getView<LinearLayout>(R.id.ll_name).setOnClickListener(null)
            helper.setText(R.id.tv_name, "--")
            helper.getView<StockCodeView>(R.id.scv).codeView.text = "--"
        }
        if (item.isLoadingData) {
            helper.setText(R.id.tv_dr, "--")
            helper.setText(R.id.tv_brjk, "--")
            helper.setText(R.id.tv_brjj, "--")
            helper.setText(R.id.tv_brjc, "--")
            helper.setText(R.id.tv_brzb, "--")
            helper.setText(R.id.tv_drcrye, "--")
            helper.setText(R.id.tv_drcrzb, "--")
            helper.setText(R.id.tv_drmrje, "--")
            helper.setText(R.id.tv_drmcje, "--")
            helper.setText(R.id.tv_drdtje, "--")
            helper.setText(R.id.tv_ycxxms, "--")
            bindTags(helper, null)
        } else {
            helper.setText(R.id.tv_dr, toPercentText(item.pxChangeRate))
            helper.setText(
                R.id.tv_brjk, if (item.boNetSum == null) "--" else AmountFormat
                    .formatAmount(item.boNetSum.toDoubleOrZero())
            )
            helper.setText(R.id.tv_brjj, intToStringOrDash(item.boNum))
            helper.setText(R.id.tv_brjc, intToStringOrDash(item.boBuyNum))
            helper.setText(R.id.tv_brzb, intToStringOrDash(item.boSaleNum))
            helper.setText(
                R.id.tv_drcrye, if (item.netSum == null) "--" else AmountFormat
                    .formatAmount(item.netSum.toDoubleOrZero())
            )
            helper.setText(R.id.tv_drcrzb, FormatUtils.formatPercent(item.netForAmount))
            helper.setText(
                R.id.tv_drmrje, if (item.buySum == null) "--" else AmountFormat
                    .formatAmount(item.buySum.toDoubleOrZero())
            )
            helper.setText(
                R.id.tv_drmcje, if (item.saleSum == null) "--" else AmountFormat
                    .formatAmount(item.saleSum.toDoubleOrZero())
            )
            helper.setText(
                R.id.tv_drdtje, if (item.dtAmount == null) "--" else AmountFormat
                    .formatAmount(item.dtAmount.toDoubleOrZero())
            )
            helper.setText(R.id.tv_ycxxms, item.abnormalDes.orDefault { "--" })
            bindTags(helper, item.tags)
        }
        // 单日涨跌幅
        val stockRiseColor = FormatUtils.getQuoteColor(item.pxChangeRate)
        // Colors are set in both states and are derived from the item's raw values by
        // FormatUtils.getQuoteColor, while the buy and sell totals always use fixed red and green.
        helper.setTextColor(R.id.tv_dr, mContext.getColorCompat(stockRiseColor))
        // 营业部机构当日净额
        val jigouNetInAmountColor = FormatUtils.getQuoteColor(item.boNetSum)
        helper.setTextColor(R.id.tv_brjk, mContext.getColorCompat(jigouNetInAmountColor))
        // 个股当日资金净额
        val naNetAmountColor = FormatUtils.getQuoteColor(item.netSum)
        helper.setTextColor(R.id.tv_drcrye, mContext.getColorCompat(naNetAmountColor))
        // 个股当日资金占比
        val naNetAmountForRateColor = FormatUtils.getQuoteColor(item.netForAmount)
        helper.setTextColor(R.id.tv_drcrzb, mContext.getColorCompat(naNetAmountForRateColor))
        helper.setTextColor(R.id.tv_drmrje, mContext.getColorCompat(R.color.common_quote_red))
        helper.setTextColor(R.id.tv_drmcje, mContext.getColorCompat(R.color.common_quote_green))
        // The scroll view is bound last, so the row joins the shared horizontal scroll after its
        // content has been set.
        helper.getView<View?>(R.id.scroll_view).let {
            bindScrollView(it as NewHorizontalScrollView, item)
        }
    }

    /**
     * 同步滚动支持
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView, item: FloatingItem?) {
        // The restore is posted so that scrollTo runs after the view has been laid out; a view
        // already at the shared offset skips it.
        if (scrollView.scrollX != scrollPosition) {
            // 滚动到上次的位置
            scrollView.post {
                scrollView.scrollTo(scrollPosition, 0)
            }
        }
        // Replaces any listener left from an earlier bind of this recycled view; each scroll
        // stores x, republishes it and drags the visible rows along.
        scrollView.setScrollListener { x, y, _, _ ->
            scrollPosition = x
            SelectionState.getInstance().setSelectedIndex(scrollPosition)
            scrollVisibleItems(x)
        }
        // indexOf compares by equality, so equal items share the first matching index; a null
        // item, empty data or an item that is not found all give -1.
        val position = if (item != null && !data.isNullOrEmpty()) data.indexOf(item) else -1
        scrollViews[position] = scrollView
    }

    /**
     * Republishes the stored offset to SelectionState without moving any scroll view.
     */
    fun refreshScroll() {
        SelectionState.getInstance().setSelectedIndex(scrollPosition)
    }

    /**
     * 同步滚动可见item
     */
    fun scrollVisibleItems(x: Int, y: Int = 0) {
        // Without a LinearLayoutManager both bounds fall back to 0, so only the views at index 0
        // and at -1 are moved.
        val manager = recyclerView?.layoutManager as? LinearLayoutManager
        val start = manager?.findFirstVisibleItemPosition() ?: 0
        val end = manager?.findLastVisibleItemPosition() ?: 0
        // Only views registered under the visible range move; off-screen rows catch up through
        // bindScrollView when they are bound again.
        for (i in start..end) {
            scrollViews[i]?.scrollTo(x, y)
        }
        // The view stored under -1 is moved on every call, because it has no position inside the
        // visible range.
        scrollViews[-1]?.scrollTo(x, y)
    }

}
