/*
 * Parses one chat answer that holds a year and a quarter profit report, adds each profit card to a
 * bare FragmentActivity under the tag "card", recreates the activity and reads the restored card's
 * table title and row count. Both cards go through titleAndRowsAfterRecreation, and the card it
 * reads is the one the FragmentManager restored, not the instance passed in.
 */
package com.soltetec.meta.ui.fragment.financialanalysis

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profit cards of a financial answer (year and quarter report) keep their title and rows when the system
 * recreates them, e.g. after a rotation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class FinancialProfitFragmentTest {

    /**
     * Three figures per report (revenue, net profit, net profit to parent owners) are expected as
     * three rows; report_year and report_name make up the title, where 一季度 is shown as 第一季度.
     */
    private fun profit(report: String) = """{"report_year": "2023", "report_name": "$report", "noData": false, "data": {
        "operatingRevenue": {"current": 1.2E9}, "netProfit": {"current": 3.4E8}, "npParentCompanyOwners": {"current": 3.1E8}}}"""
    private val chat = Gson().fromJson("""{"extend": {"year_profit": ${profit("年报")}, "quarter_profit": ${profit("一季度")}}}""", ZalriTiaChat::class.java)
    /**
     * The name and the code 600123 make the title prefix 星河科技(600123).
     */
    private val category = CategoryInfo().apply { name = "星河科技"; setMarketCode("sh", "600123") }

    /** Shows the card, recreates its activity and gives the restored card's title and row count. */
    private fun titleAndRowsAfterRecreation(card: Fragment): Pair<String, Int> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, card, "card").commitNow()
        // recreate destroys the activity and builds a new one, so the card has to bring back its
        // data from saved state; idling the looper lets the restored view be built.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up by tag, as recreation makes a new fragment instance and the card argument no
        // longer holds the shown view.
        val view = controller.get().supportFragmentManager.findFragmentByTag("card")!!.requireView()
        return view.findViewById<TextView>(R.id.textTableTitle).text.toString() to
            view.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount
    }

    @Test
    fun profitCardsKeepTheirDataWhenRecreated() {
        assertEquals("星河科技(600123)2023年年报" to 3,
            titleAndRowsAfterRecreation(FinancialYearProfitFragment.create(category, chat)))
        assertEquals("星河科技(600123)2023年第一季度" to 3,
            titleAndRowsAfterRecreation(FinancialQuarterProfitFragment.newInstance(category, chat)))
    }
}
