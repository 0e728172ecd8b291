package com.soltetec.user.ui.history

import android.view.View
import android.widget.TextView
import app.share3.UserHelper
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.user.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * Diagnosis records from the `/user_diagnosis_record` link, signed in: the 诊股情报 rows show each stock's
 * change since its first and its latest diagnosis, the figures whole inside the row.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class DiagnosisRecordDetailActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun recordRowsShowTheChangeSinceEachDiagnosis() {
        JupiterApplication.instance.initServices()
        // The saved user carries a token, so the page opens signed in rather than at a login gate.
        UserHelper.getUserHelper().saveUser(User().apply { token = "tk-1"; username = "u1" }, true)
        val page = JobScreens.link("user_diagnosis_record")
        // Waits until both percentages are on screen; the returned list holds the screen's texts
        // in order, which is why it is indexed from the stock name below.
        val shown = JobScreens.await(page, "+10.18%", "+2.83%")
        val row = shown.indexOf("星河科技")
        // The eight texts starting four after the name are, in order, the first diagnosis label
        // and date, its change label and value, then the latest diagnosis label, date and change,
        // and the change label.
        assertEquals(listOf("首次诊股：", "2026-12-01", "至今涨跌：", "+10.18%", "最近诊股：", "2026-12-15", "+2.83%", "至今涨跌："),
            shown.subList(row + 4, row + 12))
        val last = page.findViewById<TextView>(R.id.tvLastRange)
        val card = last.parent as View
        // The change's right edge must not pass the card's inner right edge (width minus right
        // padding); if the figure is cut off, the message shows its text and both positions.
        assertTrue("${last.text} ends at ${last.right} of ${card.width}", last.right <= card.width - card.paddingRight)
    }
}
