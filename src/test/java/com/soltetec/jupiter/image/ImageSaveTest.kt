/*
 * Starts StandIns once for the class on the market data directory, so the image URLs are answered
 * locally. saveFromPreview drives the chain from preview to long press, 保存图片, the explanation
 * dialog and the permission request, and returns the built permission activity; answer then
 * delivers a grant or a denial. The looper is paused, so posted work runs only when the test idles
 * it. Each test first drops PermissionManager's kept instance, because every test has its own
 * Application.
 */
package com.soltetec.jupiter.image

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.soltetec.common.data.R
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.provider.permission.PermissionManager
import com.soltetec.newstar.provider.permission.ShadowActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import uk.co.senab.photoview.PhotoView
import java.io.File
import java.time.Duration

/**
 * Image viewer and permission screens: the preview of two news images (stand-in files `news/chart-1.png`,
 * `news/chart-2.png`) offers saving on a long press; saving asks for the storage permission (the app's explanation
 * dialog, then the system request through the permission ShadowActivity). Granted, the image is written to the
 * gallery; refused, the denied-permission dialog offers the app's settings page.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class ImageSaveTest {

    companion object {
        /**
         * The relative path resolves against the test process's working directory.
         */
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /**
     * The Application Robolectric made for the current test, used for started-activity, permission
     * and content-resolver checks.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** PermissionManager keeps the first Application it met; each test has its own. */
    @Before
    fun freshPermissionManager() = ReflectionHelpers.setStaticField(PermissionManager::class.java, "instance", null)

    /** Opens the preview on the second image, long-presses it, taps 保存图片 and confirms; returns the permission screen. */
    private fun saveFromPreview(): ShadowActivity {
        // Index 1 opens the second of the two images, so the label reads 1 + 1 = 2 of 2.
        val urls = arrayListOf("https://img.appsite.example/news/chart-1.png", "https://img.appsite.example/news/chart-2.png")
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, ImagePreviewActivity.createIntent(app, urls, 1, true)).setup().get()
        val photos = mutableListOf<PhotoView>()
        fun collect(v: View) { if (v is PhotoView) photos += v else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(preview.viewPager)
        // The images load asynchronously; the wait ends once every PhotoView holds a
        // BitmapDrawable, and the assertion also requires exactly two PhotoViews, printing the
        // drawables on failure.
        JobScreens.until("both images") { photos.all { it.drawable is BitmapDrawable } }
        assertTrue(photos.map { it.drawable }.toString(), photos.size == 2 && photos.all { it.drawable is BitmapDrawable })
        assertEquals("2/2", preview.findViewById<TextView>(R.id.tv_page).text.toString())

        val now = SystemClock.uptimeMillis()
        // The last PhotoView shows the second image, the one opened; in paused mode idleFor
        // advances the clock past the long-press timeout so the long-press callback runs.
        photos.last().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L))
        // The popup's texts are compared in order: the save entry first, then cancel.
        assertEquals(listOf("保存图片", "取消"), JobScreens.texts(preview.savePopup.contentView))
        preview.savePopup.contentView.findViewById<View>(R.id.tv_save).performClick()
        JobScreens.idle()

        // single fails if the save click showed no DialogFragment or more than one.
        val explanation = preview.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(JobScreens.texts(explanation.requireView()).containsAll(listOf("权限申请", "存储空间/照片权限说明", "确认")))
        explanation.requireView().findViewById<View>(com.soltetec.widget.R.id.tvConfirm).performClick()
        JobScreens.idle()

        // nextStartedActivity takes the intent the confirm click started; building an activity
        // from it runs its permission request, which Robolectric records.
        val request = shadowOf(app).nextStartedActivity
        assertEquals(ShadowActivity::class.java.name, request.component?.className)
        val screen = Robolectric.buildActivity(ShadowActivity::class.java, request).setup().get()
        // Only the storage write permission is requested.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        return screen
    }

    /**
     * On a grant the permission is granted on the Application first, so later permission checks
     * see it; the result array has one entry per requested permission, each equal to result, and
     * the screen must finish either way.
     */
    private fun answer(screen: ShadowActivity, result: Int) {
        val request = shadowOf(screen).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aGrantedSaveWritesTheImageToTheGallery() {
        answer(saveFromPreview(), PackageManager.PERMISSION_GRANTED)
        // Saving completes asynchronously, so the toast is awaited before its text is checked.
        JobScreens.until("the toast") { ShadowToast.getLatestToast() != null }
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        // single fails unless exactly one row was inserted; its values name a PNG under Pictures.
        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }

    @Test
    fun aRefusedSaveOffersTheAppSettings() {
        answer(saveFromPreview(), PackageManager.PERMISSION_DENIED)
        // Idling runs the posted work that shows the denied-permission dialog.
        JobScreens.idle()
        val denied = ShadowDialog.getLatestDialog()
        assertTrue(denied.isShowing)
        denied.findViewById<View>(com.soltetec.newstar.rxpermission.R.id.permission_go_next).performClick()
        // The go-next button starts the app details settings screen for this package's id.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.soltetec.jupiter", settings.dataString)
        // A refusal inserts nothing into the media store.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }
}
