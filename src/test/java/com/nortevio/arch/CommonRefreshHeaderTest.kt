/*
 * Drives the app's refresh header and load-more footer inside a SmartRefreshLayout in a
 * Robolectric activity, and checks the texts they show at each stage. Each test builds the layout
 * with refreshLayout and attaches a header or footer. It then triggers autoRefresh or autoLoadMore
 * and runs the main looper with idle, so the layout's state changes and delayed steps finish
 * before the assertions.
 */
package com.nortevio.arch

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.soltetec.meta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The app's own refresh header and load-more footer inside the SmartRefreshLayout stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonRefreshHeaderTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own set-up activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun refreshLayout(): SmartRefreshLayout {
        val layout = SmartRefreshLayout(activity)
        layout.setRefreshContent(TextView(activity))
        // A concrete size lets the layout be measured and laid out before a header or footer is
        // added.
        activity.setContentView(layout, ViewGroup.LayoutParams(1080, 1920))
        idle()
        return layout
    }

    /**
     * Runs queued main-looper work three times over, each time for up to two seconds of simulated
     * time, so delayed steps that post further delayed steps also get to run.
     */
    private fun idle() = repeat(3) { ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS) }

    @Test
    fun refreshReachesListenerAndFinishRefreshEndsIt() {
        val layout = refreshLayout()
        val header = CommonRefreshHeader(activity, null)
        layout.setRefreshHeader(header)
        idle()
        val loadingText = header.findViewById<TextView>(R.id.loading_text)
        val seen = mutableListOf<String>()
        // The listener records the header text at the moment refresh starts, then sets the success
        // text and finishes at once, so after idle the layout is back in None.
        layout.setOnRefreshListener { refresh ->
            seen += loadingText.text.toString()
            header.setRefreshSuccessfulText(3)
            refresh.finishRefresh()
        }

        assertTrue(layout.autoRefresh())
        idle()
        assertEquals(listOf("正在刷新"), seen)              // the header's PullDownToRefresh text, seen by the listener
        assertFalse(layout.isRefreshing)
        assertEquals(RefreshState.None, layout.state)
        assertEquals("刷新成功，已更新", loadingText.text.toString())
    }

    @Test
    fun footerShowsEndTextWhenNoMoreData() {
        val layout = refreshLayout()
        val footer = CommonLoadMoreFooter(activity, null, 0)
        layout.setRefreshFooter(footer)
        layout.setOnLoadMoreListener { it.finishLoadMoreWithNoMoreData() }
        idle()

        assertTrue(layout.autoLoadMore())
        idle()
        assertEquals("已经到底啦", footer.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.GONE, footer.findViewById<View>(R.id.footer_loading_svga).visibility)
        assertEquals(RefreshState.None, layout.state)
    }
}
