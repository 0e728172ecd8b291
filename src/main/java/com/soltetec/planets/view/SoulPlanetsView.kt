package com.soltetec.planets.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import app.support.adapter.BaseItemAdapter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A slowly turning globe of tags ("星球"): the adapter's items are spread evenly over a sphere,
 * the near side drawn larger and opaque, the far side smaller and faded. Dragging turns the globe;
 * it keeps spinning in the last direction. Tapping a tag reports its text.
 */
class SoulPlanetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    fun interface OnTagClickListener {
        fun onItemClick(parent: ViewGroup, view: View, position: Int, tag: String)
    }

    /** One tag: its point on the unit sphere and its view. */
    private class Planet(var x: Double, var y: Double, var z: Double, val view: View, val position: Int)

    private var adapter: BaseItemAdapter? = null
    private val planets = ArrayList<Planet>()
    private var onTagClickListener: OnTagClickListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** Rotation per frame around the x and y axes, in radians. */
    private var speedX = 0.004
    private var speedY = 0.006
    private var paused = false
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private val frame = object : Runnable {
        override fun run() {
            if (paused || planets.isEmpty()) return
            rotate(speedX, speedY)
            postOnAnimation(this)
        }
    }

    init {
        isChildrenDrawingOrderEnabled = true
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    /** Rebuilds the globe from the adapter's current items. */
    fun setAdapter(adapter: BaseItemAdapter) {
        this.adapter = adapter
        removeAllViews()
        planets.clear()
        val count = adapter.getItemCount()
        for (i in 0 until count) {
            val view = adapter.createItemView(context, i, this)
            adapter.bindItemView(view, i)
            view.setOnClickListener {
                onTagClickListener?.onItemClick(this, view, i, adapter.getItemText(i))
            }
            addView(view)
            // Fibonacci sphere: count points spread evenly over the surface.
            val phi = acos(-1.0 + (2.0 * i + 1.0) / count)
            val theta = sqrt(count * PI) * phi
            planets.add(Planet(cos(theta) * sin(phi), sin(theta) * sin(phi), cos(phi), view, i))
        }
        requestLayout()
        restart()
    }

    fun resume() {
        paused = false
        restart()
    }

    fun pause() {
        paused = true
        removeCallbacks(frame)
    }

    private fun restart() {
        removeCallbacks(frame)
        if (!paused && isAttachedToWindow) postOnAnimation(frame)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(frame)
        super.onDetachedFromWindow()
    }

    private fun rotate(angleX: Double, angleY: Double) {
        val cx = cos(angleX)
        val sx = sin(angleX)
        val cy = cos(angleY)
        val sy = sin(angleY)
        for (p in planets) {
            // Around the x axis, then around the y axis.
            val y1 = p.y * cx - p.z * sx
            val z1 = p.y * sx + p.z * cx
            val x2 = p.x * cy + z1 * sy
            val z2 = -p.x * sy + z1 * cy
            p.x = x2
            p.y = y1
            p.z = z2
        }
        placeChildren()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (i in 0 until childCount) getChildAt(i).measure(childSpec, childSpec)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        placeChildren()
    }

    /** Centres each tag on its projected point; depth sets its scale and opacity. */
    private fun placeChildren() {
        val radius = min(width, height) / 2.0 * 0.8
        val centerX = width / 2.0
        val centerY = height / 2.0
        for (p in planets) {
            val v = p.view
            val w = v.measuredWidth
            val h = v.measuredHeight
            val left = (centerX + p.x * radius - w / 2.0).toInt()
            val top = (centerY + p.y * radius - h / 2.0).toInt()
            v.layout(left, top, left + w, top + h)
            // z runs from -1 (far) to 1 (near).
            val depth = ((p.z + 1.0) / 2.0).toFloat()
            val scale = 0.6f + 0.4f * depth
            v.scaleX = scale
            v.scaleY = scale
            v.alpha = 0.3f + 0.7f * depth
        }
    }

    /** Far tags are drawn first so near ones cover them. */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        if (planets.size != childCount) return drawingPosition
        val order = planets.indices.sortedBy { planets[it].z }
        return indexOfChild(planets[order[drawingPosition]].view)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                lastY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (hypot(ev.x - downX, ev.y - downY) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val radius = min(width, height) / 2.0
                if (radius > 0) {
                    // A drag to the right turns the front to the right, a drag down turns it down.
                    val angleY = (event.x - lastX) / radius
                    val angleX = -(event.y - lastY) / radius
                    rotate(angleX, angleY)
                    // Keep spinning the way the finger went, slowly.
                    if (abs(angleX) + abs(angleY) > 0.0) {
                        speedX = angleX / 10
                        speedY = angleY / 10
                    }
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                restart()
            }
        }
        return true
    }
}
