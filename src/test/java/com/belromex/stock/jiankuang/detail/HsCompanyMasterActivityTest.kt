/*
 * Starts StandIns from the market resource directory once for the class, clears ApiClient's
 * service caches and rebuilds the services before each test, then shows the 简况 tab in a bare
 * FragmentActivity. JobScreens waits for the managers section. A tap on the section's title starts
 * an intent, which is replayed into HsCompanyMasterActivity, and the manager page's rows are
 * checked both by text and by on-screen position.
 */
package com.belromex.stock.jiankuang.detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.apiclient.ApiClient
import com.belromex.stock.jiankuang.HsIntroductionFragment
import com.lorneza.data.Stock
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.belromex.stock.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * F10: the 简况 tab (HsIntroductionFragment) lists the stock's managers from the HTTP stand-in's data; a tap on
 * the managers' title opens HsCompanyMasterActivity with the stock, which asks for the managers again and lists them
 * all under the stock's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class HsCompanyMasterActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before
    fun freshServices() {
        // Earlier tests in this sandbox may leave services built against another transport.
        listOf("apiCache", "rxApiCache").forEach {
            (ApiClient::class.java.getDeclaredField(it).apply { isAccessible = true }.get(ApiClient) as MutableMap<*, *>).clear()
        }
        JupiterApplication.instance.initServices()
    }

    @Test
    fun managersTitleOpensTheManagersPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intro = HsIntroductionFragment.newInstance(Stock().apply { market = "sh"; symbol = "600123"; name = "星河科技" })
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, intro).commitNow()
        val section = intro.requireView().findViewById<View>(R.id.cl_company_master_container)
        // The section counts as loaded once the company name is filled and the managers container
        // is visible.
        JobScreens.until("the managers section") { intro.companyNameText.text.isNotEmpty() && section.visibility == View.VISIBLE }

        intro.requireView().findViewById<View>(R.id.cl_company_master_title_container).performClick()
        val page = Robolectric.buildActivity(HsCompanyMasterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        JobScreens.until("the managers") { page.adapter.data.size == 2 }
        assertEquals("星河科技 SH600123", page.titleBar.findViewById<TextView>(com.nortevio.uiframework.R.id.tv_sub_title).text.toString())
        val rows = JobScreens.texts(page.recyclerView)
        // Only the known names and titles are kept, so the check is on their order: each name
        // followed by its title.
        assertEquals(rows.toString(), listOf("周星河", "董事长", "林远", "总经理"), rows.filter { it in setOf("周星河", "董事长", "林远", "总经理") })
        // The share count must line up with its holder's row and with the 持股数 column.
        assertInColumn(page, "120.00万股", "周星河", "持股数")
    }

    /** The shown [figure] stands on the line of [name] and under the header title [title] (their columns end alike). */
    private fun assertInColumn(page: Activity, figure: String, name: String, title: String) {
        // Collects the views that show exactly this text and are currently shown, each with its
        // on-screen top-left corner.
        fun shown(text: String) = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filter { (it as TextView).text.toString() == text && it.isShown }.map { it to IntArray(2).apply(it::getLocationOnScreen) }
        // single() fails if the figure shows zero times or more than once.
        val (f, at) = shown(figure).single()
        // The vertical spans must overlap: a name at y 100 with height 40 and a figure at y 120
        // with height 30 share a line, since 100 < 150 and 120 < 140.
        assertTrue("$figure on the line of $name", shown(name).any { (n, nAt) -> nAt[1] < at[1] + f.height && at[1] < nAt[1] + n.height })
        // The right edges, x plus width, must be equal, as the figures and their header are
        // aligned at the end.
        assertTrue("$figure under $title", shown(title).any { (t, tAt) -> tAt[0] + t.width == at[0] + f.width })
    }
}
