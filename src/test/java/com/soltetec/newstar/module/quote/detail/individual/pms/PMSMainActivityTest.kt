package com.soltetec.newstar.module.quote.detail.individual.pms

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.MineSweepingFragment
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.MineSweepingExpandableHeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.ArouterHelper

/**
 * J40 risk screening: the route /stock/pms/main (as the detail page builds it) opens PMSMainActivity on the
 * mine-sweeping page, which adds its radar and five risk panels, asks for the stock's risk summary (answered by the
 * test transport) and hands each panel its category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PMSMainActivityTest {

    @Test
    fun mineSweepingPageShowsTheRiskSummaryInItsPanels() {
        CannedHttp.install()
        val requests = CannedHttp2.answer("""{"code":1,"data":{"auditRisk":3,"goodwillImpairment":0,"restrictedBan":2,
            "liabilityRisks":0,"illegalLaw":4,"lowCount":1,"lowerCount":0,"middleCount":2,"higherCount":1,"highCount":0,"highestCount":1}}""")
        ArouterHelper.init(RuntimeEnvironment.getApplication(), false)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/stock/pms/main").withInt("key_tab_index", 0)
            .withParcelable("key_stock", Stock().apply { market = "sh"; symbol = "600519"; name = "Moutai" }).navigation(host)

        val activity = Robolectric.buildActivity(PMSMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        val page = activity.supportFragmentManager.fragments.filterIsInstance<MineSweepingFragment>().single()
        val summary = requests.first { it.url.encodedPath.endsWith("stock/ray/home") }
        assertEquals("600519", summary.url.queryParameter("symbol"))
        val panels = listOf(page.riskAuditFragment, page.riskGoodwillFragment, page.riskRestrictionFragment,
            page.riskDebtsFragment, page.riskViolationFragment)
        assertTrue(panels.all { it!!.isAdded })
        assertEquals(listOf(RiskCategory.AUDIT, RiskCategory.GOODWILL, RiskCategory.RESTRICTION, RiskCategory.DEBTS, RiskCategory.VIOLATION).map { it.title },
            panels.map { it!!.requireView().findViewById<MineSweepingExpandableHeaderView>(R.id.header_view).findViewById<TextView>(R.id.tv_title).text.toString() })
    }
}
