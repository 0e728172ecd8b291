/*
 * Adds an optional vertical line at x value 0 to the x-axis grid. renderGridLines draws the usual
 * grid first. Then, when zeroLineEnabled is true, drawZeroLine maps value 0 to a pixel x and
 * strokes a line from content top to bottom in zeroLineColor.
 */
package app.chart.axis

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

open class ZeroLineXAxisRenderer(
    viewPortHandler: ViewPortHandler?, xAxis: XAxis?, trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    /**
     * 是否显示零轴线
     */
    var zeroLineEnabled: Boolean? = false

    /**
     * 零轴线颜色
     */
    var zeroLineColor: Int? = Color.BLACK

    private val zeroLineWidth: Float? = 0.5f

    /**
     * Converted from 0.5dp on each read.
     */
    private inline val zeroLineWidthPixel: Float
        get() = Utils.convertDpToPixel(zeroLineWidth!!)

    /**
     * The path, clip rectangle and paint are created on first use and reused on every draw; the
     * paint's color and stroke width are set again each time.
     */
    private val path: Path by lazy { Path() }
    private val clipRect: RectF by lazy { RectF() }
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = Utils.convertDpToPixel(10f)
            color = Color.GRAY
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }
    }

    fun drawZeroLine(c: Canvas) {
        // The saved count lets restoreToCount drop the clip after drawing.
        val clipRestoreCount = c.save()
        clipRect.set(mViewPortHandler.contentRect)
        // A negative inset grows the clip by the line width above and below, while the sides stay
        // at the content edges, so a zero point outside the visible x range draws nothing.
        clipRect.inset(0f, -zeroLineWidthPixel)
        c.clipRect(clipRect)

        val position = mTrans.getPixelForValues(0f, 0f)

        paint.color = zeroLineColor!!
        paint.strokeWidth = zeroLineWidthPixel

        path.reset()
        path.moveTo(position.x.toFloat(), mViewPortHandler.contentTop())
        path.lineTo(position.x.toFloat(), mViewPortHandler.contentBottom())
        c.drawPath(path, paint)
        c.restoreToCount(clipRestoreCount)
    }

    override fun renderGridLines(c: Canvas) {
        super.renderGridLines(c)
        // A null zeroLineEnabled makes the !! throw.
        if (zeroLineEnabled!!) {
            drawZeroLine(c)
        }
    }
}
