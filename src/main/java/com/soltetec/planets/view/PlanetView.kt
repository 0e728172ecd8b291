/*
 * Draws a filled circle at the left edge, vertically centred, then the text. The text starts after
 * a left padding that leaves room for the dot.
 */
package com.soltetec.planets.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One "planet" of the hot-topic cloud: a dot followed by its name. Important planets use a
 * bigger, bold name and a larger, highlighted dot.
 */
class PlanetView(context: Context, private val isImportant: Boolean) : AppCompatTextView(context) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = if (isImportant) Color.parseColor("#FF6A3D") else Color.parseColor("#7B8CFF")
    }
    private val dotRadius = dp(if (isImportant) 5f else 3f)

    init {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isImportant) 16f else 13f)
        if (isImportant) typeface = Typeface.DEFAULT_BOLD
        val gap = dp(4f)
        // The padding is the dot diameter plus a 4 dp gap, for example 10 dp + 4 dp = 14 dp for an
        // important planet.
        setPadding((dotRadius * 2 + gap).toInt(), 0, 0, 0)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun onDraw(canvas: Canvas) {
        // The dot is drawn before super so the text paints over it. Its centre sits one radius in
        // from the left, so the circle touches the left edge.
        canvas.drawCircle(dotRadius, height / 2f, dotRadius, dotPaint)
        super.onDraw(canvas)
    }
}
