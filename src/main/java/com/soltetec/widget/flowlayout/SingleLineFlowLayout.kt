/*
 * Measures and places child views left to right, starting a new row when the next child, with its
 * horizontal margins, would pass the width inside the padding. onMeasure runs this wrap once to
 * size the layout from the widest row and the sum of row heights. onLayout repeats the same wrap
 * on the measured children, stores each row's views, width and height in three parallel lists, and
 * then positions every row according to the gravity attribute. With the single-line attribute set,
 * both passes stop at the first child that would wrap, so only the first row is sized and placed.
 */
package com.soltetec.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.soltetec.widget.R

/**
 * 描述：    自定义流式布局
 *          1、增加布局方式配置。对于单行的布局，可采用居中、向左、向右
 *          2、单行模式。可配置是否只需要获取单行内容
 */
open class SingleLineFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * The fl_gravity attribute is compared with these three values in onLayout. The attribute
     * defaults to -1, so a layout that does not set it aligns its rows to the start.
     */
    private val gravityStart: Int = -1
    private var gravityCenter: Int = 0
    private val gravityEnd: Int = 1

    /**
     * These are rebuilt on every onLayout. Index n of mAllViews, mLineHeight and mLineWidth
     * describes the same row, and the widths and heights include child margins.
     */
    var mAllViews: MutableList<MutableList<View>> = ArrayList()
    var mLineHeight: MutableList<Int> = ArrayList()
    var mLineWidth: MutableList<Int> = ArrayList()
    /**
     * Holds the row being filled during onLayout's wrap. A new list is made at each wrap, so lists
     * already added to mAllViews are not changed.
     */
    private var currentLine: MutableList<View> = ArrayList()

    private var gravity = 0 //控制水平对齐方式
    private var singleLine = false //控制时候只获取一行TAG

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SingleLineFlowLayout)
        gravity = typedArray.getInt(R.styleable.SingleLineFlowLayout_fl_gravity, -1)
        singleLine = typedArray.getBoolean(R.styleable.SingleLineFlowLayout_fl_single_line, false)
        typedArray.recycle()
    }


    /**
     * All three factories produce MarginLayoutParams, because onMeasure and onLayout cast every
     * child's params to that type to read its margins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     *  view的横向宽度，超过最大值换行
     *  计算占用的width和height
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        val childCount = childCount

        var lineW = 0
        var lineH = 0
        var totalW = 0
        var totalH = 0

        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // A GONE child takes no space. If it is the last child, the pending row must still be
            // added to the totals, because continue skips the end-of-loop flush below.
            if (child.visibility == GONE) {
                if (i == childCount - 1) {
                    totalW = lineW.coerceAtLeast(totalW)
                    totalH += lineH
                }
                continue
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val layoutParams = child.layoutParams as MarginLayoutParams
            val childW = (child.measuredWidth + layoutParams.leftMargin
                    + layoutParams.rightMargin)
            var childH = (child.measuredHeight + layoutParams.topMargin
                    + layoutParams.bottomMargin)


            // Example: with a 300 px width, 10 px padding on each side and a row already 200 px
            // wide, a 90 px child gives 290 > 280. The row is closed and the child starts the next
            // one.
            val nextLineW = lineW + childW
            if (nextLineW > width - paddingLeft - paddingRight) {
                // The row is added to the totals before the single-line break, so in single-line
                // mode the result is just the first row. If even the first child is too wide, that
                // row is empty and the content height stays 0.
                totalW = lineW.coerceAtLeast(totalW)
                totalH += lineH

                //单行模式。换行直接不处理了
                if (singleLine) break

                lineW = childW
                lineH = childH
            } else {

                lineW = nextLineW
                lineH = Math.max(lineH, childH)
            }
            if (i == childCount - 1) {
                totalW = lineW.coerceAtLeast(totalW)
                totalH += lineH
            }
        }
        var measuredW = 0
        var measureHeight = 0

        // Under EXACTLY the given size is used as is. In every other mode the size is the content
        // plus padding.
        if (modeWidth == MeasureSpec.EXACTLY) {
            measuredW = width
        } else {
            measuredW = totalW + paddingLeft + paddingRight
        }

        if (modeHeight == MeasureSpec.EXACTLY) {
            measureHeight = height
        } else {
            measureHeight = totalH + paddingTop + paddingBottom
        }
        setMeasuredDimension(measuredW, measureHeight)

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Clearing first keeps rows from an earlier layout pass out of the lists.
        mAllViews.clear()
        mLineHeight.clear()
        mLineWidth.clear()
        currentLine.clear()

        val width = width;
        val childCount = childCount
        var lineW = 0
        var lineH = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            if (child.visibility == GONE) continue

            val layoutParams = child.layoutParams as MarginLayoutParams

            val childW = child.measuredWidth
            val childH = child.measuredHeight

            // This is the same wrap test as in onMeasure, so the rows built here match the ones
            // that were measured.
            if (childW + lineW + layoutParams.leftMargin + layoutParams.rightMargin
                > width - paddingLeft - paddingRight
            ) {
                //单行模式。换行直接不处理了
                if (singleLine) break
                // Closing a row stores its height and width. The new row's height starts from the
                // wrapping child, and lineW is reset to 0 because the line after the if adds that
                // child's full width.
                mLineHeight.add(lineH)
                mAllViews.add(currentLine)
                mLineWidth.add(lineW)
                lineW = 0
                lineH = childH + layoutParams.topMargin + layoutParams.bottomMargin
                currentLine = ArrayList()
            }
            lineW += childW + layoutParams.leftMargin + layoutParams.rightMargin
            lineH = lineH.coerceAtLeast(childH + layoutParams.topMargin + layoutParams.bottomMargin)
            currentLine.add(child)
        }
        // The last row is always flushed after the loop, so with no visible children the lists
        // hold one empty row.
        mLineHeight.add(lineH)
        mLineWidth.add(lineW)
        mAllViews.add(currentLine)

        var left = paddingLeft//坐标原点
        var top = paddingTop//坐标原点
        val lineNum = mAllViews.size
        for (i in 0 until lineNum) {
            currentLine = mAllViews[i]
            val lineHeight = mLineHeight[i]
            val currentLineWidth = mLineWidth[i]

            // Example: with width 300, padding 10 on each side and a 200 px row, the row starts at
            // 10 for start, (280 − 200) / 2 + 10 = 50 for centre, and 300 − 200 − 10 = 90 for end.
            when(gravity) {
                gravityStart -> left = paddingLeft
                gravityCenter -> {
                    left = (width - paddingLeft - paddingRight - currentLineWidth) / 2 + paddingLeft
                }
                gravityEnd -> {
                    left = width - currentLineWidth - paddingRight
                }
            }
            val listSize = currentLine.size
            for (j in 0 until listSize) {
                val view: View = currentLine[j]
                if (view.visibility == GONE) continue
                val layoutParams = view.layoutParams as MarginLayoutParams
                val leftMargin = layoutParams.leftMargin
                val topMargin = layoutParams.topMargin
                val lc = left + leftMargin
                val tc = top + topMargin
                val rc = lc + view.measuredWidth
                val bc = tc + view.measuredHeight
                view.layout(lc, tc, rc, bc)
                // The next child starts after this one's right margin, the same spacing that was
                // summed into the row width.
                left += leftMargin + view.measuredWidth + layoutParams.rightMargin
            }
            // Rows stack by their tallest child plus its vertical margins.
            top += lineHeight
        }
    }
}
