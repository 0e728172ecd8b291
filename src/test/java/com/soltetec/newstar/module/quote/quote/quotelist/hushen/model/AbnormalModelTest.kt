/*
 * Fetches abnormal-movement alarms against one canned JSON answer and checks the merged result.
 * The popularity, achievement and market stock lists of an alarm come out as one list in that
 * order, plus typed groups and a map keyed by lower-case market plus symbol.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.model

import android.app.Application
import android.os.Looper
import com.sina.ggt.httpprovider.CannedHttp2
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.entity.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.observers.TestSubscriber

/**
 * The abnormal-movement alarms are fetched and each alarm's stock groups are merged into one list, typed
 * groups and a lower-case market+symbol map, delivered on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbnormalModelTest {

    @Test
    fun quoteAlarmsMergeStockGroupsInOrder() {
        // Every request gets this body; the returned list records the requests so their URLs can
        // be checked.
        val requests = CannedHttp2.answer(
            """{"code":1,"data":[{"RuleId":"r1","prodName":"半导体","datetime":1700000000,
               "popularityStocks":[{"symbol":"600000","name":"浦发银行","market":"SH","pxChangeRate":0.05}],
               "achievementStocks":[{"symbol":"000001","name":"平安银行","market":"SZ","pxChangeRate":0.03}],
               "marketStocks":[{"symbol":"600519","name":"贵州茅台","market":"SH","pxChangeRate":0.01}]}]}"""
        )
        val subscriber = TestSubscriber<Result<List<QuoteAlarm>>>()

        AbnormalModel().getQuoteAlarms(20231215L, 1, 20).subscribe(subscriber)
        // Results are delivered on the main thread, so without idling the main looper onNextEvents
        // would stay empty.
        shadowOf(Looper.getMainLooper()).idle()

        subscriber.assertNoErrors()
        val alarm = subscriber.onNextEvents.single().data.single()
        // One stock per group, in group order: popularity, then achievement, then market.
        assertEquals(listOf("600000", "000001", "600519"), alarm.Stocks.map { it.Symbol })
        assertEquals(listOf("popularity", "achievement", "market"), alarm.alarmStockObjectList.map { it.type })
        assertTrue(alarm.singleItem)
        // Keys are market plus symbol in lower case, e.g. "SH" and "600000" give "sh600000", kept
        // in insertion order.
        assertEquals(listOf("sh600000", "sz000001", "sh600519"), alarm.stocksMap.keys.toList())
        // pxChangeRate 0.05 arrives unchanged as PriceLimit; the zero delta demands an exact
        // match.
        assertEquals(0.05, alarm.stocksMap.getValue("sh600000").PriceLimit, 0.0)
        assertEquals("20231215", requests.single().url.queryParameter("tradingDay"))
    }
}
