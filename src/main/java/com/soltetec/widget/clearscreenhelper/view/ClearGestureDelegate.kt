/*
 * Tracks a drag along the axis of the clear side and turns it into a signed offset, clamped
 * between zero and the host's full width or height, which is reported to the position callback.
 * onInterceptTouchEvent and onTouchEvent share the touch-down point, the offset at touch-down, the
 * dragging flag and the cleared state. onTouchEvent passes moves to onInterceptTouchEvent until a
 * drag starts, then moves the views itself. On release an animation carries the offset to the
 * cleared or shown position, and only a finished animation changes the cleared state.
 */
package com.soltetec.widget.clearscreenhelper.view

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import clearscreen.ClearScreenListener
import clearscreen.ClearSide
import clearscreen.PositionCallback
import kotlin.math.abs

/**
 * The swipe-to-clear gesture shared by [ScreenSideView] and [RelativeRootView]. A swipe towards
 * the clear side moves the registered views off the screen ("清屏"); the opposite swipe brings them
 * back. Releasing past a third of the way finishes the move, otherwise it springs back.
 */
internal class ClearGestureDelegate(private val host: View) {

    var side: ClearSide = ClearSide.LEFT
    var enabled = true
    var positionCallback: PositionCallback? = null
    var clearListener: ClearScreenListener? = null

    /**
     * Minimum movement, in pixels scaled for the screen, before a move may start a swipe.
     */
    private val touchSlop = ViewConfiguration.get(host.context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0f
    /**
     * Current displacement, kept between 0 and fullOffset by clamp; it persists between gestures,
     * so a cleared screen stays at fullOffset.
     */
    private var offset = 0f
    var isDragging = false
        private set
    private var cleared = false
    /**
     * The running settle animation; a new touch cancels it so the drag continues from wherever the
     * views are.
     */
    private var animator: ValueAnimator? = null

    private val horizontal: Boolean
        get() = side == ClearSide.LEFT || side == ClearSide.RIGHT

    /** Signed distance that fully clears: the views leave through the side opposite the swipe start. */
    private val fullOffset: Float
        get() = when (side) {
            // Example: a 1080 px wide host gives +1080, so a rightward swipe clears.
            ClearSide.LEFT -> host.width.toFloat()
            ClearSide.RIGHT -> -host.width.toFloat()
            ClearSide.TOP -> host.height.toFloat()
            ClearSide.BOTTOM -> -host.height.toFloat()
        }

    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragging = false
                animator?.cancel()
                // Taken after the cancel, so a drag that interrupts a settle starts from the
                // half-way offset.
                startOffset = offset
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (abs(along) > touchSlop && abs(along) > abs(across)) {
                    // Only a swipe that can move the views (towards clearing when shown, back when
                    // cleared) is taken from the children.
                    val towardsClear = along * fullOffset > 0
                    // Example: LEFT side, fullOffset 1080, dx = +30: towardsClear is true, so the
                    // drag starts only while not cleared; once cleared, only a leftward swipe
                    // starts one.
                    if (towardsClear != cleared) {
                        isDragging = true
                        // The start point is moved here, so the views do not jump by the slop
                        // distance on the first move.
                        downX = ev.x
                        downY = ev.y
                        // Fired when the drag starts, before any movement.
                        clearListener?.onClear()
                    }
                }
            }
        }
        return isDragging
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!enabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                startOffset = offset
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    // Not started yet: see whether this move starts the swipe.
                    onInterceptTouchEvent(ev)
                    // Until a drag starts, moves only test for a start and leave the offset alone.
                    return true
                }
                val delta = if (horizontal) ev.x - downX else ev.y - downY
                // Example: startOffset 0 and delta 1200 on a 1080 px host clamps to 1080.
                moveTo(clamp(startOffset + delta))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    val full = fullOffset
                    // A zero size, such as before layout, gives progress 0 and so settles back.
                    // Example, 1080 px: shown, offset 400 gives 0.37 > 1/3 and clears; cleared,
                    // offset 700 gives 0.65 < 2/3, a third back, and restores.
                    val progress = if (full == 0f) 0f else offset / full
                    settle(if (cleared) progress > 2f / 3f else progress > 1f / 3f)
                }
            }
        }
        return true
    }

    private fun clamp(value: Float): Float {
        val full = fullOffset
        // coerceIn needs min ≤ max, so the range is ordered by the sign of fullOffset.
        return if (full >= 0) value.coerceIn(0f, full) else value.coerceIn(full, 0f)
    }

    private fun moveTo(value: Float) {
        offset = value
        if (horizontal) {
            positionCallback?.onPositionChanged(value.toInt(), 0)
        } else {
            positionCallback?.onPositionChanged(0, value.toInt())
        }
    }

    private fun settle(clear: Boolean) {
        val target = if (clear) fullOffset else 0f
        animator = ValueAnimator.ofFloat(offset, target).apply {
            duration = 200
            addUpdateListener { moveTo(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // onAnimationEnd also runs after a cancel; this flag keeps an interrupted settle
                // from changing cleared or firing onClearFinish.
                private var canceled = false

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (canceled) return
                    cleared = clear
                    clearListener?.onClearFinish()
                }
            })
            start()
        }
    }
}
