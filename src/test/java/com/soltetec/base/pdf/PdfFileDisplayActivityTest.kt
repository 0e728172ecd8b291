package com.soltetec.base.pdf

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.config2.AppConfig
import app.config2.AppInfo
import com.sina.ggt.httpprovider.data.User
import com.soltetec.base.R
import download.DownloadFileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * PDF viewer: PdfFileDisplayActivity with a file already downloaded. Once the X5 core reports ready the loading
 * view goes, the file is handed to FileDisplayFragment under the file name as title; as the X5 reader can't open it
 * here, the fragment falls back to the QB file reader, and closing that reader closes the page. The title bar's right
 * icon hands the file to another app through a chooser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfFileDisplayActivityTest {

    @Test
    fun downloadedFileIsShownInTheFileFragmentAndClosingTheReaderClosesThePage() {
        val app = RuntimeEnvironment.getApplication()
        AppInfo.setConfig(object : AppConfig {                   // as the app's start does
            override val application: Application = app
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        val url = "https://static.example.com/reports/annual-2025.pdf"
        val cached = File(DownloadFileUtils.getFilePath(app, url))
        cached.parentFile!!.mkdirs()
        cached.writeText("%PDF-1.4")
        val intent = Intent(app, PdfFileDisplayActivity::class.java)
            .putExtra("fileUrl", url).putExtra("fileName", "annual-2025.pdf")

        val activity = Robolectric.buildActivity(PdfFileDisplayActivity::class.java, intent).setup().get()
        assertEquals("annual-2025.pdf", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_loading).visibility)
        val fragment = activity.supportFragmentManager.findFragmentByTag(FileDisplayFragment::class.java.name)
        assertNotNull(fragment)
        assertEquals(cached.path, fragment!!.requireArguments().getString("filePath"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRightIconHandsTheDownloadedFileToAChooser() {
        val app = RuntimeEnvironment.getApplication()
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = app
            override val user = User()
            override val deviceToken = ""
            override val appKey = "jupiter"
        }, false)
        val url = "https://static.example.com/reports/q3-2025.pdf"
        val cached = File(DownloadFileUtils.getFilePath(app, url))
        cached.parentFile!!.mkdirs()
        cached.writeText("%PDF-1.4 q3")
        val intent = Intent(app, PdfFileDisplayActivity::class.java)
            .putExtra("fileUrl", url).putExtra("fileName", "q3-2025.pdf")
        val activity = Robolectric.buildActivity(PdfFileDisplayActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val icon = activity.findViewById<View>(R.id.iv_title_right)
        assertTrue(icon.isShown)
        icon.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        val opened = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("%PDF-1.4 q3", app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())
    }
}
