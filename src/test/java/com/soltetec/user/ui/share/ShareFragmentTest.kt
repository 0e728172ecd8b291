/*
 * Shows ShareFragment on a bare FragmentActivity, taps the tv_wechat target and checks what the
 * tap writes into the caller's objects. The main looper is idled after showing and after tapping,
 * because adding and dismissing the fragment are queued there.
 */
package com.soltetec.user.ui.share

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.soltetec.base.webview.data.Share
import com.soltetec.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Share to WeChat: the app's share sheet. Tapping WeChat (storage permission granted) tags a "daily" link with
 * pageShare=wechat, records the share type and closes the sheet as the share starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareFragmentTest {

    /**
     * Runs all queued main-looper tasks; isAdded is only reliable after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun wechatTapTagsDailyLinkTracksTypeAndClosesSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val share = Share("今日复盘", "内容", "https://h5.example/daily/report?id=7")
        // The map is handed to the sheet and written in place. The test reads share_type back from
        // this same instance.
        val trackMap = hashMapOf<String, Any>("page_title" to "daily")

        val sheet = ShareFragment.showShareDialogWithTrack(activity.supportFragmentManager, share, trackMap, null, null)
        idle()
        assertTrue(sheet.isAdded)
        // The preview stays hidden when the sheet is shown this way.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.share_preview).visibility)

        sheet.requireView().findViewById<View>(R.id.tv_wechat).performClick()
        idle()

        // The Share object itself is changed. pageShare=wechat is joined with & because the url
        // already carries id=7.
        assertEquals("https://h5.example/daily/report?id=7&pageShare=wechat", share.url)
        assertEquals("wechat_friends", trackMap["share_type"])
        // Starting the share dismisses the sheet, so it is no longer added once the looper has
        // idled.
        assertFalse(sheet.isAdded)
    }
}
