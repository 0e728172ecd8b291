package com.soltetec.newstar.module.headline.specialtopic

import androidx.fragment.app.FragmentActivity
import app.quote.state.RecommendSupportEvent
import com.sina.ggt.httpprovider.data.RecommendAttr
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A column's article list (ColumnDetailFragment) follows likes made on other screens (RecommendSupportEvent). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class ColumnDetailFragmentTest {

    private val failures = mutableListOf<Throwable>()

    @Subscribe
    fun onSubscriberException(event: SubscriberExceptionEvent) {
        failures += event.throwable
    }

    /** A like for an article that is not in the list, while the load-more footer shows, leaves the list as it is. */
    @Test
    fun aLikeForAnArticleNotInTheListLeavesTheListUntouched() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val column = ColumnDetailFragment.newInstance("col1", "test", false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, column).commitNow()
        val article = RecommendInfo().apply {
            newsId = "n1"; title = "早盘解读"; praisesCount = 3
            attribute = RecommendAttr().apply { dataType = "3"; circleNewsId = "c1" }
        }
        column.refreshNews(mutableListOf(SpecialTopicMultipleItem(article)))   // the first page arrives; the load-more footer follows it

        EventBus.getDefault().register(this)
        try {
            EventBus.getDefault().post(RecommendSupportEvent("c9", true))
        } finally {
            EventBus.getDefault().unregister(this)
        }

        assertEquals(emptyList<Throwable>(), failures)
        assertEquals(3L, article.praisesCount)
    }
}
