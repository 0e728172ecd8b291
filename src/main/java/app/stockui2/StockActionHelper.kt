/*
 * Routes a stock picked on a search page to its next screen. Each function takes the Stock and the
 * calling Activity. Most first record the stock in a StockSearchHistory list and then start an
 * Activity. The overlay pair instead posts a sticky EventBus event and finishes the caller, and
 * openKlineChart records nothing and goes through the news router from RouterServices. No state is
 * kept between calls.
 */
package app.stockui2

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import app.common.ToastUtil
import app.news2.RouterServices
import app.quote.state.OverlayKlineHolder
import app.support.numbers.getStringById
import app.tracking6.RiskClickTracker
import app.util3.StockSearchHistory
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.stock.chartmeta.model.QuotationType
import com.nortevio.ngt.quotation.data.USIndex
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.OverlayKlineBean
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.newstar.module.chain.singlestock.SingleStockActivity
import com.soltetec.newstar.module.chip.ChipDistributeDetailActivity
import com.soltetec.jupiter.module.stockportrait.detail.StockPortraitDetailActivity
import com.soltetec.newstar.module.nordebex.detail.NordeBexDetailActivity
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import org.greenrobot.eventbus.EventBus
import quotation.util.QuotationUtils
import stock.format.StockMarketUtils
import java.util.HashMap
import java.util.Locale

class StockActionHelper {
    companion object {

        /**
         * A stock picked in the chip-distribution search: recorded in the chip history and its
         * chip page opened. Anything else (an index, a plate) just shows a toast.
         */
        fun addToWatchlist(stock: Stock, activity: Activity) {
            if (StockMarketUtils.isStock(stock)) {
                StockSearchHistory.addChipSearchHistory(stock)
                activity.startActivity(Intent(activity, ChipDistributeDetailActivity::class.java).putExtra("stock_key", stock))
            } else {
                ToastUtil.showToast(activity.getStringById(R.string.stock_not_support_add))
            }
        }

        /**
         * Same gate for the industry-chain search: recorded through addChainSearchHistory, and the
         * stock's chain page opened.
         */
        fun removeFromWatchlist(stock: Stock, activity: Activity) {
            if (StockMarketUtils.isStock(stock)) {
                StockSearchHistory.addChainSearchHistory(stock)
                activity.startActivity(Intent(activity, SingleStockActivity::class.java).putExtra("key_stock_data", stock))
            } else {
                ToastUtil.showToast(activity.getStringById(R.string.stock_support_remove))
            }
        }

        /**
         * History is written before the page starts, and the risk click is tracked afterwards,
         * keyed by the stock name.
         */
        fun openNordeBexDetail(stock: Stock, activity: Activity) {
            StockSearchHistory.addSearchHistory(stock)
            activity.startActivity(NordeBexDetailActivity.createIntent(activity, NordeBexDetailActivity.toStockHot(stock)))
            RiskClickTracker.enterRiskResult("riskstock_search", stock.name)
        }

        fun openQuotationDetail(stock: Stock, activity: Activity, source: String) {
            StockSearchHistory.addSearchHistory(stock)
            // HK and US market codes are wrapped in HKIndex or USIndex, with name, code, market
            // and exchange copied over; any other market passes the Stock itself as the
            // Parcelable.
            val quotationTarget: Parcelable = when {
                StockMarketUtils.isHkMarket(stock.marketCode) -> HKIndex().apply {
                    name = stock.name
                    code = stock.code
                    market = stock.market
                    exchange = stock.exchange
                }
                StockMarketUtils.isUsMarket(stock.marketCode) -> USIndex().apply {
                    name = stock.name
                    code = stock.code
                    market = stock.market
                    exchange = stock.exchange
                }
                else -> stock
            }
            // DetailLocation asks the detail page to open on the LineType.avg chart.
            activity.startActivity(
                QuotationDetailActivity.createIntentWithLocation(activity, quotationTarget, source,
                    DetailLocation(LineType.avg))
            )
        }

        fun openPortraitDetail(stock: Stock, activity: Activity) {
            StockSearchHistory.addSearchHistory(stock)
            // The source is fixed as "main_search_page" here, unlike openQuotationDetail, which
            // takes the source from its caller.
            StockPortraitDetailActivity.start(
                activity, stock.market, stock.symbol,
                StockMarketUtils.getStockKind(stock), "main_search_page"
            )
        }

        fun openKlineChart(stock: Stock, activity: Activity) {
            val extra: MutableMap<String, Any> = HashMap()
            extra["stock_no"] = stock.symbol
            extra["stock_name"] = stock.name
            // The market code is lowercased before the type lookup. An INDEX type goes to showTip
            // and any other type goes to openWebPage, and both calls receive the same symbol and
            // name extras.
            val marketCodeLower = stock.marketCode.lowercase(Locale.getDefault())
            if (QuotationUtils.getTypeByCode(marketCodeLower) == QuotationType.INDEX) {
                RouterServices.getNewsRouter().showTip(activity, 1, "other", 0, stock.name, false, extra)
            } else {
                RouterServices.getNewsRouter().openWebPage(activity, stock.name, "other", extra)
            }
        }

        fun addOverlayAndFinish(stock: Stock, activity: Activity) {
            StockSearchHistory.addSearchHistory(stock)
            // The event is posted sticky, so a subscriber that registers after this Activity
            // finishes still receives the overlay bean.
            EventBus.getDefault().postSticky(OverlayKlineHolder(OverlayKlineBean().apply {
                name = stock.name
                symbol = stock.symbol
                market = stock.market
                type = 3
            }))
            // finish runs last, after the history write and the sticky post.
            activity.finish()
        }

        /**
         * Only stocks and funds go any further; anything else is ignored without a toast. The
         * tracking event fires before the duplicate check, so a rejected duplicate is still
         * logged.
         */
        fun addOverlayStock(currentStock: Stock?, stock: Stock, activity: Activity, source: String) {
            if (StockMarketUtils.isStock(stock) || StockMarketUtils.isFund(stock)) {
                SensorsBaseEvent.onEvent("personalized_overlay", "overlay_result", stock.name, "personalized_type", source)
                // Duplicates are matched by marketCode, ignoring case. With no current stock,
                // every pick is accepted and the caller finishes.
                if (currentStock != null &&
                    stock.marketCode.equals(currentStock.marketCode, ignoreCase = true)
                ) {
                    ToastUtil.showToast("与当前股票重复")
                } else {
                    addOverlayAndFinish(stock, activity)
                }
            }
        }
    }
}
