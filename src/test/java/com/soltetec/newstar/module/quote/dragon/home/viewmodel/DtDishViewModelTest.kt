/*
 * Feeds canned HTTP answers to DtDishViewModel and reads its per-type map LiveData after each
 * load. setUp swaps RxJava's io scheduler for trampoline so each request runs on the calling
 * thread, and idling the main looper after each load delivers the result. tearDown resets the
 * plugins.
 */
package com.soltetec.newstar.module.quote.dragon.home.viewmodel

import android.app.Application
import android.os.Looper
import com.sina.ggt.httpprovider.CannedHttp2
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The dragon-tiger home list of a trading day is loaded (first page of 5) and kept per list type; a failed
 * load of one type leaves the other types' lists in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DtDishViewModelTest {

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun dishRankingIsKeptPerTypeAcrossFailures() {
        // The returned list records every request made while this answer stands.
        val requests = CannedHttp2.answer(
            """{"code":1,"data":{"tradingDay":1702569600000,"onNum":2,"list":[{"boNum":3,"boNetSum":1.5E8},{"boNum":1}]}}"""
        )
        val viewModel = DtDishViewModel()

        viewModel.loadDishRanking(2, 1702569600000L)
        shadowOf(Looper.getMainLooper()).idle()
        // single() checks that the first load made exactly one request.
        val url = requests.single().url
        CannedHttp2.answer("""{"code":500,"message":"busy"}""")
        viewModel.loadDishRanking(3)
        shadowOf(Looper.getMainLooper()).idle()

        val byType = viewModel.dishRankingMapLive.value!!
        assertEquals(2, byType[2]!!.list!!.size)
        assertEquals(3, byType[2]!!.list!![0].boNum)
        // Type 3 must be present with a null value, which is different from a key that is absent.
        assertTrue(byType.containsKey(3))
        assertNull(byType[3])
        assertTrue(url.encodedPath.endsWith("/dragons/tiger/stock/flow/list"))
        // The first load asks for page 1 of size 5, and tradeDay carries the passed day.
        assertEquals("1", url.queryParameter("pageNum"))
        assertEquals("5", url.queryParameter("pageSize"))
        assertEquals("1702569600000", url.queryParameter("tradeDay"))
    }
}
