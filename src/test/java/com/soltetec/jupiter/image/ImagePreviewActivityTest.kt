/*
 * Builds ImagePreviewActivity from createIntent with three file URLs and index 2, checks the pager
 * position and page label, finds the PhotoViews in the pager, long-presses one to open savePopup,
 * then calls closeOrDismiss twice.
 */
package com.soltetec.jupiter.image

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.soltetec.common.data.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import uk.co.senab.photoview.PhotoView
import java.util.concurrent.TimeUnit

/**
 * Image viewer: ImagePreviewActivity opened on the third of three images shows that image in a PhotoView,
 * a long press offers saving; the photo-tap action (closeOrDismiss) first closes the offer, then the viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImagePreviewActivityTest {

    @Test
    fun opensOnTheChosenImageOffersSavingOnLongPressAndClosesOnTap() {
        val app = RuntimeEnvironment.getApplication()
        // These file paths are checked only by count and position here; the long press below needs
        // at least one PhotoView that has a drawable.
        val urls = arrayListOf("file:///none/a.jpg", "file:///none/b.jpg", "file:///none/c.jpg")
        // Index 2 is zero-based, so the label shows index + 1 over the count: 2 + 1 = 3 of 3.
        val intent = ImagePreviewActivity.createIntent(app, urls, 2, true)
        val activity = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(2, activity.viewPager.currentItem)
        assertEquals("3/3", activity.findViewById<TextView>(R.id.tv_page).text.toString())
        val photos = mutableListOf<PhotoView>()
        // Walks the view tree depth-first; the pager may hold pages beside the current one, so
        // several PhotoViews can be found.
        fun collect(v: View) { if (v is PhotoView) photos += v else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(activity.viewPager)
        assertTrue(photos.isNotEmpty())

        // PhotoView reports a long press from its touch handling (PhotoViewAttacher's gesture detector)
        val now = SystemClock.uptimeMillis()
        // first throws NoSuchElementException if no PhotoView has a drawable. Only ACTION_DOWN is
        // sent; advancing the looper by twice the long-press timeout lets the detector's pending
        // long press fire.
        photos.first { it.drawable != null }.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() * 2L, TimeUnit.MILLISECONDS)
        assertTrue(activity.savePopup.isShowing)
        // The first call only dismisses the popup and the activity keeps running; the second
        // finishes it.
        activity.closeOrDismiss()
        assertFalse(activity.savePopup.isShowing)
        assertFalse(activity.isFinishing)
        activity.closeOrDismiss()
        assertTrue(activity.isFinishing)
    }
}
