/*
 * Lets touches that land inside any of a configured list of views pass straight to the children,
 * while all other touches go through the normal nested-scroll interception. Callers supply the
 * zones with setZoneViews. On each intercept the view first checks that at least one zone is
 * visible. It then tests the event's raw screen position against every zone with isPointInView.
 */
package com.soltetec.newstar.module.quote.dragon

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.soltetec.newstar.support.widget.FixedNestedScrollView

/**
 * 支持设置多个区域，来进行指定事件范围的拦截。（在指定的区域内容，事件透传，不拦截）
 */
class ZonesFixedNestedScrollView: FixedNestedScrollView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    // 区域
    private var zoneViews: List<View?>? = null

    /**
     * The list is stored as given and read again on every intercept, so a later change in a zone's
     * visibility takes effect without calling this again.
     */
    fun setZoneViews(zones: List<View?>?) {
        this.zoneViews = zones
    }
    private fun hasVisibleZone(zones: List<View?>?): Boolean {
        var hasVisibleZone = false
        zones?.forEach {
            if (it?.visibility == View.VISIBLE) {
                hasVisibleZone = true
            }
        }
        return hasVisibleZone
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With no list, an empty list, or only null or hidden zones, the behaviour is exactly the
        // parent's.
        if (zoneViews == null || zoneViews!!.isEmpty() || !hasVisibleZone(zoneViews)) {
            return super.onInterceptTouchEvent(ev)
        }

        // Raw coordinates are relative to the screen, so zones anywhere in the view hierarchy can
        // be compared without converting between coordinate spaces.
        val fromX = ev.rawX.toInt()
        val fromY = ev.rawY.toInt()
        // 触摸点在配置的区域之中，则不拦截事件
        if (isTouchInZones(zoneViews, fromX, fromY)) {
            // Returning false leaves the gesture with the child under the finger; the check runs
            // for every event passed to intercept, not only the down event.
            return false
        }
        return super.onInterceptTouchEvent(ev)

    }
    private fun isTouchInZones(zones: List<View?>?, x: Int, y: Int): Boolean {
        var touchInZone = false
        zones?.forEach {
            if (isPointInView(it, x, y)) {
                touchInZone = true
            }
        }
        return touchInZone
    }
}
