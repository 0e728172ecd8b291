package com.soltetec.newstar.module.peldatec

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.store.MarketTradeStore
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.databinding.ViewCalendarTitleBinding
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The date title bar (CalendarHeadTitleView) steps through the stored trade-day list with its arrows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class CalendarHeadTitleViewTest {

    /** When the shown day is not a trade day in the list, tapping the next-day arrow does nothing instead of crashing. */
    @Test
    fun tappingNextDayOnADayOutsideTheTradeListChangesNothing() {
        JupiterApplication.instance.initServices()
        MarketTradeStore.saveTradeList(listOf(1765728000000L, 1765814400000L, 1765900800000L))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val title = CalendarHeadTitleView(host, null)
        host.setContentView(title)
        val changes = mutableListOf<Long>()
        title.setTimeChangeCallback(object : CalendarHeadTitleView.TimeChangeCallback {
            override fun onTimeChanged(time: Long) { changes += time }
        })
        title.setCurrentData(1765641600000L)   // a day before the list, e.g. a weekend

        val nextDay = ViewCalendarTitleBinding.bind(title.getChildAt(0)).ivNextDay
        assertEquals(View.VISIBLE, nextDay.visibility)
        nextDay.performClick()

        assertEquals(emptyList<Long>(), changes)
    }
}
