package com.soltetec.jupiter.module.home.newest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.module.home.UnravelFragment
import com.soltetec.jupiter.module.home.banner.HomeBannerFragment
import com.soltetec.jupiter.module.home.hotspecial.HomeHotSpecialFragment
import com.soltetec.jupiter.module.home.follow.HomeMechanismFollowFragment
import com.soltetec.jupiter.module.home.hotspot.HotSpotFragment
import com.soltetec.jupiter.module.home.mainfund.HomeMainFundFragment
import com.soltetec.jupiter.module.home.moneytrend.HomeMoneyTrendFragment
import com.soltetec.jupiter.module.home.realdiagnosis.RealTimeUnravelFragment
import com.soltetec.jupiter.module.home.recommendstock.ui.RecommendStockFragment
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/**
 * The Home tab (MainFragment) lays out its two pages; the 解盘 page shows the function icons and the hot themes,
 * the 看点 page the top news and a flash of the flash marquee, all as the stand-in's servers answer, each card under its
 * section title; on the 解盘 page the banner shows its two ads and the 风口板块 card its plates; on the 看点 page the banner
 * shows its two ads and the 盘面异动 card its articles; 实时复盘 shows its three tabs, the 主力资金 and 机构关注 cards their
 * stocks, and a tap on a 游资动向 group's name opens the group's page; the 热点题材 card's 更多 opens the theme list, each theme once.
 * Signed in, the 解盘 page's recommended stocks (solveMarket/tabList, the capital tab's gang stocks) show under their tabs,
 * and a stock's row opens its detail page, which shows the stock's name and price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MainFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE || view.width == 0 || view.height == 0 -> emptyList()
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun bothPagesShowWhatTheServersAnswer() {
        ShadowChoreographer.setPaused(true)
        val main = JobScreens.main()
        JobScreens.await(main, "算力需求持续走高，云厂商资本开支上调", "两市成交额连续五日超万亿")
        val home = main.supportFragmentManager.fragments.single { it is MainFragment } as MainFragment
        val pages = home.childFragmentManager.fragments.map { it.javaClass.simpleName to texts(it.requireView()) }.toMap()
        assertTrue(pages.toString(), pages.getValue("UnravelFragment").containsAll(listOf(
            "龙虎榜", "策略选股", "研报掘金", "云计算", "算力需求持续走高，云厂商资本开支上调", "消费电子", "风口板块", "热点题材", "实时复盘")))
        val hotSpot = pages.getValue("HotSpotFragment")
        assertTrue(pages.toString(), hotSpot.containsAll(listOf("央行开展逆回购操作，市场流动性合理充裕", "两市成交额连续五日超万亿",
            "热点题材", "盘面异动", "热点视频")))
        // the flash marquee shows one flash at a time
        assertTrue(pages.toString(), hotSpot.any { it.startsWith("【星河科技午后拉升】") || it.startsWith("消费电子板块午盘走弱") })

        fun bannerShowsTwoAds(page: androidx.fragment.app.Fragment): Boolean {
            val banner = page.childFragmentManager.fragments.filterIsInstance<HomeBannerFragment>().single().viewBinding.pager
            return banner.adapter?.count == 2 && generateSequence(banner as View) { it.parent as? View }.all { it.isShown && it.width > 0 && it.height > 0 }
        }
        val unravel = home.childFragmentManager.fragments.single { it is UnravelFragment }
        JobScreens.until("the 解盘 banner") { bannerShowsTwoAds(unravel) }
        JobScreens.until("the 风口板块 plates") { texts(unravel.requireView()).containsAll(listOf("算力需求持续走高", "+3.42%", "+1.27%")) }
        // 实时复盘's tab strip shows its three tabs side by side, and a tap on a 游资动向 group's name opens the group's page
        val realTime = unravel.childFragmentManager.fragments.filterIsInstance<RealTimeUnravelFragment>().single()
        assertEquals(listOf("主力人气", "游资动向", "机构关注"), texts(realTime.viewBinding.tabLayout))
        for (card in realTime.childFragmentManager.fragments.filter { it is HomeMainFundFragment || it is HomeMechanismFollowFragment })
            JobScreens.until("${card.javaClass.simpleName}'s stocks") { texts(card.requireView()).contains("星河科技") }
        val trend = realTime.childFragmentManager.fragments.filterIsInstance<HomeMoneyTrendFragment>().single()
        JobScreens.until("the 游资动向 groups") { texts(trend.requireView()).contains("东方游龙") }
        val name = trend.binding.rvList.getChildAt(0).findViewById<View>(R.id.tvTitle)
        generateSequence(name) { it.parent as? View }.first { it.isClickable }.performClick()
        assertEquals("东方游龙", generateSequence { shadowOf(main).nextStartedActivity }.last().getStringExtra("tab_title"))

        home.viewBinding.viewPager.currentItem = 1
        val hotSpotPage = home.childFragmentManager.fragments.single { it is HotSpotFragment }
        JobScreens.until("the 看点 banner") { bannerShowsTwoAds(hotSpotPage) }
        JobScreens.until("the 盘面异动 articles") { texts(hotSpotPage.requireView()).containsAll(listOf("星河科技午后快速拉升，云业务订单放量", "远航电子午盘走弱，消费电子板块回调")) }

        unravel.childFragmentManager.fragments.filterIsInstance<HomeHotSpecialFragment>().single().viewBinding.titleView.bind.tvSeeMore.performClick()
        val themes = JobScreens.open(generateSequence { shadowOf(main).nextStartedActivity }.last())
        JobScreens.await(themes, "云计算", "消费电子")
        repeat(3) { JobScreens.idle() } // the time a second answer of page 1 would take to land
        val listed = JobScreens.texts(themes)
        assertEquals(listed.toString(), listOf(1, 1), listOf("云计算", "消费电子").map { name -> listed.count { it == name } })
    }

    @Test
    fun recommendedStocksShowAndOpenTheirDetail() {
        ShadowChoreographer.setPaused(true)
        JupiterApplication.instance.initServices()
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-1"; nickname = "小明" }, true)
        val main = JobScreens.main()
        val home = main.supportFragmentManager.fragments.single { it is MainFragment } as MainFragment
        val unravel = home.childFragmentManager.fragments.single { it is UnravelFragment }
        JobScreens.until("the recommended stocks") { unravel.childFragmentManager.fragments.any { it is RecommendStockFragment } }
        val recommend = unravel.childFragmentManager.fragments.filterIsInstance<RecommendStockFragment>().single()
        JobScreens.until("the recommended stocks") { texts(recommend.requireView()).containsAll(listOf("东方游龙", "星河科技")) }
        assertEquals(listOf("东方游龙", "2025-12-15", "12.34%", "星河科技", "5.20%", "西湖隐士", "2025-12-15", "4.56%", "远航电子", "-1.28%",
            "游资荐股", "研报掘金"), texts(recommend.requireView()))
        recommend.viewBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.llRecommendState).performClick()
        JobScreens.idle()
        val detail = generateSequence { shadowOf(main).nextStartedActivity }.last { it.component!!.className.endsWith(".QuotationDialogDetailActivity") }
        // its window (y = the display height) sits at the display's bottom edge, where a device's window manager keeps it
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        try {
            val expected = listOf("星河科技(600123.SH)", "12.34")
            val shown = JobScreens.await(JobScreens.open(detail), *expected.toTypedArray())
            assertTrue(shown.toString(), shown.containsAll(expected))
        } finally { System.clearProperty("robolectric.windowManager.useRequestedSize") }
    }
}
