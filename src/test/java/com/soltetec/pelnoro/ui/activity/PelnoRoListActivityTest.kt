package com.soltetec.pelnoro.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.liveroom.R
import com.soltetec.pelnoro.ui.fragment.VideoListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The video centre from its deep link (`ytx://…/virtual_human_video_center?columnCode=C1`) against the shared
 * data: the column's videos are listed (news/video/list), and tapping one opens the play page with the column's videos;
 * the search lists the videos for a keyword, and one is collected.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PelnoRoListActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun videoCentreListsTheColumnAndPlaysOne() {
        // ARouter initialises once per class loader, so it may still hold an earlier test's application: point it at this one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        val list = JobScreens.link("virtual_human_video_center?columnCode=C1") as PelnoRoListActivity
        // the column tabs come with the stand-in's answer, in real time
        JobScreens.until("the column's videos") { "远航电子：电子板块怎么看" in JobScreens.texts(list) }
        val videos = list.supportFragmentManager.fragments.first { it is VideoListFragment && it.isVisible }
            .requireView().findViewById<RecyclerView>(R.id.rvMicro)
        assertEquals(listOf("三分钟看懂星河科技的订单", "远航电子：电子板块怎么看", "- 没有更多了 -"), JobScreens.texts(videos).filterNot { it[0].isDigit() }.distinct())
        // the column tabs read on the page's light ground: the open column dark, the others grey (were white)
        JobScreens.shot(list, "video-centre")
        val tabs = list.findViewById<ViewGroup>(R.id.slTitle).getChildAt(0) as ViewGroup
        val colours = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_tab_title) }
            .associate { it.text.toString() to it.currentTextColor }
        assertEquals(mapOf("推荐" to 0xFF333333.toInt(), "大咖说" to 0xFF999999.toInt()), colours)

        videos.getChildAt(0).performClick()
        val play = JobScreens.open(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()) as PelnoRoPlayActivity
        JobScreens.until("the videos to play") { (play.findViewById<RecyclerView>(R.id.rvMicroPlay).adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        assertEquals(2, (play.findViewById<RecyclerView>(R.id.rvMicroPlay).adapter as BaseQuickAdapter<*, *>).data.size)

        // the search (title bar's right icon): a keyword lists the back end's videos; a signed-in user collects one (collect/save)
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u1" }, false)
        list.findViewById<View>(com.nortevio.uiframework.R.id.iv_title_right).performClick()
        val search = JobScreens.open(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()) as PelnoRoSearchActivity
        search.findViewById<EditText>(R.id.etSearch).setText("星河")
        val results = search.findViewById<RecyclerView>(R.id.rvMicro)
        JobScreens.until("the search's videos") { "星河科技年报速读" in JobScreens.texts(results) }
        assertEquals(listOf("推荐", "三分钟看懂星河科技的订单", "大咖说", "星河科技年报速读", "- 没有更多了 -"), JobScreens.texts(results).filterNot { it[0].isDigit() })
        results.getChildAt(0).findViewById<View>(R.id.cv_collect).performClick()
        JobScreens.until("the collected mark") { "已收藏" in JobScreens.texts(results) }
        assertEquals(listOf("已收藏", "推荐", "三分钟看懂星河科技的订单", "大咖说", "星河科技年报速读", "- 没有更多了 -"), JobScreens.texts(results).filterNot { it[0].isDigit() })
        UserHelper.getUserHelper().logout()   // later tests in this sandbox start signed out
    }
}
