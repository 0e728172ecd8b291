/*
 * Renders each watchlist row: the stock's name, code, price and day change, the date it was added
 * and the change since then, an abnormal tag, a net-turnover figure and a signal animation.
 * convert runs all five bind methods, while convertPayloads reruns only those matched by the
 * companion object's payload strings, leaving other views as they were. bindStock keeps lastPrices
 * across rows to pulse the wave view when a stock's last price changes between binds.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import app.format2.FormatUtils
import extensions.getColorCompat
import support.getStringById
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.util3.DateFormatUtil
import app.util3.StockUtils
import app.util3.ViewPulseAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ItemOptionalStockListBinding
import com.soltetec.newstar.module.quote.optional.data.OptionalStock
import com.soltetec.widget.OptiHorizontalScrollView
import quote.plate.QuoteHelper
import quote.text.StockChanges
import quote.text.StockFormats
import scroll.NorroLio
import stock.format.DecimalFormatter

class OptionalStockListAdapter :
    BaseQuickAdapter<OptionalStock, BaseViewHolder>(R.layout.item_optional_stock_list, arrayListOf()) {

    /**
     * Created on first use; bindScrollView hands it each row's scroll view with a key.
     */
    private val presenter by lazy { NorroLio() }

    /**
     * Last price seen per stock code at its latest bindStock call; entries are only added or
     * overwritten, never removed.
     */
    private val lastPrices = HashMap<String, Double>()

    override fun convert(holder: BaseViewHolder, item: OptionalStock) {
        // The key comes from the stock's marketCode, not from the adapter position.
        bindScrollView(item.stock.marketCode, holder.getView(R.id.horizontalScrollView))

        val viewBinding = ItemOptionalStockListBinding.bind(holder.itemView)
        val stock = item.stock
        bindStock(viewBinding, stock)
        bindPrice(viewBinding, stock)
        bindAbnormal(viewBinding, item)
        bindGarlaLin(viewBinding, item)
        bindSignal(viewBinding, item)

        // Only a full bind registers these child click and long-click listeners; payload binds
        // leave them as set.
        holder.addOnClickListener(com.soltetec.newstar.R.id.abnormalText, R.id.cl_container, R.id.ll_container, R.id.lottie_animation)
        holder.addOnLongClickListener(R.id.ll_container)
    }

    /**
     * Every payload is applied in order. An empty payload list or a
     * null item falls back to a full bind.
     */
    override fun convertPayloads(holder: BaseViewHolder, item: OptionalStock?, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || item == null) {
            super.convertPayloads(holder, item, payloads)
            return
        }
        val viewBinding = ItemOptionalStockListBinding.bind(holder.itemView)
        // Payloads match by string equality, unknown ones are skipped, and several in one call
        // each run their bind; PRICE plus SIGNAL rebinds stock, price and signal views but leaves
        // abnormal and turnover untouched.
        for (payLoad in payloads) when (payLoad) {
            PAYLOAD_ITEM_STOCK_PRICE -> {
                val stock = item.stock
                bindStock(viewBinding, stock)
                bindPrice(viewBinding, stock)
            }
            PAYLOAD_ITEM_STOCK_ABNORMAL -> {
                bindAbnormal(viewBinding, item)
            }
            PAYLOAD_ITEM_STOCK_CAPITAL_FLOW -> {
                bindGarlaLin(viewBinding, item)
            }
            PAYLOAD_ITEM_STOCK_OPTIONAL_SIGNAL -> {
                bindSignal(viewBinding, item)
            }
        }
    }

    /**
     * A non-null abnormal shows the tag in place of the stock code view; null swaps them back.
     * Direction null gives grey, 0 red, any other value green.
     */
    fun bindAbnormal(viewBinding: ItemOptionalStockListBinding, item: OptionalStock) {
        val optionalStockAbnormalBean = item.abnormal
        if (optionalStockAbnormalBean != null) {
            viewBinding.abnormalText.setVisibleOrGone(true)
            viewBinding.abnormalText.text = optionalStockAbnormalBean.content
            viewBinding.stockCodeView.setVisibleOrGone(false)
            viewBinding.abnormalText.setBackgroundResource(
                when (optionalStockAbnormalBean.direction) {
                    null -> R.drawable.bg_grey_tip
                    0 -> R.drawable.bg_red_tip
                    else -> R.drawable.bg_green_tip
                }
            )
        } else {
            viewBinding.stockCodeView.setVisibleOrGone(true)
            viewBinding.abnormalText.setVisibleOrGone(false)
        }
    }

    /**
     * netTurnover is colored against 0.0 and printed in compact signed form; without garlaLinBean
     * the text is "- -" in the muted c_bfc4da color used for missing data.
     */
    fun bindGarlaLin(viewBinding: ItemOptionalStockListBinding, item: OptionalStock) {
        val result = item.garlaLinBean
        if (result != null) {
            val color = FormatUtils.getChangeColor(mContext, result.netTurnover, 0.0)
            viewBinding.volumeText.setTextColor(color)
            viewBinding.volumeText.text = DecimalFormatter.formatSignedCompact(result.netTurnover)
        } else {
            viewBinding.volumeText.text = "- -"
            viewBinding.volumeText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
        }
    }

    /**
     * Only a status of exactly 1 shows and plays the animation; anything else hides and cancels
     * it, so a recycled row drops its earlier stock's animation.
     */
    fun bindSignal(viewBinding: ItemOptionalStockListBinding, item: OptionalStock) {
        if (item.status != null && item.status == 1) {
            viewBinding.lavSignal.setVisibleOrGone(true)
            viewBinding.lavSignal.playAnimation()
        } else {
            viewBinding.lavSignal.setVisibleOrGone(false)
            viewBinding.lavSignal.cancelAnimation()
        }
    }

    /**
     * A createTime of 0 counts as unset and shows "- -"; any other value is formatted as
     * yyyy-MM-dd.
     */
    fun bindPrice(viewBinding: ItemOptionalStockListBinding, stock: Stock) {
        //股票自选时间
        if (stock.createTime == 0L) {
            viewBinding.priceText.text = "- -"
        } else {
            viewBinding.priceText.text = DateFormatUtil.formatByPattern(stock.createTime, "yyyy-MM-dd")
        }

        //股票至今涨跌幅
        val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val optionalPrice = stock.optionalPrice
        if (lastPrice > 0 && optionalPrice > 0) {
            viewBinding.ratioText.text =
                StockFormats.formatPercentChange(lastPrice.toFloat(), optionalPrice.toFloat(), 2)
            val changeColor = FormatUtils.getChangeColor(mContext, lastPrice - optionalPrice, 0.0)
            viewBinding.ratioText.setTextColor(changeColor)
        } else {
            viewBinding.ratioText.text = "- -"
            viewBinding.ratioText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
        }
    }

    /**
     * Unsupported stocks show "- -" for price and change. Supported ones in a suspended, special
     * or delisted state, tested in that order, show a muted price with that state's label instead
     * of a percentage.
     */
    fun bindStock(viewBinding: ItemOptionalStockListBinding, stock: Stock) {
        val displayName = StockUtils.getDisplayName(stock)
        viewBinding.nameBoldText.text = displayName
        // Names over 6 characters may shrink to 12, shorter ones only to 15; both cap at 16, step
        // 1, unit 1.
        if (displayName.length > 6) {
            viewBinding.nameBoldText.setAutoSizeTextTypeUniformWithConfiguration(12, 16, 1, 1)
        } else {
            viewBinding.nameBoldText.setAutoSizeTextTypeUniformWithConfiguration(15, 16, 1, 1)
        }
        viewBinding.stockCodeView.bindStockCode(stock.symbol, stock.getMarket())
        if (QuoteHelper.isSupportedStock(stock.market, stock)) {
            viewBinding.turnoverText.text = StockFormats.formatNumber(
                stock.dynaQuotation?.lastPrice ?: 0.0,
                false,
                StockUtils.getFixNumByMarket(stock).toInt()
            )
            when {
                StockUtils.isSuspendedState(stock.status) -> {
                    viewBinding.turnoverText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
                    viewBinding.changeText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
                    // 更改文案为 停牌
                    viewBinding.changeText.text = getStringById(mContext, R.string.suspend_trade)
                }
                StockUtils.isSpecialState(stock.status) -> {
                    viewBinding.turnoverText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
                    viewBinding.changeText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
                    // 更改文案为 特殊处理
                    viewBinding.changeText.text = getStringById(mContext, R.string.special_treatment)
                }
                StockUtils.isDelistState(stock.status) -> {
                    viewBinding.turnoverText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
                    viewBinding.changeText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
                    //退市
                    viewBinding.changeText.text = getStringById(mContext, R.string.delist_stock)
                }
                else -> {
                    // Color follows StockChanges.priceChange, while the percentage compares
                    // lastPrice with preClosePrice, each 0f when missing.
                    val changeColor = FormatUtils.getChangeColor(mContext, StockChanges.priceChange(stock), 0.0)
                    viewBinding.turnoverText.setTextColor(changeColor)
                    viewBinding.changeText.setTextColor(changeColor)
                    viewBinding.changeText.text = StockFormats.formatPercentChange(
                        stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f,
                        stock.statistics?.preClosePrice?.toFloat() ?: 0f,
                        2
                    )
                }
            }
        } else {
            viewBinding.turnoverText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
            viewBinding.changeText.setTextColor(getColorCompat(mContext, R.color.c_bfc4da))
            viewBinding.turnoverText.text = "- -"
            viewBinding.changeText.text = "- -"
        }

        // The icon uses lastPrice minus preClosePrice only when both quote parts exist and
        // lastPrice is positive, otherwise 0.0. Example: 9.5 against 10.0 passes -0.5.
        if (stock.dynaQuotation == null || stock.statistics == null) {
            viewBinding.viewWave.setBackgroundResource(QuoteHelper.getChangeIcon(0.0))
        } else {
            if (stock.dynaQuotation!!.lastPrice > 0) {
                viewBinding.viewWave.setBackgroundResource(QuoteHelper.getChangeIcon(stock.dynaQuotation!!.lastPrice - stock.statistics!!.preClosePrice))
            } else {
                viewBinding.viewWave.setBackgroundResource(QuoteHelper.getChangeIcon(0.0))
            }
        }
        // The first bind of a code only records its price; later binds with a quote and a
        // different lastPrice pulse the wave. Storing after the check keeps the comparison on the
        // previous value.
        if (lastPrices.containsKey(stock.code)) {
            val oldLastPrice = lastPrices[stock.code]
            if (stock.dynaQuotation != null && oldLastPrice != stock.lastPrice) {
                ViewPulseAnimator.pulseAlpha(viewBinding.viewWave, 0, 1000L)
            }
        }
        lastPrices[stock.code] = stock.lastPrice
    }

    /**
     * Keeps stocks from the current data, in order, that pass the same support test bindStock uses
     * for live figures; a new list each call, empty when none pass.
     */
    fun getTradableStocks(): List<Stock> {
        val data = data
        val result = ArrayList<Stock>()
        for (item in data) {
            val stock = item.stock
            if (QuoteHelper.isSupportedStock(stock.market, stock)) {
                result.add(stock)
            }
        }
        return result
    }

    fun bindScrollView(
        key: Any,
        scrollView: OptiHorizontalScrollView,
    ) {
        presenter.bindKeyed(key, scrollView)
    }

    /**
     * Payload strings convertPayloads understands; pass one with a partial item change to refresh
     * one group of views.
     */
    companion object {
        const val PAYLOAD_ITEM_STOCK_PRICE = "payload_item_stock_price"
        const val PAYLOAD_ITEM_STOCK_ABNORMAL = "payload_item_stock_abnormal"
        const val PAYLOAD_ITEM_STOCK_CAPITAL_FLOW = "payload_item_stock_capital_flow"
        const val PAYLOAD_ITEM_STOCK_OPTIONAL_SIGNAL = "payload_item_stock_optional_signal"
    }
}
