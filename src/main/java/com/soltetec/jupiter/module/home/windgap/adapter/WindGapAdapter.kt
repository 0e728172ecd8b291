/*
 * Binds cards that each show a bean's name, introduction, change percent, up to two stock chips
 * and an update time. A full bind rebuilds the chips. Two string payloads let quote updates redraw
 * only the chips or only the change percent. updateSubStock and updateStockRate find data by
 * market code, write the new quote into it and post the matching payload. convertPayloads then
 * applies that payload to the views already bound.
 */
package com.soltetec.jupiter.module.home.windgap.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemSelectHomeTodayFocusBinding
import com.soltetec.jupiter.module.home.windgap.widget.WindStockView
import com.sina.ggt.httpprovider.data.RiseFirstGrpStock
import com.sina.ggt.httpprovider.data.WindGapBean
import app.format2.DateFormats
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenWidth
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import formatter.formatChangePercent
import quotation.util.QuotationUtils
import quote.plate.QuoteHelper
import kotlin.text.equals
import extensions.getScreenWidth
import extensions.toDoubleOrZero
import extensions.toLongOrZero

class WindGapAdapter(private val onStockCLick: (RiseFirstGrpStock, WindGapBean) -> Unit) :
    BaseQuickAdapter<WindGapBean, BaseViewHolder>(R.layout.item_select_home_today_focus) {

    override fun convert(helper: BaseViewHolder, item: WindGapBean?) {
        val binding = ItemSelectHomeTodayFocusBinding.bind(helper.itemView)
        val position = helper.adapterPosition
        item ?: return
        binding.clParent.run {
            val params = layoutParams as RecyclerView.LayoutParams
            // A lone card fills the parent, and otherwise each card is itemWidth wide. The first
            // card gets an 11 dp start margin, the last an 11 dp end margin, and the others a 4 dp
            // end margin.
            params.width = if (data.size == 1) ViewGroup.LayoutParams.MATCH_PARENT else itemWidth
            params.marginStart = if (position == 0) 11.dpToPx() else 0
            params.marginEnd =
                (if (position == data.size - 1) 11 else 4).dpToPx()
            layoutParams = params
        }
        binding.valueText.text = item.name ?: ""
        binding.titleText.text = item.positiveIntroduction ?: ""
        // pxChangeRate is a ratio, so 0.0123 is passed on as 1.23; missing or unparsable text
        // reads as 0.
        val ratio = item.pxChangeRate.toDoubleOrZero()
        binding.nameText.text = QuoteHelper.formatSignedPercent(100 * ratio)
        binding.nameText.setTextColor(QuoteHelper.getChangeColor(mContext, ratio))
        val list = item.riseFirstGrp
        if (list.isNullOrEmpty()) {
            binding.llStock.setGone()
        } else {
            binding.llStock.setVisible()
            // Old chips are removed first because a recycled holder still holds the chips of an
            // earlier bean.
            binding.llStock.removeAllViews()
            // At most two chips are added, and the second gets an 8 dp left gap. A click hands
            // both the chip's stock and its bean to onStockCLick.
            list.take(2).forEachIndexed { index, result ->
                val stockView = WindStockView(helper.itemView.context)
                stockView.setupView(result)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (index > 0) {
                    params.leftMargin = 8.dpToPx()
                }
                stockView.layoutParams = params
                stockView.setOnClickListener { onStockCLick.invoke(result, item) }
                binding.llStock.addView(stockView)
            }
        }
        //时间
        binding.timeText.text = DateFormats.formatRecentTimeShort(item.updateTime.toLongOrZero())
    }

    override fun convertPayloads(helper: BaseViewHolder, item: WindGapBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        // Only the first payload is checked, after the base call has run.
        if (payloads.isEmpty() || item == null) return
        when (payloads[0]) {
            PAY_LOAD_NOTIFY_STOCK -> {
                val binding = ItemSelectHomeTodayFocusBinding.bind(helper.itemView)
                // Updates chips already added by convert, matched by index; a stock with no child
                // at that index is skipped until the next full bind.
                item.riseFirstGrp?.take(2)?.forEachIndexed { index, result ->
                    if (index < binding.llStock.childCount) {
                        val childView = binding.llStock.getChildAt(index)
                        (childView as? WindStockView)?.setupView(result)
                    }
                }
            }
            PAY_LOAD_NOTIFY_PLATE_STOCK -> {
                val binding = ItemSelectHomeTodayFocusBinding.bind(helper.itemView)
                item.subStock?.let {
                    // Missing prices count as 0.0 when choosing the colour, while the text comes
                    // from the stock's own formatChangePercent.
                    val preClosePrice = it.statistics?.preClosePrice ?: 0.0
                    val lastPrice = it.dynaQuotation?.lastPrice ?: 0.0
                    binding.nameText.text = it.formatChangePercent()
                    binding.nameText.setTextColor(
                        QuoteHelper.getChangeColor(
                            mContext,
                            QuotationUtils.getChangeRatio(
                                lastPrice.toFloat(),
                                preClosePrice.toFloat()
                            ).toDouble()
                        )
                    )
                }
            }
        }
    }

    /**
     * Lazy, so the screen width is read once on first use; for example, 1080 px at density 3 gives
     * 1080 - 318 = 762 px.
     */
    private val itemWidth: Int by lazy { mContext.getScreenWidth() - 106.dpToPx() }

    /**
     * 更新实时行情
     */
    fun updateSubStock(eventStock: Stock) {
        // Only the first matching bean is updated. It is refreshed through the plate stock
        // payload rather than a full rebind.
        val index = data.indexOfFirst {
            // Case-insensitive match against the market followed by the symbol.
            eventStock.marketCode.equals(it.market + it.symbol, true)
        }
        if (index >= 0) {
            data[index].subStock = eventStock
            notifyItemChanged(index, PAY_LOAD_NOTIFY_PLATE_STOCK)
        }
    }

    /**
     * 更新实时行情
     */
    fun updateStockRate(eventStock: Stock) {
        // Every bean is scanned, so a stock shown in several cards updates each card with its own
        // notify.
        data.forEachIndexed { pos, windGapBean ->
            val riseFirstGrp = windGapBean.riseFirstGrp
            if (!riseFirstGrp.isNullOrEmpty()) {
                // Only the first two stocks are checked, matching the ones shown. The rate is
                // (price - preClose) / preClose, so 10.5 against 10.0 gives 0.05. A price of 0 or
                // less, or a previous close of 0, gives 0.
                riseFirstGrp.take(2).firstOrNull {
                    // Case-insensitive match against the chip stock's market code.
                    eventStock.marketCode.equals(it.getMarketCode(), true)
                }?.let {
                    val price = eventStock.dynaQuotation?.lastPrice.toDoubleOrZero()
                    val preClosePrice = eventStock.statistics?.preClosePrice.toDoubleOrZero()
                    it.pxChangeRate = if (price <= 0 || preClosePrice == 0.0) 0.0 else (price - preClosePrice) / preClosePrice
                    // Posts the chip payload so convertPayloads redraws the existing chips without
                    // rebuilding them.
                    notifyItemChanged(pos, PAY_LOAD_NOTIFY_STOCK)
                }
            }
        }
    }

    companion object {
        /**
         * Payload keys, compared by equality in the when of convertPayloads.
         */
        const val PAY_LOAD_NOTIFY_STOCK = "notify_stock"
        const val PAY_LOAD_NOTIFY_PLATE_STOCK = "notify_plate_stock"
    }
}
