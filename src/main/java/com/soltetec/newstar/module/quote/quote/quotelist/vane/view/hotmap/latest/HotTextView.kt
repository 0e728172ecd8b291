/*
 * Draws the text row under the heat strip: the first and last labels at the two ends, plus the
 * label of the selected cell centred over that cell. setDataList stores the labels and positions
 * the end labels, onSizeChanged records the width and positions them again, and updateSelection
 * picks the selected text and clamps its horizontal position to the view. drawLabels then chooses
 * which texts to draw, so the selected label replaces any end label it overlaps instead of being
 * drawn over it.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.latest

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.soltetec.common.data.R
import zennetix.ZenneTixResultBean

class HotTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var viewWidth: Int = 0
    /**
     * Placeholder drawn at both ends while there are no labels; replaced by labels[index] on a
     * valid selection.
     */
    private var selectedText: String = "--"
    private var startLabel: String = "--"
    private var endLabel: String = "--"
    /**
     * Each rect holds only a horizontal span; top and bottom are both textY, and top is used as
     * the text baseline.
     */
    private var startRect = RectF()
    private var endRect = RectF()
    /**
     * Stays empty, with left equal to right, until a valid updateSelection, which drawLabels
     * treats as no selection.
     */
    private var selectedRect = RectF()
    private var paint = Paint()
    private var labels = mutableListOf<String>()
    private var textY = dpToPx(8)
    private var darkColor: Int
    private var lightColor: Int

    init {
        darkColor = ContextCompat.getColor(context, R.color.color_333333)
        lightColor = ContextCompat.getColor(context, R.color.color_999999)
        initPaint()
    }

    /**
     * Width of the tight glyph bounds, not the advance width that Paint.measureText would return.
     */
    private fun measureTextWidth(text: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width()
    }

    fun setDataList(dataList: MutableList<String>) {
        // An empty list is ignored and the previous labels are kept.
        if (dataList.isNotEmpty()) {
            labels.clear()
            labels.addAll(dataList)
            startLabel = labels[0]
            endLabel = labels[labels.size - 1]
            // Positions depend on viewWidth, which is 0 until onSizeChanged, so before that the
            // end label gets a negative x; onSizeChanged lays the labels out again.
            layoutLabels()
            requestLayout()
            invalidate()
        }
    }

    private fun initPaint() {
        paint.isAntiAlias = true
        paint.textSize = dpToPx(11).toFloat()
        paint.color = lightColor
    }

    private fun drawLabels(canvas: Canvas?) {
        if (labels.isNotEmpty()) {
            // An empty or inverted selected span means nothing is selected yet, so only the two
            // end labels are shown.
            if (selectedRect.left >= selectedRect.right) {
                //两个label显示
                paint.color = lightColor
                canvas?.drawText(labels[0], startRect.left, startRect.top, paint)
                canvas?.drawText(labels[labels.size - 1], endRect.left, endRect.top, paint)
            } else if (selectedRect.left < startRect.right) {
                // 选中＋结束label显示
                paint.color = darkColor
                // Overlap with the start label is tested first, so a selection touching both ends
                // hides the start label and still draws the end label.
                canvas?.drawText(selectedText, selectedRect.left, selectedRect.top, paint)
                paint.color = lightColor
                canvas?.drawText(labels[labels.size - 1], endRect.left, endRect.top, paint)
            } else if (selectedRect.right > endRect.left) {
                // 开始label+选中
                paint.color = lightColor
                // Reached only when the selection clears the start label but crosses into the end
                // label, so the end label is dropped.
                canvas?.drawText(labels[0], startRect.left, startRect.top, paint)
                paint.color = darkColor
                canvas?.drawText(selectedText, selectedRect.left, selectedRect.top, paint)
            } else {
                // 开始label＋选中＋结束label
                paint.color = darkColor
                canvas?.drawText(selectedText, selectedRect.left, selectedRect.top, paint)
                paint.color = lightColor
                canvas?.drawText(labels[0], startRect.left, startRect.top, paint)
                canvas?.drawText(labels[labels.size - 1], endRect.left, endRect.top, paint)
            }
        } else {
            // With no labels, the placeholder is drawn at both ends.
            paint.color = lightColor
            canvas?.drawText(selectedText, startRect.left, startRect.top, paint)
            canvas?.drawText(selectedText, endRect.left, endRect.top, paint)
        }
    }

    private fun layoutLabels() {
        startRect.left = 0f
        startRect.top = textY.toFloat()
        startRect.right = measureTextWidth(startLabel, paint).toFloat()
        startRect.bottom = textY.toFloat()

        // Right-aligns the end label: viewWidth 1080 and a 60 px label put it at 1020.
        endRect.left = (viewWidth - measureTextWidth(endLabel, paint)).toFloat()
        endRect.top = textY.toFloat()
        endRect.right = viewWidth.toFloat()
        endRect.bottom = textY.toFloat()
    }

    fun updateSelection(result: ZenneTixResultBean) {
        val index = result.index
        val rect = result.rectF
        // An out-of-range index keeps the previous selection, but the view is still redrawn.
        if (index in 0 until labels.size) {
            selectedText = labels[index]
            val labelWidth = measureTextWidth(selectedText, paint)
            val rectItemCenterX = (rect.left + rect.right) / 2
            // Centres the label on the cell, then clamps: with viewWidth 1080 and a 60 px label, a
            // centre at 1070 gives 1100 > 1080 so left is 1020; a centre at 10 gives -20 < 0 so
            // left is 0; a centre at 500 gives left 470.
            if (rectItemCenterX + labelWidth / 2 > viewWidth) {
                selectedRect.left = (viewWidth - labelWidth).toFloat()
                selectedRect.right = viewWidth.toFloat() - dpToPx(2)
            } else if (rectItemCenterX - labelWidth / 2 < 0) {
                selectedRect.left = 0f
                selectedRect.right = labelWidth.toFloat()
            } else {
                selectedRect.left = rectItemCenterX - labelWidth / 2
                selectedRect.right = selectedRect.left + labelWidth
            }
            selectedRect.bottom = textY.toFloat()
            selectedRect.top = textY.toFloat()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawLabels(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-lays only the end labels; an existing selection is not re-clamped to the new width
        // until the next updateSelection.
        viewWidth = w
        layoutLabels()
    }
}
