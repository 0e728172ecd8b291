package com.soltetec.newstar.module.headline.specialtopic

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.quote.state.RecommendSupportEvent
import com.sina.ggt.httpprovider.data.RecommendAttr
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nortevio.appframework.widget.ProgressContent
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** A column's article list (ColumnDetailFragment) follows likes made on other screens (RecommendSupportEvent). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class ColumnDetailFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/columndetail"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh list. It stays
     * empty unless a subscriber throws during the post.
     */
    private val failures = mutableListOf<Throwable>()

    /**
     * EventBus posts a SubscriberExceptionEvent when a subscriber throws. This handler turns that
     * event into data the test can assert on.
     */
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

        // The test registers only after the first page is in, so it collects only exceptions from
        // the like below. It unregisters in finally so the default bus does not keep this
        // instance.
        EventBus.getDefault().register(this)
        try {
            // c9 matches neither the article's circleNewsId c1 nor its newsId n1.
            EventBus.getDefault().post(RecommendSupportEvent("c9", true))
        } finally {
            EventBus.getDefault().unregister(this)
        }

        assertEquals(emptyList<Throwable>(), failures)
        // The count is unchanged from the 3 set above; praisesCount is a Long, hence 3L.
        assertEquals(3L, article.praisesCount)
    }

    /** A column whose news page answers with no data ({"code":1}) shows the list's empty view, not an error. */
    @Test
    fun aNewsPageWithNoDataShowsTheEmptyView() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val column = ColumnDetailFragment.newInstance("col2", "test", false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, column).commitNow()
        column.userVisibleHint = true   // the column's tab is shown: its first page is asked for
        val page = column.requireView().findViewById<ProgressContent>(R.id.pc)
        val list = column.requireView().findViewById<RecyclerView>(R.id.recycler_view_23)
        val emptyView = (list.adapter as BaseQuickAdapter<*, *>).emptyView
        // A null view counts as not shown.
        fun shown(view: View?) = view?.visibility == View.VISIBLE
        // Either view ends the wait, so both outcomes finish, and the asserts below tell them
        // apart.
        JobScreens.until("the first page's answer") { shown(emptyView) || shown(page.errorView) }

        // The empty view belongs to the adapter, inside the list, so it can only be seen while the
        // page shows its content.
        assertTrue("the list shows its error view instead of its empty view", page.isShowingContent)
        assertTrue("the list's empty view is not shown", shown(emptyView))
    }
}
