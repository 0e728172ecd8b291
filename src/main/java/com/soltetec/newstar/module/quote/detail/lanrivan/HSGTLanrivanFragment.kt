/*
 * Shows the price row and a ten-row quote panel for the stock in the "stock" argument.
 * onViewCreated reads that stock and lets fillStockExchange swap in a filled copy. onResume
 * renders it through updateLanrivanData and then registers on the default EventBus, which onPause
 * undoes. Each matching StockEvent rebuilds everything from the held stock. The rows go out
 * through the base setLanriVanData to the panel and to any linked title bar.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontTextView
import com.sina.ggt.httpprovider.data.quote.LanriVanData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.text.StockFormats

/**
 * @desc 沪深港通盘口
 */
class HSGTLanrivanFragment : BaseHKUSLanrivanFragment() {

    private var stock: Stock? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stock = arguments?.getParcelable<Stock?>("stock")
        stock?.run {
            JupiterApplication.getInstance().fillStockExchange(this)?.let { stock = it }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        updateLanrivanData()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    //region  数据刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Type 7 events are skipped, and nothing happens until a stock is held. TextUtils.equals
        // counts two null market codes as a match.
        if (event.type != 7 && stock != null){
            event.stock?.run {
                if (TextUtils.equals(this.marketCode, stock?.marketCode)) {
                    // The event's stock is only compared. The rows are rebuilt from the held
                    // stock, which this handler never replaces.
                    updateLanrivanData()
                }
            }
        }
    }

    /**
     *  更新盘口数据
     */
    fun updateLanrivanData() {
        stock?.let {
            // One color from lastPriceColor, passed through getThemeColor, tints all three price
            // texts.
            val themeColor = getThemeColor(StockFormats.lastPriceColor(JupiterApplication.getInstance(), it))
            //更新价格相关view
            requireView().findViewById<FontTextView>(R.id.tv_current_price).apply {
                text = StockFormats.formatPrice(it)
                setTextColor(themeColor)
            }

            requireView().findViewById<FontTextView>(R.id.tv_change).apply {
                text = StockFormats.formatChangeAmount(it)
                setTextColor(themeColor)
            }

            requireView().findViewById<FontTextView>(R.id.tv_change_percent).apply {
                text = StockFormats.formatChangePercent(it)
                setTextColor(themeColor)
            }

            //设置盘口数据
            val lanrivanData: MutableList<LanriVanData> = mutableListOf()
            lanrivanData.add(LanriVanData("今开", StockFormats.formatOpenPrice(it)))
            lanrivanData.add(LanriVanData("最高", StockFormats.formatHighPrice(it)))
            lanrivanData.add(LanriVanData("成交量", StockFormats.formatVolume(it)))
            lanrivanData.add(LanriVanData("昨收", StockFormats.formatPreClosePrice(it)))
            lanrivanData.add(LanriVanData("最低", StockFormats.formatLowPrice(it)))
            lanrivanData.add(LanriVanData("成交额", StockFormats.formatAmount(it)))
            lanrivanData.add(LanriVanData("换手率", StockFormats.formatTurnoverRate(it)))
            lanrivanData.add(LanriVanData("市盈率", StockFormats.formatPeRatio(it)))
            lanrivanData.add(LanriVanData("总市值", StockFormats.formatMarketValue(it)))
            lanrivanData.add(LanriVanData("振幅", StockFormats.formatAmplitude(it)))

            setLanriVanData(lanrivanData)
        }
    }

    //endregion

    companion object {
        fun newInstance(stock: Stock) = HSGTLanrivanFragment().apply {
            arguments = Bundle().apply {
                putParcelable("stock", stock)
            }
        }
    }
}
