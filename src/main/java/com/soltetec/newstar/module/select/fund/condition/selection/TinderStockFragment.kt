/*
 * Renders one stock card from a TinderSelectorStockBean passed in the arguments: name, code, price
 * and change, selection reason, up to two plate tiles and an embedded AvgChartFragment. The stock
 * field starts as an empty Stock that initViews fills with the bean's name, market and symbol, and
 * it is the key for matching StockEvents from the event bus. A matching event replaces it and
 * triggers refreshQuote, which redraws price and change over the bean's static values. The bus
 * subscription is registered in onCreate and removed in onDestroy.
 */
package com.soltetec.newstar.module.select.fund.condition.selection

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.AvgChartFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.TinderStockItemLayoutBinding
import com.soltetec.newstar.module.select.fund.main.StockInfoItemView
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorStockBean
import app.common2.createDrawableBuilder
import app.common2.createSolidDrawable
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import quote.plate.QuoteHelper
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quotation.util.QuotationUtils
import app.quote2.QuoteColorHelper
import app.util3.StockUtils
import extensions.getColorCompat
import extensions.toDoubleOrZero

class TinderStockFragment : BaseMVVMFragment<LifecycleViewModel, TinderStockItemLayoutBinding>() {
    companion object {
        /**
         * The bean travels as a Parcelable under "data" and is read back in onCreate, so it is
         * restored along with the fragment's arguments.
         */
        fun newInstance(data: TinderSelectorStockBean): TinderStockFragment {
            return TinderStockFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }

    private var stockBean: TinderSelectorStockBean? = null
    private var chartFragment: AvgChartFragment? = null
    /**
     * Identity used to match quote events; each matching event's stock replaces it.
     */
    private var stock: Stock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stockBean = arguments?.getParcelable("data")
        stock = Stock()
        registerSubscriber()
    }

    override fun initViewModel() {

    }

    override fun initViews() {
        // Without a bean the card is left unbound.
        val bean = stockBean ?: return
        binding.apply {
            stock?.let {
                it.name = bean.name?:""
                it.market = bean.market ?: ""
                it.symbol = bean.symbol ?: ""
            }
            root.background = createSolidDrawable(requireContext(), 12, Color.WHITE)
            priceText.text = bean.name
            // For symbol "600000" and market "sh" this shows "600000.SH".
            codeText.text = "${bean.symbol}.${bean.market?.uppercase()}"
            bindPrice(bean.lastPx, bean.pxChangRate)
            bindSelectReason(this, bean)
            val categoryInfo = CategoryInfo()
            categoryInfo.setMarketCode(bean.market, bean.symbol)
            categoryInfo.name = bean.name
            fragmentLayout.let {
                // commitAllowingStateLoss lets the chart transaction go through even if the
                // fragment's state has already been saved.
                chartFragment = AvgChartFragment.newInstance(categoryInfo, false)
                childFragmentManager.beginTransaction()
                    .replace(it.id, chartFragment!!)
                    .commitAllowingStateLoss()
            }
            bindPlates(this, bean)
        }
    }

    private fun bindPlates(binding: TinderStockItemLayoutBinding, bean: TinderSelectorStockBean) {
        binding.plateLayout.removeAllViews()
        val itemPadding = 8.dpToPx()
        // With no plates, both the label and the container are hidden. removeAllViews above has
        // already cleared tiles from any earlier binding.
        if (bean.plateList.isNullOrEmpty()) {
            binding.tvPlate.setGone()
            binding.plateLayout.setGone()
            return
        }
        // At most two plates become tiles of equal weight, and the second tile gets a 13dp start
        // margin. Every tile receives the list of both plates as Stock objects.
        val plates = bean.plateList?.take(2)
        val stocks = plates?.map {
            Stock().apply {
                this.name = it.name
                this.market = it.market
                this.symbol = it.code
            }
        }

        plates?.forEachIndexed { index, plate ->
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            params.marginStart = if (index == 0) 0 else 13.dpToPx()
            binding.plateLayout.addView(StockInfoItemView(requireContext()).apply {
                bindStockInfo(plate.name, plate.market, plate.code, plate.pxChangRate, 100.0, stocks)
                background = createDrawableBuilder(requireContext())
                    .setFillColorRes(R.color.lightBg)
                    .setCornerRadius(2f)
                    .build()
                setStockNameTextSize(11)
                setPercentTextSize(12)
                // Vertical padding is half the horizontal padding, for example 8dp on the sides
                // and 4dp on top and bottom.
                setPadding(itemPadding, itemPadding / 2, itemPadding, itemPadding / 2)
                layoutParams = params
            })
        }
    }

    private fun bindPrice(d: Double?, pxDiff: Double?) {
        binding.apply {
            nameText.text = QuoteHelper.formatVolume(d.toDoubleOrZero(), 2)
            percentText.setPercentText(pxDiff, 100.0)
            // The change rate is scaled by 100 before the color is picked, so 0.0123 becomes 1.23,
            // matching the 100.0 factor given to setPercentText.
            nameText.setTextColor(percentText.getChangeColor(requireContext(), pxDiff.toDoubleOrZero() * 100))
        }
    }


    private fun bindSelectReason(binding: TinderStockItemLayoutBinding, bean: TinderSelectorStockBean) {
        // The reason icon and text appear only when selectWay is non-empty.
        val hasReason = bean.selectWay.isNullOrEmpty().not()
        binding.apply {
            ivReason.setVisibleOrGone(hasReason)
            tvReason.setVisibleOrGone(hasReason)
            tvReason.text = bean.selectWay
        }
    }


    private fun refreshQuote() {
        // A missing stock or missing statistics falls back to a previous close of 0, and a missing
        // dynaQuotation falls back to a price of 0.
        val preClosePrice: Float = if (stock != null) {
            if (stock!!.statistics != null) {
                stock!!.statistics.preClosePrice.toFloat()
            } else {
                0.0f
            }
        } else {
            0.0f
        }
        var currentPrice = 0.0f
        if (stock != null && stock!!.dynaQuotation != null) {
            currentPrice = stock!!.dynaQuotation.lastPrice.toFloat()
        }
        val quoteStr = QuotationUtils.formatPrice(currentPrice.toDouble(), false, 2)
        // One color, chosen from the current price and the previous close, is applied to both the
        // percent text and the price text.
        val color = requireActivity().getColorCompat(QuoteColorHelper.colorForPriceDiff(currentPrice, preClosePrice))
        binding.percentText.text = QuotationUtils.formatChangePercent(currentPrice, preClosePrice, 2)
        binding.percentText.setTextColor(color)
        binding.nameText.text = quoteStr
        binding.nameText.setTextColor(color)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        // Events of type 7 are dropped before any matching.
        if (stockEvent.type == 7) {
            return
        }
        if (StockUtils.isSameMarketEventNotType7(stockEvent, stock)) {
            // An empty name in the event is filled from the current stock, because the event's
            // stock replaces the field wholesale.
            if (TextUtils.isEmpty(stockEvent.stock.name)) {
                stockEvent.stock.name = stock?.name ?: ""
            }
            stock = stockEvent.stock
            refreshQuote()
        }
    }

    override fun onDestroy() {
        // Unsubscribing before super stops further events from calling refreshQuote on this
        // fragment.
        unregisterSubscriber()
        super.onDestroy()
    }
}
