/*
 * Calls the north-bound holdings view model twice against one canned answer, first as a sorted
 * refresh and then as a "more" load. It then checks the view model's list and page counter and the
 * query parameters of both recorded requests.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel

import android.app.Application
import android.os.Looper
import app.sortview.NorthSortConfig
import com.sina.ggt.httpprovider.CannedHttp2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The north-bound holdings list pages through the day ranking: the sort column and direction become the
 * server's field and order, a refresh restarts at page 1 and "more" asks for the next page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyreNexHotListViewModelTest {

    @Test
    fun holdingsRankingIsSortedAndPaged() {
        // answer returns the list of requests it records, and the same body answers both calls.
        val requests = CannedHttp2.answer(
            """{"code":1,"data":{"count":2,"type":1,"latestTradingDay":1702569600000,
               "info":[{"stock":{"symbol":"600519","market":"SH"},"closePrice":1700.5},{"stock":{"symbol":"000858","market":"SZ"}}]}}"""
        )
        val viewModel = CyreNexHotListViewModel()

        // This is the refresh call (last argument true) with sort column 2. It is expected to send
        // sortField netFlow, sortType asc, type 1, page 1, limit 30 and hsgtType 3.
        viewModel.fetchNorthIndividualDayMore(4, NorthSortConfig(2), 1, 3, true)
        shadowOf(Looper.getMainLooper()).idle()
        // The "more" call passes no sort config; it is expected to ask for page 2 with sortType
        // desc.
        viewModel.fetchNorthIndividualDayMore(4, null, 1, 3, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, viewModel.northIndividualDay.value!!.info!!.size)
        // pageNo is 2 after one refresh and one "more" load.
        assertEquals(2, viewModel.pageNo)
        val (first, more) = requests
        assertEquals(true, first.url.encodedPath.endsWith("/north/hold/statistic/day/rank"))
        assertEquals(
            listOf("netFlow", "asc", "1", "1", "30", "3"),
            listOf("sortField", "sortType", "type", "page", "limit", "hsgtType").map { first.url.queryParameter(it) }
        )
        assertEquals("desc", more.url.queryParameter("sortType"))
        assertEquals("2", more.url.queryParameter("page"))
    }
}
