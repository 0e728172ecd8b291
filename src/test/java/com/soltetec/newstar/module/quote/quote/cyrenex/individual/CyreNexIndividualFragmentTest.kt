package com.soltetec.newstar.module.quote.quote.cyrenex.individual

import com.sina.ggt.httpprovider.data.cyrenex.CyreNexUpdateTime
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The north-bound stock ranking: its subtitle shows when the list of the shown period was updated. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class CyreNexIndividualFragmentTest {

    /** On the first (one-day) page, the 5-day list's later update time does not replace the one-day time. */
    @Test
    fun theSubtitleShowsTheTimeOfTheShownPeriod() {
        CannedHttp.install()
        val ranking = Robolectric.buildActivity(CyreNexIndividualActivity::class.java).setup().get()
        JobScreens.idle()

        EventBus.getDefault().post(CyreNexUpdateTime("12-15 15:00", type = 1))
        EventBus.getDefault().post(CyreNexUpdateTime("12-14 15:00", type = 5))

        val page = ranking.supportFragmentManager.fragments.filterIsInstance<CyreNexIndividualFragment>().single()
        assertEquals("12-15 15:00更新", page.binding.titleBar.tvSmallTitleCenter.text.toString())
    }
}
