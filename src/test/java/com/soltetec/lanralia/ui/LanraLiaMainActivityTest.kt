/*
 * Drives LanraLiaMainActivity in Robolectric against the StandIns server, which is started from
 * the market data directory. The test saves a user, builds the activity and waits for its
 * RecyclerView to hold a second row. It then books that row with its button and waits for the
 * button text to change. The companion starts StandIns once before the class and stops it after,
 * so every test shares one server. The looper is PAUSED, so queued work only runs inside the
 * JobScreens until and idle helpers, and views are read only after them.
 */
package com.soltetec.lanralia.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.liveroom.R
import liveroom.dialog.ReserveDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The big-live programme schedule (LanraLiaMainActivity; README: nothing in the tree opens it, so it is started
 * here as HomeLiveFragment would): the day's programmes come from the stand-in's data, and tapping 预约 on a
 * preview books it through bigMinlive/appointment: the row then reads 已预约 and the booking dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class LanraLiaMainActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun bookingAPreviewMarksItsRowBooked() {
        JupiterApplication.instance.initServices()
        // The user is saved before the activity is built, so the page starts with this user
        // already held by UserHelper.
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u-1" }, true)
        val page = Robolectric.buildActivity(LanraLiaMainActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The item count falls back to 0 while no adapter is set, so the wait keeps polling until
        // a second row exists.
        JobScreens.until("the previews") { (list.adapter?.itemCount ?: 0) > 1 }
        // With a paused looper, the scroll only takes effect after idle, and then position 1 has a
        // bound holder instead of null.
        list.scrollToPosition(1)
        JobScreens.idle()
        val preview = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("午后策略", preview.findViewById<TextView>(R.id.tvTitle).text.toString())
        val button = preview.findViewById<TextView>(R.id.tvBtn)
        assertEquals("预约", button.text.toString())

        button.performClick()
        // The holder is looked up again on every poll rather than reusing button, because
        // redrawing the row may rebind it. Any text other than 预约 ends the wait, and the next line
        // pins it to 已预约.
        JobScreens.until("the booking") { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvBtn).text.toString() != "预约" }
        assertEquals("已预约", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvBtn).text.toString())
        assertTrue(ShadowDialog.getLatestDialog() is ReserveDialog)
    }
}
