/*
 * Fetches quote alarm pages and fills each alarm's combined Stocks list from its four category
 * lists before delivering the result on the Android main thread. Both methods send the same
 * request with default page 1 and limit -1. getPlateAlarms keeps only one category from the first
 * alarm. getQuoteAlarms merges every category of each alarm, adds a typed group for each one and
 * builds a lookup map.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.model

import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.entity.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.LinkedHashMap
import java.util.Locale

class AbnormalModel : BaseModel() {

    fun getPlateAlarms(
        cursor: Long?,
        page: Int? = 1,
        limit: Int? = -1
    ): Observable<Result<List<QuoteAlarm>>> {
        val quoteAlarms = HttpApiFactory.getNewQuoteRx1().getQuoteAlarms(cursor, page, limit)
        // The map runs on the thread that emits the response, because observeOn is applied after
        // it. Failed or empty results pass through unchanged.
        val plateAlarms: Observable<Result<List<QuoteAlarm>>> = quoteAlarms.map {
            if (it.isNewSuccess() && it.data?.isNotEmpty() == true) {
                val quoteAlarm = it.data.first()

                // Only the first non-empty list is appended, checked in this order: popularity,
                // achievement, market, related. Later alarms in the list are not touched.
                if (quoteAlarm.popularityStocks?.isNotEmpty() == true) {
                    quoteAlarm.Stocks.addAll(quoteAlarm.popularityStocks)
                } else if (quoteAlarm.achievementStocks?.isNotEmpty() == true) {
                    quoteAlarm.Stocks.addAll(quoteAlarm.achievementStocks)
                } else if (quoteAlarm.marketStocks?.isNotEmpty() == true) {
                    quoteAlarm.Stocks.addAll(quoteAlarm.marketStocks)
                } else if (quoteAlarm.relatedStocks?.isNotEmpty() == true) {
                    quoteAlarm.Stocks.addAll(quoteAlarm.relatedStocks)
                }
            }
            it
        }
        return plateAlarms.observeOn(AndroidSchedulers.mainThread())
    }

    fun getQuoteAlarms(
        cursor: Long?,
        page: Int? = 1,
        limit: Int? = -1
    ): Observable<Result<List<QuoteAlarm>>> {
        val quoteAlarms = HttpApiFactory.getNewQuoteRx1().getQuoteAlarms(cursor, page, limit)
        val alarms: Observable<Result<List<QuoteAlarm>>> = quoteAlarms.map {
            if (it.isNewSuccess() && it.data?.isNotEmpty() == true) {
                val quoteAlarms = it.data
                for (quoteAlarm in quoteAlarms!!) {
                    // Each non-empty category is appended to Stocks in a fixed order, and a group
                    // tagged with its type string is added in the same order.
                    if (quoteAlarm.popularityStocks?.isNotEmpty() == true) {
                        quoteAlarm.Stocks.addAll(quoteAlarm.popularityStocks)

                        val alarmStockObject = QuoteAlarm.AlarmStockObject()
                        alarmStockObject.type = "popularity"
                        alarmStockObject.stockList = quoteAlarm.popularityStocks
                        quoteAlarm.alarmStockObjectList.add(alarmStockObject)
                    }
                    if (quoteAlarm.achievementStocks?.isNotEmpty() == true) {
                        quoteAlarm.Stocks.addAll(quoteAlarm.achievementStocks)

                        val alarmStockObject1 = QuoteAlarm.AlarmStockObject()
                        alarmStockObject1.type = "achievement"
                        alarmStockObject1.stockList = quoteAlarm.achievementStocks
                        quoteAlarm.alarmStockObjectList.add(alarmStockObject1)
                    }
                    if (quoteAlarm.marketStocks?.isNotEmpty() == true) {
                        quoteAlarm.Stocks.addAll(quoteAlarm.marketStocks)

                        val alarmStockObject2 = QuoteAlarm.AlarmStockObject()
                        alarmStockObject2.type = "market"
                        alarmStockObject2.stockList = quoteAlarm.marketStocks
                        quoteAlarm.alarmStockObjectList.add(alarmStockObject2)
                    }
                    if (quoteAlarm.relatedStocks?.isNotEmpty() == true) {
                        quoteAlarm.Stocks.addAll(quoteAlarm.relatedStocks)

                        val alarmStockObject3 = QuoteAlarm.AlarmStockObject()
                        alarmStockObject3.type = "related"
                        alarmStockObject3.stockList = quoteAlarm.relatedStocks
                        quoteAlarm.alarmStockObjectList.add(alarmStockObject3)
                    }
                    // singleItem is set only when the popularity, achievement and market lists
                    // each hold exactly one stock. The related list does not count.
                    if (quoteAlarm.popularityStocks?.size == 1 && quoteAlarm.achievementStocks?.size == 1 && quoteAlarm.marketStocks?.size == 1) {
                        quoteAlarm.singleItem = true
                    }
                    // Without stocks, an alarm gets no stocksMap.
                    if (quoteAlarm.Stocks == null || quoteAlarm.Stocks.isEmpty()) continue
                    // The key is Market plus Symbol, lowercased with the default locale. For
                    // example, "SH" and "600000" give "sh600000". A repeated key keeps its first
                    // position in the LinkedHashMap but takes the later stock.
                    val map: MutableMap<String, QuoteAlarm.AlarmStock> = LinkedHashMap()
                    for (alarmStock in quoteAlarm.Stocks) {
                        val key = alarmStock.Market + alarmStock.Symbol
                        map[key.lowercase(Locale.getDefault())] = alarmStock
                    }
                    quoteAlarm.stocksMap= map
                }
            }
            it
        }
        return alarms.observeOn(AndroidSchedulers.mainThread())
    }

}
