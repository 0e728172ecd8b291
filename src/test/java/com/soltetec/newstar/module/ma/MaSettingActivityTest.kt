package com.soltetec.newstar.module.ma

import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import app.ma.setting.loadMaSetting
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * MA settings, opened as the K-line chart's MA setting opens it: a day typed into the fourth (off) average turns it
 * on, a "0" typed into the fifth is cleared and leaves it off (keeping its stored day), and back stores the setting the
 * K-line chart loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MaSettingActivityTest {

    @After
    fun tearDown() = ShadowMMKV.reset()

    @Test
    fun typedDaysAreStoredOnBack() {
        val page = Robolectric.buildActivity(MaSettingActivity::class.java).setup().get()
        fun day(id: Int) = page.findViewById<MaSettingView>(id).findViewById<EditText>(com.soltetec.common.data.R.id.et_day)
        val averages = listOf(R.id.average_one, R.id.average_two, R.id.average_three, R.id.average_four, R.id.average_five)
        assertEquals(listOf("5", "10", "20", "60", "120"), averages.map { day(it).text.toString() })

        day(R.id.average_four).setText("30")
        day(R.id.average_five).setText("0")
        assertEquals("", day(R.id.average_five).text.toString())
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("5" to "1", "10" to "1", "20" to "1", "30" to "1", "120" to "0"),
            loadMaSetting().data.map { it.day to it.status })
    }
}
