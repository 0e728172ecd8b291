/*
 * Feeds one JSON answer to the HTTP layer and subscribes a TestSubscriber to the page request. It
 * then drains the main looper so results delivered there arrive before the checks. Last, it checks
 * the parsed topic fields and the page and size in the recorded request URL.
 */
package com.soltetec.newstar.module.quote.hottopic.model

import android.app.Application
import android.os.Looper
import com.sina.ggt.httpprovider.CannedHttp2
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.observers.TestSubscriber

/** The hot-topic list is requested by page and its topics, with their constituents, reach the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotTopicModelTest {

    @Test
    fun themeListIsRequestedByPageAndParsed() {
        // The returned value holds the requests made afterwards; single() below requires that
        // exactly one was sent.
        val requests = CannedHttp2.answer(
            """{"code":1,"data":[{"id":"t1","name":"人工智能","score":88,"event":"大模型发布","updown":0.032,
               "stocks":[{"symbol":"300033","name":"同花顺"}]}]}"""
        )
        val subscriber = TestSubscriber<Result<MutableList<HotTopicListInfo>>>()

        HotTopicModel().getThemeList(2, 10).subscribe(subscriber)
        // Idling the main looper lets an emission scheduled on it reach the subscriber; without
        // it, onNextEvents could still be empty.
        shadowOf(Looper.getMainLooper()).idle()

        subscriber.assertNoErrors()
        val topic = subscriber.onNextEvents.single().data.single()
        assertEquals("t1", topic.id)
        assertEquals("人工智能", topic.name)
        assertEquals(88, topic.score)
        // The tolerance is zero, so 0.032 in the JSON must parse to exactly 0.032f.
        assertEquals(0.032f, topic.updown, 0f)
        assertEquals(1, topic.stocks.size)
        val url = requests.single().url
        assertEquals("2", url.queryParameter("page"))
        // getThemeList(2, 10) maps its arguments in order to page=2 and pageSize=10.
        assertEquals("10", url.queryParameter("pageSize"))
    }
}
