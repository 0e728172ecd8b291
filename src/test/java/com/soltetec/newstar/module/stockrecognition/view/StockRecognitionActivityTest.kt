package com.soltetec.newstar.module.stockrecognition.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import app.market.MarketCodeRepository
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.search.SearchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Stock recognition from the search page's camera icon: the recognition page opens its album (the system picker,
 * answered here with a screenshot, storage access granted earlier), sends the image to img_search (the HTTP stand-in's
 * data: two stocks and one without a name) and lists the two named stocks of the app's market code list, ticked; a tap
 * on a row, or on its checkbox, unticks or ticks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class StockRecognitionActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before
    fun freshServices() {
        JupiterApplication.instance.initServices()   // fetches the market code list, among others
    }

    @Test
    fun albumImageListsTheRecognisedStocks() {
        val app = RuntimeEnvironment.getApplication()
        JobScreens.until("the market code list") { MarketCodeRepository.isInMarketCodeList("sh600123") }
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntentWithSource(app, true, "stock_detail_page")).setup().get()
        search.titleBar.imageView.performClick()
        val page = Robolectric.buildActivity(StockRecognitionActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page.findViewById<View>(R.id.tv_content).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val image = File(app.cacheDir, "screenshot.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        val shown = JobScreens.await(page, "导入(2)")
        assertEquals(shown.toString(), listOf("全选", "600123.SH", "星河科技", "000456.SZ", "远航电子", "共识别出2只股票，若识别有误，请点击", "重新识别", "重新上传", "导入(2)"),
            shown.filter { it != "反馈" })

        val list = page.supportFragmentManager.fragments.filterIsInstance<RecognitionResultFragment>().single().binding.recyclerView
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.last { "远航电子" in JobScreens.texts(it) }
        row().performClick()
        assertEquals("导入(1)", JobScreens.await(page, "导入(1)").last { it.startsWith("导入") })
        row().findViewById<View>(R.id.cb_select).performClick()
        assertEquals("导入(2)", JobScreens.await(page, "导入(2)").last { it.startsWith("导入") })
    }
}
