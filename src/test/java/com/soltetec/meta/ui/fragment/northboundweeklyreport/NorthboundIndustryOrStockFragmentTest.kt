/*
 * Builds a chat answer whose extend.add list holds two industry rows, hosts
 * NorthboundIndustryOrStockFragment for 上证指数 under the tag "card", recreates the activity and
 * reads the restored card's title and row count. For the intent
 * industry_northbound_holding_increase the title expected is 板块本周北向增持, and the row count follows
 * the two entries.
 */
package com.soltetec.meta.ui.fragment.northboundweeklyreport

import android.os.Looper
import android.widget.TextView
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

/** The northbound weekly report's industry/stock table card of a chat answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class NorthboundIndustryOrStockFragmentTest {

    /** The system recreates the card (e.g. after a rotation): it keeps its title and its rows. */
    @Test
    fun industryCardKeepsItsTitleAndRowsWhenRecreated() {
        // Two entries under extend.add, so the table is expected to show two rows.
        val chat = Gson().fromJson("""{"extend": {"add": [
            {"IndustryName": "半导体", "Count": 1.2E9, "Increase": 3.4E7, "WoW": 0.05},
            {"IndustryName": "银行", "Count": 8.1E8, "Increase": 1.1E7, "WoW": 0.02}]}}""", ZalriTiaChat::class.java)
        // Unlike the profit cards, the expected title here holds neither the name nor the code of
        // this category.
        val category = CategoryInfo().apply { name = "上证指数"; setMarketCode("sh", "000001") }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content,
            NorthboundIndustryOrStockFragment.newInstance(category, chat, "industry_northbound_holding_increase"), "card").commitNow()
        // Recreation replaces the fragment instance, so the title and rows have to come back from
        // what the card saved; idling the main looper lets the new view be built.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Fetched by tag, since the instance given to add is not the one shown after recreation.
        val view = controller.get().supportFragmentManager.findFragmentByTag("card")!!.requireView()
        assertEquals("板块本周北向增持" to 2, view.findViewById<TextView>(R.id.textTableTitle).text.toString() to
            view.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
