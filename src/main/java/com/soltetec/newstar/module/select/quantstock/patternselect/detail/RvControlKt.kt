/*
 * Small RecyclerView helpers: a scroll listener that shows or hides a view once the accumulated
 * scroll passes a threshold, layout managers with a fixed vertical-scroll answer, and a sum of
 * view heights.
 */
@file:JvmName("RvControlKt")

package com.soltetec.newstar.module.select.quantstock.patternselect.detail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import app.support.numbers.isGone
import support.isGone
import app.support.numbers.isVisible
import extensions.isVisible
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

/**
 * 滚动距离超过 threshold 时显示 view，否则隐藏
 */
fun attachScrollToggle(rv: RecyclerView, view: View, threshold: Int, baseOffset: Int) {
    // Throws ClassCastException unless rv already uses a LinearLayoutManager.
    val linearLayoutManager = rv.layoutManager as LinearLayoutManager
    // Running total of dy, kept separately for each call and captured by the listener.
    var slipDistance = 0
    rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            // Whenever item 1 is the first visible item, the total resets to baseOffset +
            // threshold before dy is added. With threshold 300 and baseOffset 0, any downward dy
            // then exceeds 300 and shows the view.
            if (firstVisibleItemPosition == 1) {
                slipDistance = baseOffset + threshold
            }
            slipDistance += dy
            // Because of abs(), a large negative total also shows the view. The visibility checks
            // skip redundant set calls.
            if (abs(slipDistance) > threshold) {
                if (view.isVisible) {
                    return
                }
                view.setVisible()
                return
            }
            if (view.isGone) {
                return
            }
            view.setGone()
        }
    })
}


fun createNonScrollableLayoutManager(context: Context): LinearLayoutManager {
    return object : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}

fun createScrollableLayoutManager(context: Context): LinearLayoutManager {
    return object : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return true
        }
    }
}

fun sumHeights(vararg views: View?): Int {
    // No views give 0, and a null entry throws NullPointerException.
    return views.sumOf { it?.height!! }
}
