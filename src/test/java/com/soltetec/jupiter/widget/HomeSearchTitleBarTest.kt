package com.soltetec.jupiter.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.soltetec.jupiter.JobScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Home tab: the title bar of MainFragment takes each search-hint answer (the tab asks for them on create and
 * again when its view is made); every answer reaches the marquee, the later one replacing the earlier.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSearchTitleBarTest {

    @Test
    fun everySearchHintAnswerReachesTheMarquee() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val bar = HomeSearchTitleBar(context, null)

        bar.setData(listOf("Moutai", "PingAn"))
        bar.setData(listOf("BYD"))
        // laid out as the Home tab's title row lays it out (32dp tall)
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(32, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 300, 32)

        val marquee = bar.getMarqueeView()!!
        assertEquals(View.VISIBLE, marquee.visibility)
        assertEquals(listOf("BYD"), JobScreens.texts(marquee))
    }
}
