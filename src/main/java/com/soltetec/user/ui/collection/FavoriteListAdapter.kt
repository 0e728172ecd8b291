/*
 * Binds favorite-list rows of AlriVanBean items: convert fills each row's title, source, optional
 * relative time and cover image, and adds up to two FavoriteStockView chips. Each chip calls
 * onStockCLick with its stock and its row. Quote updates go through updateStockQuote, which writes
 * prices into the matching StockInfo in place and notifies that row with the notify_stock payload.
 * convertPayloads then sends that payload to refreshStockViews, which updates the existing chips
 * instead of rebinding the row. setNewData copies known prices and names into a replacement list,
 * so matching stocks keep their last values.
 */
package com.soltetec.user.ui.collection

import android.widget.LinearLayout
import app.format2.DateFormats
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.StockInfo
import com.soltetec.user.R
import com.soltetec.user.databinding.ItemFavoriteTopicListViewBinding
import java.util.Locale

class FavoriteListAdapter(
    private val showTime: Boolean?,
    private val onStockCLick: (StockInfo, AlriVanBean) -> Unit,
) : BaseQuickAdapter<AlriVanBean, BaseViewHolder>(
    R.layout.item_favorite_topic_list_view
) {

    /**
     * Marker shared by updateStockQuote and convertPayloads; a partial bind carrying it refreshes
     * only the chip prices.
     */
    private val notifyStockPayload = "notify_stock"

    override fun convert(helper: BaseViewHolder, item: AlriVanBean) {
        val binding = ItemFavoriteTopicListViewBinding.bind(helper.itemView)
        // Only an explicit true shows the time; null and false leave tvUpdateTime untouched.
        if (showTime == true) {
            binding.tvUpdateTime.text = DateFormats.friendlyTime(item.showTime.toLongOrZero())
        }
        binding.tvTitle.text = item.title
        binding.tvOrigin.text = item.source
        setVisibleOrGone(binding.tvOrigin, !item.source.isNullOrEmpty())

        val isTsNews = item.isTSYBNews
        val stockList = item.myStockList
        // Items flagged isTSYBNews drop the cover and the title's minimum height. Other items load
        // the first entry of appImageUrlList, using the bg_default_radius_4 drawable as
        // placeholder and on error.
        if (isTsNews) {
            binding.ivCover.setGone()
            binding.tvTitle.minHeight = 0
        } else {
            // With no stock chips below it, the title keeps at least 46dp of height; with chips it
            // can shrink to fit its text.
            binding.tvTitle.minHeight = if (stockList.isNullOrEmpty()) dpToPx(46) else 0
            binding.ivCover.setVisible()
            val image = item.appImageUrlList?.getOrNull(0) ?: ""
            Glide.with(mContext)
                .load(image)
                .placeholder(R.drawable.bg_default_radius_4)
                .error(R.drawable.bg_default_radius_4)
                .into(binding.ivCover)
        }


        if (stockList.isNullOrEmpty()) {
            binding.stockLayout.setGone()
        } else {
            binding.stockLayout.setVisible()
            // Rows are recycled, so chips from an earlier bind must be removed before new ones are
            // added, or they would pile up.
            binding.stockLayout.removeAllViews()
            // At most two stocks become chips, in list order. updateStockQuote and
            // refreshStockViews use the same first-two order to match chips by index.
            stockList.take(2).forEachIndexed { index, stock ->
                val view = FavoriteStockView(helper.itemView.context)
                view.setupView(stock)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                // Adds an 8dp gap between chips, but none before the first.
                if (index > 0) {
                    params.leftMargin = dpToPx(8)
                }
                view.layoutParams = params
                view.setOnClickListener {
                    onStockCLick.invoke(stock, item)
                }
                binding.stockLayout.addView(view)
            }
        }
    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: AlriVanBean?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // Only the first payload is checked; a null item or any other payload leaves the row as
        // the super call left it.
        if (payloads.isNotEmpty() && item != null) {
            if (payloads[0] == notifyStockPayload) {
                refreshStockViews(helper, item)
            }
        }
    }

    /**
     * Scans every row and compares the quote with the row's first two stocks by marketCode,
     * ignoring case; only the first match in each row is updated. A missing quotation or
     * statistics block sets that price to 0. Each updated row is notified separately with the
     * payload.
     */
    fun updateStockQuote(stock: Stock) {
        data.forEachIndexed { index, item ->
            val itemStockArray = item.myStockList
            if (!itemStockArray.isNullOrEmpty()) {
                val newMarket = stock.marketCode.uppercase(Locale.getDefault())
                val dataList = itemStockArray.take(2)
                val target = dataList.firstOrNull {
                    it.marketCode.uppercase(Locale.getDefault()) == newMarket
                }
                if (target != null) {
                    target.lastPrice = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
                    target.preClosePrice = stock.statistics?.preClosePrice?.toFloat() ?: 0f
                    notifyItemChanged(index, notifyStockPayload)
                }
            }
        }
    }

    /**
     * Updates chips in place by position; the childCount check skips stocks that have no chip at
     * that index.
     */
    fun refreshStockViews(helper: BaseViewHolder, item: AlriVanBean) {
        val stockLayout = helper.getView<LinearLayout>(R.id.stockLayout)
        item.myStockList?.take(2)?.forEachIndexed { index, stock ->
            if (index < stockLayout.childCount) {
                val stockView = stockLayout.getChildAt(index) as? FavoriteStockView
                stockView?.updatePrice(stock)
            }
        }
    }

    override fun setNewData(list: MutableList<AlriVanBean>?) {
        // The copy runs only when both lists are non-empty and the new list is no longer than the
        // current one; otherwise the list is replaced as it is. Each new stock takes lastPrice,
        // preClosePrice and stockName from any old stock with the same stockCode (ignoring case)
        // and an equal stockMarket. If several old stocks match, the last one scanned wins.
        if (list.isNullOrEmpty().not() && data.isEmpty().not() && list!!.size <= data.size) {
            list.forEachIndexed { newIndex, newItem ->
                newItem.stocks?.forEach { newStock ->
                    data.forEach { oldItem ->
                        oldItem.stocks?.forEach { oldStock ->
                            if (newStock.stockCode?.lowercase() == oldStock.stockCode?.lowercase() && newStock.stockMarket == oldStock.stockMarket) {
                                newStock.lastPrice = oldStock.lastPrice
                                newStock.preClosePrice = oldStock.preClosePrice
                                newStock.stockName = oldStock.stockName
                            }
                        }
                    }
                }
            }
        }
        super.setNewData(list)
    }
}
