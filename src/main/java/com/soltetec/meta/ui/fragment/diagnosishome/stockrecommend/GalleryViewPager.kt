/*
 * Lets a tap on a neighbouring page of a ViewPager select that page. dispatchTouchEvent records
 * where a touch went down, and on a release within the slop it asks findTouchedChild which child
 * lies under the finger. It then jumps to that child's page. Each child must carry its Int
 * position as its tag, as BaseLoopViewPagerAdapter sets. Drags and taps on the current page go on
 * to the normal ViewPager handling.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class GalleryViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    /**
     * Tests the release point in raw screen coordinates against each child's on-screen box,
     * shifted by where the child sits relative to currentItem. It returns the first child whose
     * open box strictly contains the point, or null when none does.
     */
    fun findTouchedChild(event: MotionEvent): View? {
        val count = childCount
        val curr = currentItem
        val location = IntArray(2)
        for (i in 0 until count) {
            val child = getChildAt(i)
            // A child without an Int tag makes this cast throw.
            val index = child.tag as Int
            child.getLocationOnScreen(location)
            var left = location[0]
            val top = location[1]
            var right = location[0] + child.width
            val bottom = location[1] + child.height

            if (index < curr) {
                right -= (child.width * 0.120000005f * 0.5 + child.width * Math.abs(0F) * 0.5).toInt()
                left -= (child.width * 0.120000005f * 0.5 + child.width * Math.abs(0F) * 0.5).toInt()
            } else if (index == curr) {
                left += (child.width * Math.abs(0F)).toInt()
            } else if (index > curr) {
                right -= (child.width * Math.abs(0F) * 0.5).toInt()
                left -= (child.width * Math.abs(0F) * 0.5).toInt()
            }

            val x = event.rawX
            val y = event.rawY

            if (x > left && x < right && y > top && y < bottom) {
                return child
            }
        }
        return null
    }

    private var downX: Float = 0F
    private var downY: Float = 0F
    /**
     * In pixels; movement beyond this on either axis between down and up counts as a drag.
     */
    private val touchSlop: Float = 10f

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.dispatchTouchEvent(event)
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y

            beginDrag()
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            beginDrag()
        } else if (event.action == MotionEvent.ACTION_UP) {
            resetDrag()

            val upX = event.x
            val upY = event.y

            // Moved beyond the slop: treat as a drag, not a tap on a side page
            if (Math.abs(upX - downX) > touchSlop || Math.abs(upY - downY) > touchSlop) {
                return super.dispatchTouchEvent(event)
            }

            val touched = findTouchedChild(event)

            if (touched != null) {
                val index = touched.tag as Int

                if (currentItem != index) {

                    // Returning true consumes the release, so super never sees this ACTION_UP,
                    // although the earlier DOWN and MOVE events already reached it.
                    setCurrentItem(index)
                    return true
                }
            }
        } else if (event.action == MotionEvent.ACTION_CANCEL) {
            resetDrag()
        }

        return super.dispatchTouchEvent(event)
    }

    fun beginDrag() {

    }

    fun resetDrag() {

    }
}
