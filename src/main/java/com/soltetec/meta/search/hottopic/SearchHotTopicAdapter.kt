/*
 * Binds hot-topic rows: a rank badge, an article or diagnosis tag, the title and, for the first
 * four rows only, up to two related stocks shown in a nested SearchHotTopicStockAdapter.
 * updateStock copies a fresh quote into matching related stocks and posts payload 1.
 * convertPayloads handles that payload by rebinding only the nested list, not the whole row.
 * Tapping a related stock opens a welcome chat and records the stock in SearchHistory. Row taps
 * are reported through cl_main_layout as a child click for the hosting view to handle.
 */
package com.soltetec.meta.search.hottopic

import androidx.recyclerview.widget.RecyclerView
import app.live.VirtualChatLauncher
import app.search2.SearchHistory
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.data.SearchHotTopicItem
import java.util.Locale

class SearchHotTopicAdapter : BaseQuickAdapter<SearchHotTopicItem, BaseViewHolder>(R.layout.meta_item_search_hot_topic_view) {

    /**
     * Indexed by adapter position, so there are six badges for positions 0 to 5; a seventh row
     * would throw IndexOutOfBoundsException.
     */
    private val rankImages = arrayListOf(
        R.mipmap.ic_meta_hot_topic_1,
        R.mipmap.ic_meta_hot_topic_2,
        R.mipmap.ic_meta_hot_topic_3,
        R.mipmap.ic_meta_hot_topic_4,
        R.mipmap.ic_meta_hot_topic_5,
        R.mipmap.ic_meta_hot_topic_6
    )

    override fun convert(helper: BaseViewHolder, item: SearchHotTopicItem) {
        helper.addOnClickListener(R.id.cl_main_layout)
        helper.setImageResource(R.id.iv_rank, rankImages[helper.adapterPosition])
        helper.setImageResource(R.id.iv_tag, if (item.isArticle()) R.mipmap.meta_ic_article else R.mipmap.meta_ic_diagnosis)
        helper.setText(R.id.tv_title, item.topicName)
        // Positions 4 and later hide the stock list, which matches updateStock scanning only
        // data.take(4).
        if (helper.adapterPosition < 4) {
            bindRelationStocks(helper, item)
        } else {
            helper.getView<RecyclerView>(R.id.rvList)?.setGone()
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: SearchHotTopicItem, payloads: MutableList<Any>) {
        // Only payload 1 is handled; any other partial bind leaves the holder unchanged.
        if (payloads[0] == 1) {
            bindRelationStocks(helper, item)
        }
    }

    private fun bindRelationStocks(helper: BaseViewHolder, item: SearchHotTopicItem) {
        val recyclerView: RecyclerView? = helper.getView(R.id.rvList)
        recyclerView?.apply {
            if (!item.relationStock.isNullOrEmpty()) {
                setVisible()
                // At most two related stocks are shown, for example the first two of five.
                bindStockList(this, item.relationStock?.take(2), item)
            } else {
                setGone()
            }
        }
    }

    private fun bindStockList(rv: RecyclerView, data: List<Stock>?, item: SearchHotTopicItem) {
        // A recycled holder keeps its nested adapter, so only the data is replaced.
        var adapter = rv.adapter
        if (adapter == null) {
            adapter = SearchHotTopicStockAdapter().apply {
                setNewData(data)
            }
            rv.adapter = adapter
        } else {
            (adapter as SearchHotTopicStockAdapter).setNewData(data)
        }
        (adapter as SearchHotTopicStockAdapter).setOnItemClickListener { baseQuickAdapter, _, position ->
            val stock = baseQuickAdapter.data[position] as Stock
            VirtualChatLauncher.openWelcome(mContext, stock.name, null)
            SearchHistory.recordSearch(stock)
        }
    }

    fun updateStock(stock: Stock) {
        data.take(4).forEachIndexed { index, item ->
            if (!item.relationStock.isNullOrEmpty()) {
                item.relationStock!!.forEach { specialTopicStock ->
                    if (stock.marketCode.uppercase(Locale.getDefault()) == specialTopicStock.marketCode.uppercase(Locale.getDefault())) {
                        specialTopicStock.copy(stock)
                        // index equals the adapter position because take(4) keeps the order
                        // starting at 0. A topic that lists the stock twice is notified twice.
                        notifyItemChanged(index, 1)
                    }
                }
            }
        }
    }

}
