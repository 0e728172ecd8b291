/*
 * Sets up a stock chart fragment in a FragmentActivity the way the detail page does, then drives
 * its period tabs. HTTP calls are answered with empty JSON by CannedHttp and CannedHttp2, and MMKV
 * runs through ShadowMMKV, so the fragment can load without a server. The test checks the initial
 * avg line type and selected tab, then clicks the daily tab and checks it in both the portrait and
 * landscape tab rows. Finally it clicks the fq entry and looks up the dialog fragment by its tag.
 */
package com.nortevio.stock.chartmeta.widget

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.chart3.ChartSettings
import chart4.ChartPermissionChecker
import com.nortevio.stock.chartmeta.BaseChartFragment
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.PriceCompetitionType
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Charts: a stock's chart, set up as the detail page sets it up (permission checker before the view, the page's
 * settings), opens on 分时 with its period tabs; a tap on 日K switches the chart (portrait and landscape tabs alike)
 * to the daily K-line, and the 复权 entry beside the tabs opens the fq dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class LineTypeTabContainerTest {

    /**
     * ChartSettings with fixed answers: QFQ as the fq type and KEEP_START as the price competition
     * type. Every setter and callback does nothing.
     */
    private val settings = object : ChartSettings {
        override fun notifySettingsChanged() = Unit
        override fun getFqType() = FQType.QFQ
        override fun setFqType(fqType: FQType) = Unit
        override fun getPriceCompetitionType() = PriceCompetitionType.KEEP_START
        override fun setPriceCompetitionType(type: PriceCompetitionType) = Unit
        override fun resetChart() = Unit
        override fun refreshChart() = Unit
        override fun clearChart() = Unit
    }

    @Test
    fun periodTapSwitchesTheChartAndTheFqEntryOpensItsDialog() {
        // Both canned transports are installed before the fragment exists, so its first requests
        // already go to them.
        CannedHttp.install()
        CannedHttp2.answer("{}")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chart = BaseChartFragment.newInstance(CategoryInfo().apply {
            setMarketCode("sh", "600519"); exchange = "SHA"; type = 0; name = "Moutai"
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chart).commit()
        // The permission provider and switch listener are set after commit but before
        // executePendingTransactions, so both are in place when the fragment is created and builds
        // its views.
        chart.setPermissionProvider(ChartPermissionChecker(chart, false))
        chart.setSwitchListener(settings)
        activity.supportFragmentManager.executePendingTransactions()
        // Three idle passes let work posted during setup run, along with the work that this work
        // posts in turn.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        val tabs = chart.lineTypeTab
        assertEquals(LineType.avg, chart.lineType)
        assertTrue(tabs.findViewById<LineTypeTab>(R.id.tv_AVG).isSelected)
        assertEquals("日K", tabs.findViewById<LineTypeTab>(R.id.tv_1d).titleText.text.toString())

        tabs.findViewById<LineTypeTab>(R.id.tv_1d).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LineType.k1d, chart.lineType)
        assertTrue(tabs.findViewById<LineTypeTab>(R.id.tv_1d).isSelected)
        assertTrue(chart.landLineTypeTab.findViewById<LineTypeTab>(R.id.tv_1d).isSelected)

        val fqEntry = tabs.findViewById<View>(R.id.fl_fq_setting_l)
        assertEquals(View.VISIBLE, fqEntry.visibility)
        fqEntry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chart.childFragmentManager.findFragmentByTag("fqBottomDialogFragment") is FqBottomDialogFragment)
    }
}
