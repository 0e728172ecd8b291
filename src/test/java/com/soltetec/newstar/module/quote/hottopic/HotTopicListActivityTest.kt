/*
 * Runs the hot-topic screens end to end against answers served from the market resource folder.
 * That service is started once for the class and stopped after it. The single test walks one path
 * in order: open the link, wait for the list, tap a topic, wait for its page, then tap the member
 * tab. Each step works on the screen the step before it returned, so the list must have loaded
 * before it can be tapped.
 */
package com.soltetec.newstar.module.quote.hottopic

import androidx.viewpager.widget.ViewPager
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The /foucsHotTopic link lists the hot topics with their drivers and leading stocks; a topic opens its page,
 * which shows its rise/fall counts and news, and its 概念股 tab the member stocks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class HotTopicListActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun topicListLeadsToTheTopicsMembers() {
        val list = JobScreens.link("foucsHotTopic")
        val topics = JobScreens.await(list, "商业航天", "消费电子")
        JobScreens.shot(list, "hot-topics")
        // indexOf finds the topic's name, and drop/take keep that text and the four after it:
        // name, driver, score 92, change +3.42% and leading stock 星河科技. The await above makes sure
        // the name is present, since drop(-1) would throw.
        assertEquals(listOf("商业航天", "驱动事件：新一代运载火箭首飞成功", "92", "+3.42%", "星河科技"),
            topics.drop(topics.indexOf("商业航天")).take(5))

        val topic = JobScreens.tap(list, "商业航天")
        val shown = JobScreens.await(topic, "天穹航电")
        JobScreens.shot(topic, "hot-topic")
        // The topic page repeats the list row's score 92 and change +3.42% right after the name.
        assertEquals(listOf("商业航天", "92", "+3.42%"), shown.take(3))
        assertTrue(shown.toString(), shown.contains("运载火箭首飞成功，商业航天进入新阶段"))

        // the 概念股 tab (its title from hot_topic_detail_tab_titles) shows the constituents
        JobScreens.tap(topic, "概念股")
        // Index 1 is the pager's second page, so tapping the tab by its title text moved the
        // pager.
        assertEquals(1, topic.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val stocks = JobScreens.texts(topic)
        // Nine texts cover the first member row (name, code, price, change, 查看) and the first four
        // texts of the next row.
        assertEquals(listOf("星河科技", "600123", "11.73", "+5.20%", "查看", "天穹航电", "600789", "20.71", "+1.63%"),
            stocks.drop(stocks.indexOf("星河科技")).take(9))
    }
}
