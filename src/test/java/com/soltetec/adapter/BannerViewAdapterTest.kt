package com.soltetec.adapter

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belromex.view.SwipeLoopViewPager
import com.soltetec.base.banner.data.BannerData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The banner pager's adapter (as CommonBannerView drives it): auto-play may start before the banners arrive (on
 * attach); once they are set and auto-play is asked for again, the pager turns to the next banner after the interval.
 * The pages here are plain image/overlay/title views built in code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerViewAdapterTest {

    @Test
    fun bannersSetAfterAnEmptyAutoPlayTickStillRotate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = SwipeLoopViewPager(activity).also { activity.setContentView(it) }
        val adapter = Pages(pager).apply { setPageType("home") }
        pager.adapter = adapter
        adapter.startAutoPlay()
        // the first tick comes while there are no banners yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        adapter.setData(listOf("a", "b", "c").map { BannerData().apply { title = it } })
        adapter.startAutoPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertEquals(1, pager.currentItem)
    }

    private class Pages(pager: ViewPager) : BannerViewAdapter(pager) {
        override fun getImageId() = 1
        override fun getOverlayId() = 2
        override fun getTitleId() = 3
        override fun getLayoutResId() = 0

        override fun obtainView(container: ViewGroup, position: Int): View = FrameLayout(container.context).apply {
            addView(ImageView(context).apply { id = 1 })
            addView(ImageView(context).apply { id = 2 })
            addView(TextView(context).apply { id = 3 })
        }
    }
}
