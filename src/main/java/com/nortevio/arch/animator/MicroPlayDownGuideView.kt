/*
 * Draws a looping swipe-down hint: a hand bitmap with a stroked ring moves from near the top of
 * the view toward its bottom, while a tapered, gradient-filled trail stretches from the top edge
 * down to it. onMeasure fixes the view's size and the horizontal position starX. onDraw paints the
 * ring, hand and trail at the current starY and starts the animator set on the first draw. From
 * then on the animators write starY and fillPaint.alpha and request redraws, so drawing and
 * animation share those fields until detaching cancels them.
 */
package com.nortevio.arch.animator

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import app.support.numbers.dpToPx
import extensions.dpToPx

import com.nortevio.uiframework.R
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class MicroPlayDownGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Horizontal centre of the ring and trail, set in onMeasure; starY is the vertical position,
     * which the animation overwrites on every frame.
     */
    var starX = 0f
    var starY = 0f
    private var animatorSet: AnimatorSet? = null
    private var screenWidth: Int = resources.displayMetrics.widthPixels
    /**
     * Decoded once per view; handHeight keeps the hand's bottom inside the view at the end of its
     * travel.
     */
    private val handBitmap: Bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.resources, R.mipmap.icon_hand)
    private val handHeight = handBitmap.height.toFloat()
    var radius = 10.dpToPx().toFloat()
    var lineWidth = 7.dpToPx().toFloat()
    val path = Path()
    /**
     * Gradient colours from the top edge (first) to starY (second): white whose alpha falls to
     * zero at the touch point.
     */
    val colors = intArrayOf(Color.parseColor("#b8ffffff"), Color.parseColor("#00ffffff"))
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#80ffffff")
        strokeWidth = 4f
        style = Paint.Style.STROKE
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        alpha = 50
    }

    /**
     * The trail is painted last, so it sits over the ring and hand; startAnimation runs on every
     * frame but returns at once while the set is running.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            drawCircle(canvas)
            drawHand(canvas)
            drawTrail(canvas)
            startAnimation()
        }
    }

    private fun drawCircle(canvas: Canvas) {
        canvas.drawCircle(starX, starY + lineWidth, radius, circlePaint)
    }

    private fun drawHand(canvas: Canvas) {
        canvas.drawBitmap(handBitmap, starX - radius / 2, starY - 6, bitmapPaint)
    }

    // Fading trail from the top edge down to the current touch point
    private fun drawTrail(canvas: Canvas) {
        val shader = LinearGradient(starX, 0f, starX, starY, colors, null, Shader.TileMode.CLAMP)
        fillPaint.shader = shader
        path.reset()
        path.moveTo(starX, 0f)
        // The triangle's base sits radius below starY, and the circle added at that point rounds
        // its end, giving a teardrop 2 × lineWidth wide.
        path.lineTo(starX - lineWidth, starY + radius)
        path.lineTo(starX + lineWidth, starY + radius)
        path.close()
        path.addCircle(starX, starY + radius, lineWidth, Path.Direction.CW)
        canvas.drawPath(path, fillPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = run {
            val mode = MeasureSpec.getMode(heightMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            // Any mode other than EXACTLY, including AT_MOST, falls back to 160dp; the width
            // always takes the full screen width, whatever its spec says.
            if (mode != MeasureSpec.EXACTLY) {
                160f.dpToPx()
            } else height
        }
        // Integer half of the screen minus the radius, e.g. 1080 px wide with a 30 px radius gives
        // 540 - 30 = 510.
        starX = screenWidth / 2 - radius
        starY = height - handHeight
        setMeasuredDimension(screenWidth, height)
    }

    private fun startAnimation() {
        // Keeps a single running set; after onDetachedFromWindow cancels it, isStarted is false
        // and the next onDraw builds a new one.
        if (animatorSet?.isStarted == true) return
        val startY = radius
        // Travel runs from radius down to measuredHeight - handHeight, e.g. a 480 px view with a
        // 120 px hand moves starY from 30 to 360. Its invalidate drives the repaint for both
        // animators.
        val actionAnim = ValueAnimator.ofFloat(startY, measuredHeight - handHeight).apply {
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                starY = value
                invalidate()
            }
            repeatMode = ValueAnimator.RESTART
        }

        val alphaAnim = ValueAnimator.ofInt(50, 255).apply {
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { valueAnimator ->
                val alpha = valueAnimator.animatedValue as Int
                // Only changes the paint and relies on actionAnim's invalidate to show it; the
                // paint alpha scales the shader's own alpha.
                fillPaint.alpha = alpha
            }
            repeatMode = ValueAnimator.RESTART
        }
        animatorSet = AnimatorSet().apply {
            // The set's duration is applied to both children, so position and alpha restart
            // together every 1000 ms.
            duration = 1000
            playTogether(alphaAnim, actionAnim)
            start()
        }
    }

    /**
     * Stops both infinite animators so their listeners no longer touch the view once it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }
}
