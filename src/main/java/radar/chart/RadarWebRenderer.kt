/*
 * Replaces the radar web with five layers drawn in order on the one shared mWebPaint: a filled
 * polygon, spokes, a dashed inner ring, a middle ring and an outer ring. Each radius is (y axis
 * entry − yChartMin) × factor. Every block resets style, width, color, alpha and path effect,
 * because the paint carries the previous block's settings. The scratch points p1out and p2out
 * serve the polygon and all rings and are recycled only at the end.
 */
package radar.chart

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect

import androidx.core.content.ContextCompat

import com.github.mikephil.chartingmeta.animation.ChartAnimator
import com.github.mikephil.chartingmeta.charts.RadarChart
import com.github.mikephil.chartingmeta.renderer.RadarChartRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler
import com.soltetec.meta.R

import app.support.numbers.dpf

class RadarWebRenderer(
    chart: RadarChart?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : RadarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reset at the start of drawPolygonPath so each drawWeb builds a fresh outline.
     */
    private val path: Path = Path()

    /**
     * Moves to the first vertex, then adds a line to each next vertex at radius factor; the last
     * segment ends at angle sliceAngle × entryCount.
     */
    private fun drawPolygonPath(
        factor: Float,
        center: MPPointF,
        sliceAngle: Float,
        mRotationAngle: Float,
        p1out: MPPointF,
        p2out: MPPointF, c: Canvas?
    ) {
        val entryCount: Int = this.mChart.data.entryCount
        path.reset()
        for (j in 0 until entryCount) {
            Utils.getPosition(
                center,
                factor, sliceAngle * j + mRotationAngle, p1out
            )
            Utils.getPosition(
                center,
                factor, sliceAngle * (j + 1) + mRotationAngle, p2out
            )
            if (j == 0) {
                path.moveTo(p1out.x, p1out.y)
            }
            path.lineTo(p2out.x, p2out.y)
            // The draw sits inside the loop, so the growing path is painted once per vertex with
            // the current FILL style.
            c?.drawPath(path, mWebPaint)
        }
    }

    /**
     * Spokes reach radius yRange × factor; j advances by skipWebLineCount, so a step of 2 draws
     * every other spoke.
     */
    private fun drawWebLines(
        entryCount: Int, center: MPPointF,
        factor: Float,
        sliceAngle: Float,
        mRotationAngle: Float,
        p1out: MPPointF,
        c: Canvas?,
        skipWebLineCount: Int
    ) {
        // 从中心向各顶点绘制连线
        var j = 0
        while (j < entryCount) {
            Utils.getPosition(
                center,
                mChart.yRange * factor, sliceAngle * j + mRotationAngle, p1out
            )
            c?.drawLine(center.x, center.y, p1out.x, p1out.y, mWebPaint)
            j += skipWebLineCount
        }
    }

    /**
     * Draws one ring as straight segments between neighbouring vertices at radius factor.
     */
    private fun drawInnerWebLine(
        factor: Float,
        center: MPPointF,
        sliceAngle: Float,
        mRotationAngle: Float,
        p1out: MPPointF,
        p2out: MPPointF, c: Canvas?
    ) {
        val entryCount: Int = this.mChart.data.entryCount
        for (j in 0 until entryCount) {
            Utils.getPosition(
                center,
                factor, sliceAngle * j + mRotationAngle, p1out
            )
            Utils.getPosition(
                center,
                factor, sliceAngle * (j + 1) + mRotationAngle, p2out
            )
            c!!.drawLine(p1out.x, p1out.y, p2out.x, p2out.y, mWebPaint)
        }
    }

    override fun drawWeb(c: Canvas?) {
        // 绘制基础边框
        val sliceAngle: Float = mChart.getSliceAngle()

        val factor: Float = mChart.getFactor()
        val mRotationAngle: Float = mChart.getRotationAngle()
        val center: MPPointF = mChart.getCenterOffsets()

        val mEntryCount = this.mChart.getYAxis().mEntryCount
        //一个个点连接线的前置
        mWebPaint.setStyle(Paint.Style.FILL)
        mWebPaint.color = ContextCompat.getColor(mChart.context, R.color.transparent)
        // The last y axis entry's radius plus 4 dp places the filled polygon just outside the
        // outer ring drawn last.
        var distance = (mChart.getYAxis().mEntries[mEntryCount - 1] - mChart.getYChartMin()) * factor
        distance += 4f.dpf()
        val p1out: MPPointF = MPPointF.getInstance(0f, 0f)
        val p2out: MPPointF = MPPointF.getInstance(0f, 0f)
        drawPolygonPath(distance, center, sliceAngle, mRotationAngle, p1out, p2out, c)

        //一根根描线的
        mWebPaint.setStyle(Paint.Style.STROKE)
        mWebPaint.strokeWidth = mChart.webLineWidth
        mWebPaint.color = mChart.webColor
        mWebPaint.alpha = mChart.webAlpha
        // The dash set for the inner ring on a previous drawWeb would otherwise still be on the
        // shared paint.
        mWebPaint.pathEffect = PathEffect()

        // 每隔一个或多个，进行绘制
        val skipWebLineCount: Int = mChart.skipWebLineCount + 1
        val entryCount: Int = mChart.data.maxEntryCountSet.entryCount
        val p: MPPointF = MPPointF.getInstance(0f, 0f)
        drawWebLines(entryCount, center, factor, sliceAngle, mRotationAngle, p, c, skipWebLineCount)
        MPPointF.recycleInstance(p)

        //绘制网格内圈三等分
        mWebPaint.setStyle(Paint.Style.STROKE)
        mWebPaint.strokeWidth = mChart.webLineWidthInner
        mWebPaint.color = mChart.webColorInner
        mWebPaint.alpha = mChart.webAlpha
        mWebPaint.pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
        // With a count divisible by 3 the ring lies two-thirds from entry n/3−1 to entry n/3:
        // entries 0, 20, 40, 60, 80, 100 give 40 − (40−20)/3 ≈ 33.3, a third of 100. Otherwise
        // entry 2 is used, needing three entries.
        val distanceFirst = if (mEntryCount % 3 == 0) {
            (mChart.getYAxis().mEntries[mEntryCount / 3] - mChart.getYChartMin()) * factor - (
                    (mChart.getYAxis().mEntries[mEntryCount / 3] - mChart.getYChartMin()) * factor
                            - (mChart.getYAxis().mEntries[mEntryCount / 3 - 1] - mChart.getYChartMin()) * factor) / 3
        } else {
            (mChart.getYAxis().mEntries[2] - mChart.getYChartMin()) * factor
        }
        drawInnerWebLine(distanceFirst, center, sliceAngle, mRotationAngle, p1out, p2out, c)

        //绘制网格内圈二等分
        mWebPaint.setStyle(Paint.Style.STROKE)
        mWebPaint.strokeWidth = mChart.webLineWidthInner
        mWebPaint.color = mChart.webColorInner
        mWebPaint.alpha = mChart.webAlpha
        mWebPaint.pathEffect = PathEffect()
        // Even counts take the midpoint of entries n/2−1 and n/2: the six entries above give 50,
        // half of 100. Odd counts use entry 3, needing four entries.
        val distanceSecond = if (mEntryCount % 2 == 0) {
            (mChart.getYAxis().mEntries[mEntryCount / 2] - mChart.getYChartMin()) * factor - (
                    (mChart.getYAxis().mEntries[mEntryCount / 2] - mChart.getYChartMin()) * factor
                            - (mChart.getYAxis().mEntries[mEntryCount / 2 - 1] - mChart.getYChartMin()) * factor) / 2
        } else {
            (mChart.getYAxis().mEntries[3] - mChart.getYChartMin()) * factor
        }
        drawInnerWebLine(distanceSecond, center, sliceAngle, mRotationAngle, p1out, p2out, c)

        //绘制最外圈
        mWebPaint.setStyle(Paint.Style.STROKE)
        mWebPaint.strokeWidth = mChart.webLineWidthInner
        mWebPaint.color = mChart.webColorInner
        mWebPaint.alpha = mChart.webAlpha
        mWebPaint.pathEffect = PathEffect()
        // Sits exactly on the last y axis entry, 4 dp inside the filled polygon.
        val distanceThird = (mChart.getYAxis().mEntries[mEntryCount - 1] - mChart.getYChartMin()) * factor
        drawInnerWebLine(distanceThird, center, sliceAngle, mRotationAngle, p1out, p2out, c)

        MPPointF.recycleInstance(p1out)
        MPPointF.recycleInstance(p2out)
    }
}
