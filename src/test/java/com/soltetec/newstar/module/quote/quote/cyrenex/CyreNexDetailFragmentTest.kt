package com.soltetec.newstar.module.quote.quote.cyrenex

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import chart5.ChartDataMapper
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.arouter.AppRouterServiceImpl
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.JalveVanActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * North-bound funds: the market fund page opened on its north-bound tab (AppRouterServiceImpl.openMarketFundPage,
 * as the /cyreNexPage route does) loads today's minute flows (answered by the test transport); the overview card of
 * the tab and the page header show the day's net amounts, not "- -".
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class CyreNexDetailFragmentTest {

    @Test
    fun overviewCardShowsTheNetAmountsOfTheDay() {
        CannedHttp.install()
        CannedHttp2.answer("""{"code":1,"data":[{"minTime":1702603800000,"hgtNetFlow":150000000,"sgtNetFlow":-50000000,
            "northNetFlow":100000000,"isTradeDay":true,"isTradeTime":true}]}""")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppRouterServiceImpl().openMarketFundPage(host, 1, "other")

        val activity = Robolectric.buildActivity(JalveVanActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        val card = activity.supportFragmentManager.fragments.filterIsInstance<CyreNexDetailFragment>().single()
            .binding.todayOverview.overviewView
        val amounts = listOf(100000000f, 150000000f, -50000000f).map { ChartDataMapper.formatFlow(it) }
        assertTrue(JobScreens.texts(card).toString(), JobScreens.texts(card).containsAll(amounts))
        assertEquals(amounts[0], activity.binding.tvNorthBuy.text.toString())
    }

    /** The day's amounts posted before the north-bound detail page opens show in its overview card once it opens. */
    @Test
    fun overviewCardShowsAmountsPostedBeforeThePageOpens() {
        CannedHttp.install()
        CannedHttp2.answer("""{"code":1,"data":[]}""")   // no minute flows: the card shows only what was posted
        // pages that earlier tests left open in this JVM would take the data first; on a device none is open
        val byType = EventBus::class.java.getDeclaredField("subscriptionsByEventType").apply { isAccessible = true }.get(EventBus.getDefault()) as Map<*, List<*>>
        byType[CyreNexDetailFragment.FetchCardData::class.java].orEmpty().map { s -> s!!.javaClass.getDeclaredField("subscriber").apply { isAccessible = true }.get(s) }
            .forEach { EventBus.getDefault().unregister(it) }
        EventBus.getDefault().postSticky(CyreNexDetailFragment.FetchCardData(1702603800000, 100000000f, 150000000f, -50000000f))
        val activity = Robolectric.buildActivity(CyreNexDetailActivity::class.java).setup().get()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        val card = activity.supportFragmentManager.fragments.filterIsInstance<CyreNexDetailFragment>().single()
            .binding.todayOverview.overviewView
        val amounts = listOf(100000000f, 150000000f, -50000000f).map { ChartDataMapper.formatFlow(it) }
        assertTrue(JobScreens.texts(card).toString(), JobScreens.texts(card).containsAll(amounts))
    }
}
