/*
 * Draws a solid divider strip under each visible RecyclerView row. getItemOffsets reserves
 * dividerHeight pixels below every item, and onDraw paints a rectangle into that gap, spanning the
 * parent's width inside its horizontal padding. The paint is set up once in init and reused on
 * every draw. The space is reserved under the last row even when its divider is not drawn.
 */
package com.soltetec.newstarmeta.base.support.widget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Description:简单列表分隔线
 */
class SimpleListDividerItemDecoration(
    val context: Context,
    val dividerHeight: Int,
    @ColorRes val dividerColor: Int,
    val showLastDivider: Boolean?
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    init {
        // The colour is resolved once here, so dividerColor must be a colour resource id, not a
        // packed ARGB value.
        paint.color = ContextCompat.getColor(context, dividerColor)
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Decoration offsets lie outside the child's margins, so the gap begins below
            // bottomMargin.
            val top = child.bottom + params.bottomMargin
            val bottom = top + dividerHeight
            // A null showLastDivider counts as false. index counts attached children, not adapter
            // positions: with 5 rows on screen, only index 4 is skipped.
            if (showLastDivider == true || index < childCount - 1) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
    }

}
