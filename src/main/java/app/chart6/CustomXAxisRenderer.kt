package app.chart6

import android.graphics.Canvas
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

/**
 * X-axis renderer of the meta index charts. With [keepLabelsInside] every label is shifted so its
 * whole text stays between the content's left and right edges (first and last dates are not cut
 * off); otherwise labels are drawn centred on their position as usual.
 */
class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?,
    private val keepLabelsInside: Boolean
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        var drawX = x
        if (keepLabelsInside) {
            val half = Utils.calcTextWidth(mAxisLabelPaint, formattedLabel) / 2f
            val left = mViewPortHandler.contentLeft() + half
            val right = mViewPortHandler.contentRight() - half
            if (left <= right) {
                drawX = drawX.coerceIn(left, right)
            }
        }
        super.drawLabel(c, formattedLabel, drawX, y, anchor, angleDegrees)
    }
}
