/*
 * Draws the chart's x axis as a horizontal gradient line along the top and/or bottom edge of the
 * content area. Beside that line it writes a fixed label saying whether northbound funds are a net
 * inflow or a net outflow. renderAxisLine reads the axis settings on every call and rebuilds the
 * gradient from gradientColors. mIsInflow chooses both the label text and the side it sits on.
 * Value labels are left to the parent class.
 */
package app.chart.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

import numbers.dp10
import numbers.dp2
import numbers.dp4
import app.support.numbers.dpToPx

/**
 * X 轴渲染器：绘制渐变坐标线及资金流向标签
 */
class NorthboundAxisRenderer(viewPortHandler: ViewPortHandler, axis: XAxis?,
                             trans: Transformer?,private var mIsInflow: Boolean):XAxisRenderer(viewPortHandler, axis, trans){

    /** 资金流出标签*/
    private val mOutlowLabel = "北向资金净流出"

    /** 资金流入标签*/
    private val mInflowLabel = "北向资金净流入"

    /** 标签画笔*/
    private val mLabelPaint by lazy {
        // Filled, lightly stroked white text at 10dp, created on first use inside renderAxisLine.
        TextPaint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = Color.WHITE
            strokeWidth = 0.9f
            textSize = dp10
        }
    }

    /**
     * Colours run from the content's left edge to its right edge. A new array takes effect at the
     * next renderAxisLine, because the shader is built again on every draw.
     */
    var gradientColors = intArrayOf(Color.GREEN, Color.RED)

    /**
     * Half of getAxisLineWidth() converted to px, evaluated once at construction. Each line is
     * moved this far outward from the content edge.
     */
    private val mLineOffset = getAxisLineWidth().dpToPx() / 2

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        super.drawLabels(c, pos, anchor)
    }

    override fun renderAxisLine(c: Canvas) {
        if (!mXAxis.isDrawAxisLineEnabled || !mXAxis.isEnabled) {
            return
        }
        mAxisLinePaint.color = mXAxis.axisLineColor
        mAxisLinePaint.strokeWidth = mXAxis.axisLineWidth
        mAxisLinePaint.pathEffect = mXAxis.axisLineDashPathEffect
        // With null positions the colours are spread evenly, and CLAMP repeats the end colours
        // beyond the content edges.
        val shader = LinearGradient(mViewPortHandler.contentLeft(), 0f, mViewPortHandler.contentRight(),0f,
                gradientColors, null, Shader.TileMode.CLAMP)
        mAxisLinePaint.shader = shader
        val labelValue = if (mIsInflow) mInflowLabel else mOutlowLabel
        // BOTH_SIDED matches this block and the next one, so the line and label are drawn at both
        // top and bottom.
        if (mXAxis.position == XAxis.XAxisPosition.TOP || mXAxis.position == XAxis.XAxisPosition.TOP_INSIDE ||
                mXAxis.position == XAxis.XAxisPosition.BOTH_SIDED) {
            //绘制坐标线
            c.drawLine(mViewPortHandler.contentLeft(),mViewPortHandler.contentTop() - mLineOffset, mViewPortHandler.contentRight(), mViewPortHandler.contentTop() - mLineOffset, mAxisLinePaint)
            // An inflow label is right-aligned 4dp inside the right edge and an outflow label is
            // left-aligned 4dp inside the left edge. The baseline sits half a text height, less
            // 1dp, above contentTop.
            c.drawText(labelValue,if (mIsInflow) mViewPortHandler.contentRight()-mLabelPaint.measureText(labelValue)- dp4 else mViewPortHandler.contentLeft() + dp4 ,
                mViewPortHandler.contentTop() + 1.dpToPx() - Utils.calcTextHeight(mLabelPaint, labelValue) / 2 , mLabelPaint)
        }
        if (mXAxis.position == XAxis.XAxisPosition.BOTTOM || mXAxis.position == XAxis.XAxisPosition.BOTTOM_INSIDE ||
                mXAxis.position == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(),mViewPortHandler.contentBottom() + mLineOffset, mViewPortHandler.contentRight(), mViewPortHandler.contentBottom() + mLineOffset, mAxisLinePaint)
            // Same horizontal placement as the top label; here the baseline sits half a text
            // height below the bottom line, less 2dp.
            c.drawText(labelValue,if (mIsInflow) mViewPortHandler.contentRight()-mLabelPaint.measureText(labelValue)- dp4 else mViewPortHandler.contentLeft() + dp4 ,
                mViewPortHandler.contentBottom() + mLineOffset - dp2 + Utils.calcTextHeight(mLabelPaint, labelValue) / 2 , mLabelPaint)
        }
    }
}
