/*
 * Puts the limit-up wind chart into a plain activity at 600 by 400 and feeds it three entries
 * through applyData. It checks the x labels and left-axis range the chart sets, and that the data
 * itself is posted rather than set at once. It also checks that data given before the chart is
 * attached is kept pending and replayed when the chart is attached. The default time zone is
 * forced to UTC around each test and restored afterwards.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.CombinedData
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.sina.ggt.httpprovider.data.quote.limitup.LimitUpChartCommonData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.TimeZone

/** The app's limit-up wind chart (a chartingmeta CombinedChart) takes entries through applyData and sets its own axes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitUpWindDirectionChartViewTest {

    /**
     * Captured per test instance, since JUnit makes a new instance for each test, so restore puts
     * back the zone the JVM had.
     */
    private val savedZone = TimeZone.getDefault()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * With UTC, the item times below fall at 09:30 and 10:00 on every machine.
     */
    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    @After fun restore() = TimeZone.setDefault(savedZone)

    /**
     * Times are milliseconds from midnight: 9 × 3,600,000 + 30 × 60,000 = 34,200,000, which is
     * 09:30 UTC. The third item has no time.
     */
    private fun items() = listOf(
        LimitUpChartCommonData(time = 9L * 3600_000 + 30 * 60_000),
        LimitUpChartCommonData(time = 10L * 3600_000),
        LimitUpChartCommonData(time = null)
    )

    private fun data(): CombinedData {
        // Y values 12, 50 and 31, so the data maximum is 50.
        val entries = listOf(Entry(0f, 12f, "09:30"), Entry(1f, 50f, "10:00"), Entry(2f, 31f, "--"))
        return CombinedData().apply { setData(LineData(LineDataSet(entries, "count"))) }
    }

    private fun attach(chart: LimitUpWindDirectionChartView) {
        // Measured and laid out by hand so the chart has its size at once without idling the
        // looper, which would also run the posted setData.
        activity.setContentView(chart, ViewGroup.LayoutParams(600, 400))
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 400)
    }

    @Test
    fun attachedChartSetsAxesFromItemsAndPostsData() {
        val chart = LimitUpWindDirectionChartView(activity)
        attach(chart)
        chart.minValue = 10f
        // The minimum is used as is; the maximum gets headroom: 50 × 1.05 = 52.5.
        chart.maxValue = 50f
        val data = data()
        chart.applyData(data, items())

        assertEquals(listOf("09:30", "10:00", "--"), chart.xAxis.getxValues())
        assertEquals(10f, chart.axisLeft.axisMinimum, 0f)
        assertEquals(52.5f, chart.axisLeft.axisMaximum, 0.001f)   // 5% headroom without animation
        assertEquals(240, chart.getTransformer(YAxis.AxisDependency.LEFT).perScreenNumber)
        assertNull(chart.data)                                     // setData is posted
        ShadowLooper.idleMainLooper()
        assertSame(data, chart.data)
        assertEquals(50f, chart.data.yMax, 0f)
        // Drawing with real data into a bitmap only has to finish without throwing.
        chart.draw(Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun dataGivenBeforeAttachIsReplayedOnAttach() {
        val chart = LimitUpWindDirectionChartView(activity)
        // Animation switches the headroom to 20%: 50 × 1.2 = 60.
        chart.animateEnabled = true
        chart.maxValue = 50f
        val data = data()
        chart.applyData(data, items())
        // Not yet attached, so the data is held and the axes are left untouched (maximum still 0).
        assertSame(data, chart.pendingData)
        assertEquals(0f, chart.axisLeft.axisMaximum, 0f)

        // Attaching replays the pending data: it clears it, sets the axes, and posts setData
        // again.
        attach(chart)
        assertNull(chart.pendingData)
        assertEquals(60f, chart.axisLeft.axisMaximum, 0.001f)     // 20% headroom when animating
        ShadowLooper.idleMainLooper()
        assertSame(data, chart.data)
    }
}
