/*
 * Puts a child 2000 px wide into a strip 1000 px wide, binds the strip under the key "row" and
 * drags it 300 px towards its end. It then expects it to settle at scrollX 1000, the largest
 * offset (2000 − 1000). ScrollPositionStore is a process-wide singleton, so it is cleared after
 * each test to keep one test's positions out of the next.
 */
package com.soltetec.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.soltetec.jupiter.JobScreens
import norrolio.NorroLioManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scroll.ScrollPositionStore

/** A row's strip of columns, as the list adapters bind it: let go partway, it comes to rest at its start or its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h740dp-xxhdpi")
class OptiHorizontalScrollViewTest {

    @After
    fun clearStore() = ScrollPositionStore.getInstance().clear()

    @Test
    fun aStripDraggedPartwayTowardsItsEndRestsAtItsEnd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val strip = OptiHorizontalScrollView(activity).apply { addView(View(activity).apply { minimumWidth = 2000 }) }
        activity.setContentView(strip, ViewGroup.LayoutParams(1000, 100))
        NorroLioManager().bind("row", strip)
        JobScreens.idle()
        // A negative dx moves the finger left, scrolling towards the end. 300 px is under a third
        // of the 1000 px range, yet the strip still ends up at the end.
        JobScreens.finger(activity, strip, dx = -300)
        assertEquals(1000, strip.scrollX)
    }
}
