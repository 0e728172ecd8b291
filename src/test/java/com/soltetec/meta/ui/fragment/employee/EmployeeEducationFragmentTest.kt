/*
 * Parses an AI answer for the company_employee_education intent with Gson, hosts the education
 * card in a bare FragmentActivity and checks its legend once the main looper is idle. The data
 * goes from the parsed ZalriTiaChat through EmployeeEducationFragment.newInstance into the legend
 * list.
 */
package com.soltetec.meta.ui.fragment.employee

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI answer's 员工学历构成 card (company_employee_education): a pie of the education distribution with its legend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class EmployeeEducationFragmentTest {

    /** A distribution of more entries (11) than the palette has colours (10) shows, with a legend row for each. */
    @Test
    fun moreEducationLevelsThanColoursAreAllShown() {
        JupiterApplication.instance.initServices()
        // Eleven entries, typeName 学历1 to 学历11 with typeCode 1 to 11, each at 9.09 percent, so the
        // shares add up to about 100 (11 × 9.09 = 99.99).
        val levels = (1..11).joinToString(",") { """{"ratioInSum":9.09,"typeName":"学历$it","typeCode":"$it"}""" }
        val answer = Gson().fromJson("""{"intent":"company_employee_education","extend":{"educationDistribution":[$levels]}}""",
            ZalriTiaChat::class.java)
        val card = EmployeeEducationFragment.newInstance(CategoryInfo().apply { setMarketCode("sh", "600123") }, answer)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the card at once, so its view exists before the looper is idled.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        JobScreens.idle()

        val legend = card.requireView().findViewById<RecyclerView>(R.id.recyclerViewLegend)
        assertEquals(11, legend.adapter!!.itemCount)
        // Rows are indexed from 0, so child 10 is the eleventh entry, the first past the ten
        // colours; getChildAt sees only laid-out rows, so this row must fit on the screen the
        // qualifiers set. It shows the name and the share with a percent sign.
        assertEquals(listOf("学历11", "9.09%"), JobScreens.texts(legend.getChildAt(10)))
    }
}
