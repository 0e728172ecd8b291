/*
 * Draws a y axis as a vertical gradient line just outside the content area, with a short label
 * written one character per line beside it. The line goes on the left edge for a LEFT dependency
 * and on the right edge otherwise. isTopAligned chooses the label: the rise label near the top or
 * the fall label near the bottom. It also chooses which end of the line reaches mAxisPadding past
 * the content. The gradient runs from contentTop to contentBottom and is rebuilt from
 * gradientColors on each renderAxisLine call.
 */
package app.chart.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.renderer.YAxisRenderer
import com.github.mikephil.chartingmeta.utils.Transformer
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

import numbers.dp10
import numbers.dp2
import numbers.dp4
import numbers.dp8
import app.support.numbers.dpToPx

/**
 * @Description 左右轴Y轴渲染器
 */
class StockPriceAxisRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis?, trans: Transformer?) :
        YAxisRenderer(viewPortHandler, yAxis, trans) {

    /** 是否显示在上轴*/
    var isTopAligned = false
    /**
     * Filled, lightly stroked white text at 10dp, created on first use.
     */
    private val mLabelPaint by lazy {
        TextPaint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = Color.WHITE
            strokeWidth = 0.9f
            textSize = dp10
        }
    }

    /** 上涨标签*/
    private val mUpLabel = "股价上涨"

    /** 下跌标签*/
    private val mDownLabel = "股价下跌"

    /** 渐变颜色值*/
    var gradientColors = intArrayOf(Color.GREEN, Color.RED)

    /** 轴线的偏移量*/
    private val mAxisPadding = getAxisLineWidth().dpToPx()

    /** 标签的文字个数*/
    private val mNameLabelCount = mUpLabel.length

    /** 坐标线的偏移量*/
    private val mAxisOffset = getAxisLineWidth().dpToPx() / 2

    /** 坐标线的间距*/
    private val mSpacing = 5.dpToPx()


    /**
     * Writes the text downward one character at a time, adding each character's height plus dp2
     * before drawing it, so y lies above the first baseline. For example, two characters of height
     * h from y give baselines at y+h+dp2 and y+2h+2·dp2.
     */
    private fun drawVerticalText(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) {
        var yOff = y
        for (i in 0 until text.length) {
            val ch = text[i].toString()
            yOff += Utils.calcTextHeight(paint, ch) + dp2
            canvas.drawText(ch, x, yOff, paint)
        }
    }

    override fun renderAxisLine(c: Canvas?) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawAxisLineEnabled) {
            return
        }
        mAxisLinePaint.color = mYAxis.axisLineColor
        mAxisLinePaint.strokeWidth = mYAxis.axisLineWidth
        val shader = LinearGradient(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(),
                mViewPortHandler.contentBottom(), gradientColors, null, Shader.TileMode.CLAMP)
        mAxisLinePaint.shader = shader
        // When top-aligned, the line starts at contentTop and ends mAxisPadding below
        // contentBottom; otherwise it starts mAxisPadding above contentTop and ends at
        // contentBottom.
        val lineTopY = if (isTopAligned) mViewPortHandler.contentTop() else mViewPortHandler.contentTop() - mAxisPadding
        val lineBottomY = if (isTopAligned) mViewPortHandler.contentBottom() + mAxisPadding else mViewPortHandler.contentBottom()
        if (mYAxis.axisDependency == YAxis.AxisDependency.LEFT) {
            //绘制左边的坐标线，坐标线画的时候需要去掉左边虚线Y轴的宽度的一半
            c!!.drawLine(
                    mViewPortHandler.contentLeft() - mAxisOffset, lineTopY, mViewPortHandler.contentLeft() - mAxisOffset,
                    lineBottomY, mAxisLinePaint
            )
            // The fall label's start y is pulled up by 4dp, 8dp and the whole label's text height
            // times its character count, so that its last character lands near contentBottom.
            if (isTopAligned) {
                //股价上涨
                drawVerticalText(c, mUpLabel, mViewPortHandler.contentLeft() - mAxisOffset - mSpacing,
                        mViewPortHandler.contentTop() + dp4, mLabelPaint)
            } else {
                //股价下跌
                drawVerticalText(c, mDownLabel, mViewPortHandler.contentLeft() - mAxisOffset - mSpacing,
                        mViewPortHandler.contentBottom() - dp4 - dp8 - Utils.calcTextHeight(mLabelPaint, mDownLabel) * mNameLabelCount,
                mLabelPaint)
            }
        } else {
            // The line moves outward by mAxisOffset, but the label x still subtracts mSpacing, so
            // on this side the text starts left of the line.
            c!!.drawLine(
                    mViewPortHandler.contentRight() + mAxisOffset, lineTopY, mViewPortHandler.contentRight() + mAxisOffset,
                    lineBottomY, mAxisLinePaint
            )
            // The literal 4 below equals the fall label's character count, the same value
            // mNameLabelCount gives on the left side.
            if (isTopAligned) {
                //股价上涨
                drawVerticalText(c, mUpLabel, mViewPortHandler.contentRight() + mAxisOffset - mSpacing,
                        mViewPortHandler.contentTop() + dp4, mLabelPaint)
            } else {
                //股价下跌
                drawVerticalText(c, mDownLabel, mViewPortHandler.contentRight() + mAxisOffset - mSpacing,
                        mViewPortHandler.contentBottom() - dp4 - dp8 - Utils.calcTextHeight(mLabelPaint, mDownLabel) * 4,
                        mLabelPaint)
            }
        }
    }
}
