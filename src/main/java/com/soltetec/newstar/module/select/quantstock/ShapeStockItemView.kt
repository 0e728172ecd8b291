/*
 * Shows up to two pattern-picked stocks in one card and keeps their price and change fields live.
 * setData stores the two models and source tags, builds the Stock list used for quote
 * subscriptions and detail navigation, then binds or hides each slot. The owner calls
 * subscribeQuotes and unsubscribeQuotes and passes each pushed StockEvent to updateStockQuote.
 * That method matches the event against the list and rebinds only the quote fields of the slot
 * picked by list index.
 */
package com.soltetec.newstar.module.select.quantstock

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.quote2.AlarmStockHelper
import app.kline.fragment.KlineChartFragment
import app.format2.DateFormats
import app.patternselect.formatPriceOrZero
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible

import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutPatternStokeItemBinding
import com.soltetec.jupiter.databinding.LayoutQuantItemBinding
import com.soltetec.newstar.module.select.quantstock.patternselect.detail.PatternDetailActivity
import com.sina.ggt.httpprovider.data.patternselect.QuantDataModel
import com.sina.ggt.httpprovider.data.patternselect.ShapeStockData

import quote.colorForChange
import quote.fromQuantDataModel
import quote.signPrefix
import quote.plate.QuoteHelper
import quotation.util.QuotationUtils

import java.util.Locale

class ShapeStockItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * First and second slot models; either may be null, which hides that slot. Quote pushes write
     * lastPx, pxChangeRate and pre-close back into them.
     */
    private var quantModel1: QuantDataModel? = null
    private var quantModel2: QuantDataModel? = null
    /**
     * Registry from the latest full-quote request; unsubscribing finishes it but keeps the
     * reference.
     */
    private var quoteSubscription: SubscriptionRegistry? = null
    private var patternSource: String = ""
    private var quoteSource: String = ""

    /**
     * Holds model1's stock first when present, then model2's. Markets are lowercased so they
     * compare equal to lowercased event markets.
     */
    private val stocks: MutableList<Stock> = mutableListOf()

    var binding: LayoutQuantItemBinding? = null

    init {
        binding = LayoutQuantItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Order matters: the models must be stored before the stock list and the slot views are built
     * from them.
     */
    fun setData(data: ShapeStockData?) {
        bindData(data)
        buildStocks()
        updateItemViews()
    }

    /** 计算昨收价，用于价格与涨跌幅展示 */
    private fun getPreClosePrice(stock: Stock): Double {
        // Missing statistics give 0.0 rather than null.
        return stock.statistics?.preClosePrice ?: 0.0
    }

    private fun getLastPrice(stock: Stock): Double {
        return stock.dynaQuotation?.lastPrice ?: 0.0
    }

    private fun bindData(shapeData: ShapeStockData?) {
        quantModel1 = shapeData?.quantDataModel1
        quantModel2 = shapeData?.quantDataModel2
        shapeData?.position
        // A null ShapeStockData clears both slots and sets both source tags to "other".
        patternSource = shapeData?.patternSource ?: "other"
        quoteSource = shapeData?.quoteSource ?: "other"
    }

    private fun showKLine(view:RelativeLayout, quantModel: QuantDataModel) {
        // Draws the chart only when market and symbol are both non-empty, a stricter check than
        // hasQuoteData; the view's context must be an Activity or the cast throws.
        if (quantModel.market.isNotEmpty() && quantModel.symbol.isNotEmpty()) {
            val fragment = KlineChartFragment(
                fromQuantDataModel(quantModel),
                context as Activity,
                "1",
                "1",
                quantModel.startTime,
                quantModel.openTime,
                1
            )
            fragment.bindActivity(context, view)
        }
    }


    /** 根据当前数据刷新 item 视图 */
    private fun updateItemViews() {
        binding?.apply {
            // A null model hides its slot; the divider follows the second slot only, so a lone
            // first item shows without one.
            quantModel1?.let {
                patternStroke1.root.visible()
                bindItem(patternStroke1, it)
            }?: run {
                patternStroke1.root.gone()
            }
            quantModel2?.let {
                patternStroke2.root.visible()
                itemDivider.visible()
                bindItem(patternStroke2,it)
            } ?:run{
                patternStroke2.root.gone()
                itemDivider.gone()
            }
            // 动态调整 rlParent 的 topMargin
            val layoutParams = rlParent.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = if (quantModel1 == null && quantModel2 == null) 0 else 16.dpToPx()
            rlParent.layoutParams = layoutParams
        }
    }

    /** 同步构建订阅所需的 Stock 列表 */
    private fun buildStocks() {
        // Rebuilt from scratch on each setData so stocks from a previous binding are not
        // subscribed again.
        stocks.clear()
        quantModel1?.let {
            stocks.add(
                Stock().apply {
                    this.name = it.prodName
                    this.symbol = it.symbol
                    this.market = it.market.lowercase(Locale.CHINA)
                }
            )
        }
        quantModel2?.let {
            stocks.add(
                Stock().apply {
                    this.name = it.prodName
                    this.symbol = it.symbol
                    this.market = it.market.lowercase(Locale.CHINA)
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindItem(binding: LayoutPatternStokeItemBinding, quantModel: QuantDataModel) {
        bindQuoteInfo(binding,quantModel)
        binding.title.text = quantModel.prodName
        binding.title.strokeWidth = 1.2f
        binding.label1.text = quantModel.shapeName
        // Without market and symbol, the identify date and highest gain show placeholders and the
        // gain description is hidden.
        if (!quantModel.hasQuoteData()) {
            binding.label3.text = ""
            binding.value3.text = "--"
            binding.tvPatternIncreaseDesc.gone()
        } else {
            binding.label3.text = String.format(
                context.getString(R.string.tv_identify_select),
                DateFormats.formatIsoDate(quantModel.openTime())
            )
            // highestGain is divided by 100: 1234 is shown as 12.34 with two decimals, a sign
            // prefix and a percent sign.
            binding.value3.text =
                quantModel.highestGain.toFloat().signPrefix() + QuoteHelper.formatNumber(
                    (quantModel.highestGain * 1.0) / 100,
                    2
                ) + "%"
            binding.tvPatternIncreaseDesc.visible()
        }
        // The gain colour is set even when the value shows a placeholder.
        binding.value3.setTextColor(
            context.getColorCompat(
                quantModel.highestGain.toFloat().colorForChange()
            )
        )
        showKLine(binding.rlKLine, quantModel)
        // Handlers read patternSource, quoteSource and the shared stocks list when clicked, not
        // when bound.
        binding.rlContent.setClickListener {
            PatternDetailActivity.start(context as Activity, quantModel.shapeCode, patternSource)
        }
        binding.rlSub.setClickListener {
            // This Stock keeps the market as given rather than lowercased, and ei is set to -1.
            val stock = Stock().apply {
                this.name = quantModel.prodName
                this.symbol = quantModel.symbol
                this.market = quantModel.market
                ei = "-1"
            }
            AlarmStockHelper.startStockDetail(stock, stocks, context, quoteSource)
        }
    }

    private fun QuantDataModel.hasQuoteData(): Boolean = market.isNotEmpty() || symbol.isNotEmpty()

    private fun bindQuoteInfo(binding: LayoutPatternStokeItemBinding, quantModel: QuantDataModel) {
        if (!quantModel.hasQuoteData()) {
            binding.value1.text = "--"
            binding.value2.text = "--"
        } else {
            binding.value1.text = formatPriceOrZero(quantModel.lastPx, false, 2)
            binding.value2.text = QuoteHelper.formatSignedPercent(quantModel.pxChangeRate)
        }
        val color = QuoteHelper.getChangeColor(context, quantModel.pxChangeRate)
        binding.value1.setTextColor(color)
        binding.value2.setTextColor(color)
    }

    fun subscribeQuotes() {
        // An empty list requests nothing and leaves any earlier registry untouched; otherwise the
        // earlier one is finished before the new request.
        if (stocks.isEmpty()) return
        unsubscribeQuotes()
        quoteSubscription = QuoteRequests.requestFullQuotes(stocks)
    }

    fun unsubscribeQuotes() {
        quoteSubscription?.finishAll()
    }

    /** 收到推送后更新对应的 QuantDataModel 并刷新行情 UI */
    fun updateStockQuote(event: StockEvent) {
        val stock = event.stock ?: return
        // Events without a stock, and events of type 7, are ignored.
        if (event.type == 7) return
        val symbol = stock.symbol
        // Lowercased the same way as in buildStocks so markets compare regardless of case.
        val market = stock.market?.lowercase(Locale.CHINA)

        // Every list entry is checked, so both slots update if they hold the same stock.
        stocks.forEachIndexed { index, target ->
            if (target.symbol == symbol && target.market == market) {
                val latestLastPrice = getLastPrice(stock)
                val preClose = getPreClosePrice(stock)
                val changeRate = QuotationUtils.getChangeRate(latestLastPrice.toFloat(),preClose.toFloat())
                // Index 0 updates the first slot and any other index the second; only the quote
                // fields are rebound, not the title or chart.
                if (index == 0) {
                    quantModel1?.lastPx = latestLastPrice
                    quantModel1?.pxChangeRate = changeRate*100
                    quantModel1?.setPreClosePrice(preClose)
                    binding?.let {
                        bindQuoteInfo(it.patternStroke1,quantModel1!!)
                    }
                } else {
                    quantModel2?.lastPx = latestLastPrice
                    quantModel2?.pxChangeRate = changeRate*100
                    quantModel2?.setPreClosePrice(preClose)
                    binding?.let {
                        bindQuoteInfo(it.patternStroke2,quantModel2!!)
                    }
                }
            }
        }
    }

}
