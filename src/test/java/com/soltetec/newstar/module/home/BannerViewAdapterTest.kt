package com.soltetec.newstar.module.home

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.nortevio.loop.viewpager.LoopViewPager
import com.sina.ggt.httpprovider.data.BannerData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The banner pager's adapter, as the god-eye page sets it up: auto-play may start before the banners arrive; once they
 * are set and auto-play is asked for again, the pager shows them and turns to the next banner after five seconds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerViewAdapterTest {

    @Test
    fun bannersSetAfterAnEmptyAutoPlayTickStillRotate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = LoopViewPager(activity).also { activity.setContentView(it) }
        val adapter = BannerViewAdapter(pager).apply { setPageType("god_eye") }
        pager.adapter = adapter
        adapter.startAutoPlay()
        // the first tick comes while there are no banners yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        adapter.setBanners(listOf("a", "b", "c").map { BannerData().apply { title = it } })
        adapter.startAutoPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertEquals(1, pager.currentItem)
    }
}
