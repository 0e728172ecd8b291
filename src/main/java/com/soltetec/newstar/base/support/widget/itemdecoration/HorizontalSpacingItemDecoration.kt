/*
 * Adds horizontal gaps around the items of a horizontal RecyclerView: startEdge before the first
 * item, endEdge after the last and spacing between neighbours, each given in dp and converted with
 * dpToPx.
 */
package com.soltetec.newstar.base.support.widget.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.support.numbers.dpToPx

/**
 * Desc: 水平间距ItemDecoration,RecyclerView水平方向使用
 */
class HorizontalSpacingItemDecoration(private val startEdge: Int, private val spacing: Int, private val endEdge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Each inner boundary gets half the spacing from both neighbours, so spacing 8 gives 4dp
        // on each side and an 8dp gap.
        val position = parent.getChildLayoutPosition(view)
        // Needs an adapter to be set; its item count decides the single, first and last cases.
        parent.adapter!!.apply {
            // A lone item gets both edge insets and no spacing.
            if (this.itemCount == 1) {
                //只有一个元素
                outRect.left = startEdge.dpToPx()
                outRect.right = endEdge.dpToPx()
                return
            }

            when (position) {
                0 -> {//第一个元素
                    outRect.left = startEdge.dpToPx()
                    outRect.right = (spacing / 2.0).dpToPx()
                }
                else -> {
                    outRect.left = (spacing / 2.0).dpToPx()

                    // The last position takes endEdge on the right instead of half the spacing.
                    if (position >= this.itemCount - 1) {//最后一个元素
                        outRect.right = endEdge.dpToPx()
                    } else {
                        outRect.right = (spacing / 2.0).dpToPx()
                    }
                }
            }
        }
    }
}
