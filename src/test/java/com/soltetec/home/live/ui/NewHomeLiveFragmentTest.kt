package com.soltetec.home.live.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.PopularLiveRoomActivity
import com.soltetec.newstar.liveroom.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The home tab's live cards (NewHomeLiveFragment): the rooms of live/gw/valid/roomList that are live or
 * reserved show as cards once the jfzg_zbj_zbrk switch is on, and tapping the live room's card opens that room.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class NewHomeLiveFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private fun find(fm: FragmentManager): Fragment? =
        fm.fragments.firstNotNullOfOrNull { it as? NewHomeLiveFragment ?: if (it.isAdded) find(it.childFragmentManager) else null }

    @Test
    fun liveCardsShowTheRoomsAndOpenOne() {
        val main = JobScreens.main()
        JobScreens.until("the live cards") { "早盘热点" in JobScreens.texts(main) }
        val cards = (find(main.supportFragmentManager) as NewHomeLiveFragment).viewBinding.banner
        cards.requestLayout()
        JobScreens.idle()
        val pages = ((cards.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        // the gallery shows both rooms; it turns on its own, so which one is in the middle depends on the time
        val shown = pages.map { it.text(R.id.tvPeriodName) + " " + it.text(R.id.tvStatus) }
        assertEquals(setOf("午间复盘：电子板块 去预约", "早盘热点 直播中"), shown.toSet())

        pages[shown.indexOf("早盘热点 直播中")].performClick()
        val room = shadowOf(main).nextStartedActivity
        assertEquals(PopularLiveRoomActivity::class.java.name, room.component?.className)
        assertEquals("R1", room.getParcelableExtra<LiveRoomInfo>("liveInfo")?.roomNo)
    }
}
