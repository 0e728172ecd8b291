package com.soltetec.user.provider

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.base.webview.data.Share
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.module.home.realtime.RealTimeListActivity
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.MeTabRun
import com.soltetec.user.ui.share.SharePreviewImageDialog
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Share poster: on the flash-news page the home tab's 更多 opens (rjhy-news cls/news/flash), a row's share button
 * makes a poster of the flash through the share service, saves it as an image and previews it; 微信 hands the image
 * to the share SDK (its stand-in never reports success).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class ShareRouterServiceImplTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File(MeTabRun.DATA))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun flashNewsPosterIsPreviewedAndSavedForWeChat() {
        val main = MeTabRun.start()
        // Both storage permissions are granted before anything is shared, so the poster can be
        // written without the test having to answer a permission request.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // In Robolectric this start only records an intent on main; MeTabRun.opened builds the
        // activity from that intent.
        RealTimeListActivity.start(main, "main_page")
        val flash = MeTabRun.opened(main) as FragmentActivity
        // The first RecyclerView found depth-first in the page's views is taken as the flash list.
        val rows = MeTabRun.find(flash.window.decorView, RecyclerView::class.java)!!
        rows.getChildAt(0).findViewById<android.view.View>(R.id.iv_share).performClick()
        MeTabRun.idle()

        // The dialog is searched for among the child fragments of the activity's fragments, not in
        // the activity's own manager, and exactly one must be found.
        val preview = flash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SharePreviewImageDialog>().single()
        val poster = MeTabRun.texts(preview.requireView())
        assertTrue(poster, poster.contains("【星河科技午后拉升】星河科技(600123)午后快速拉升，现涨5.20%。"))
        // The Share is read from the dialog's private share field by reflection; length > 0 also
        // fails when the file is missing, since File.length returns 0 then.
        val image = File(ReflectionHelpers.getField<Share>(preview, "share").imagePath)
        assertTrue(image.path, image.length() > 0)

        preview.requireView().findViewById<android.view.View>(com.soltetec.user.R.id.rl_wechat_share).performClick()
        MeTabRun.idle()
        // Either state is accepted: the dialog may still be mid-removal or already detached after
        // the idle.
        assertTrue(preview.isRemoving || !preview.isAdded)
    }
}
