package com.soltetec.pelnoro.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.liveroom.R
import com.soltetec.pelnoro.ui.adapter.VideoListAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The user's favourite videos (MyVideoListFragment): they page by the last row's sortTimestamp (my/collect/list, 20
 * a page), from the HTTP stand-in, which answers each time cursor from a data folder made here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MyVideoListFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        /** Videos 视频<from>..视频<to>, sortTimestamp 1000 - n; the page asked for with [time] (null: the first). */
        private fun page(time: Int?, from: Int, to: Int) =
            File(data.root, "http/app/rjhy-jupiter-business/api/jupiter/1/gw/my/collect/list${time?.let { "@time=$it" } ?: ""}.json")
                .apply { parentFile.mkdirs() }
                .writeText((from..to).joinToString(",", """{"code": 1, "data": [""", "]}") {
                    """{"newsId": "v$it", "title": "视频$it", "sortTimestamp": ${1000 - it}, "collectionStatus": 1}"""
                })

        @JvmStatic @BeforeClass
        fun startStandIns() {
            page(null, 1, 20)
            page(980, 21, 40)
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** After a second page has loaded, a refresh shows the first page again rather than a later one. */
    @Test
    fun aRefreshAfterLoadMoreShowsTheFirstPageAgain() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MyVideoListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvMicro)
        val rows = { (list.adapter as VideoListAdapter).data.map { it.title } }
        JobScreens.until("page 1") { rows().size == 20 }

        // the user scrolls to the end: videos 21–40 are added
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        JobScreens.until("page 2") { rows().size == 40 }

        // back at the top, the user pulls the list down to refresh it
        list.scrollToPosition(0)
        JobScreens.idle()
        (fragment.requireView() as SmartRefreshLayout).autoRefresh()
        JobScreens.eventually { assertEquals((1..20).map { "视频$it" }, rows()) }
    }
}
