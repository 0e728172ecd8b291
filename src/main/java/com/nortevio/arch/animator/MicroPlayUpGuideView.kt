/*
 * Draws a looping swipe-up hint: a hand bitmap with a stroked ring rises from near the bottom of
 * the view toward its top, while a tapered, gradient-filled trail reaches up to it from the bottom
 * edge. onMeasure sets the view's size and starX. Each onDraw paints the ring, hand and trail at
 * the current starY, and the first one starts the animators. These animators then keep rewriting
 * starY and fillPaint.alpha and invalidating, so both sides share those fields until the view is
 * detached and the set is cancelled.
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
class MicroPlayUpGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Horizontal centre of the ring, hand and trail, fixed in onMeasure; starY is replaced by the
     * animated value on every frame.
     */
    var starX = 0f
    var starY = 0f
    private var animatorSet: AnimatorSet? = null
    private var screenWidth: Int = resources.displayMetrics.widthPixels
    /**
     * Loaded once; handHeight sets where the upward travel begins, so the hand starts fully inside
     * the view.
     */
    private val handBitmap: Bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.resources, R.mipmap.icon_hand)
    private val handHeight = handBitmap.height.toFloat()
    var radius = 10.dpToPx().toFloat()
    var lineWidth = 7.dpToPx().toFloat()
    val path = Path()
    /**
     * The gradient runs from the bottom edge (fainter first colour) to starY (more opaque second),
     * so the trail brightens toward the hand.
     */
    val colors = intArrayOf(Color.parseColor("#33ffffff"), Color.parseColor("#b8ffffff"))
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
     * The trail is drawn after the ring and hand and covers them; startAnimation is called each
     * frame but does nothing while its set runs.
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

    // Fading trail from the bottom edge up to the current touch point
    private fun drawTrail(canvas: Canvas) {
        // Starts at the laid-out height, so the trail always grows from the view's bottom edge
        // wherever starY is.
        val shader = LinearGradient(
            starX,
            height.toFloat(), starX, starY, colors, null, Shader.TileMode.CLAMP
        )
        fillPaint.shader = shader
        path.reset()
        path.moveTo(starX, height.toFloat())
        // The base of the triangle is radius below starY, and the circle added there rounds it off
        // into a teardrop of width 2 × lineWidth.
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
            // Without an exact height, including under AT_MOST, the view is 160dp tall; the width
            // ignores its spec and uses the screen width.
            if (mode != MeasureSpec.EXACTLY) {
                160f.dpToPx()
            } else height
        }
        // Integer division comes first, e.g. 1081 px wide gives 540, minus a 30 px radius gives
        // 510.
        starX = screenWidth / 2 - radius
        starY = height - handHeight
        setMeasuredDimension(screenWidth, height)
    }

    private fun startAnimation() {
        // Prevents a second set on later frames; once detaching cancels the set, isStarted is
        // false and the next draw builds a new one.
        if (animatorSet?.isStarted == true) return
        // E.g. a 480 px view with a 120 px hand starts at 360 and rises to radius (30 px), then
        // jumps back to 360 on each restart.
        val startY = measuredHeight - handHeight.toFloat()
        val actionAnim = ValueAnimator.ofFloat(startY, radius).apply {
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                starY = value
                // This invalidate is what repaints the view for both animators, including the
                // alpha change.
                invalidate()
            }
            repeatMode = ValueAnimator.RESTART
        }

        val alphaAnim = ValueAnimator.ofInt(50, 255).apply {
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { valueAnimator ->
                val alpha = valueAnimator.animatedValue as Int
                // Paint alpha multiplies the shader's alpha, so the trail fades in from 50 to 255
                // during each rise.
                fillPaint.alpha = alpha
            }
            repeatMode = ValueAnimator.RESTART
        }
        animatorSet = AnimatorSet().apply {
            // The duration applies to both children, keeping position and alpha in step on a 1000
            // ms loop.
            duration = 1000
            playTogether(alphaAnim, actionAnim)
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the infinite animators so their listeners stop writing to the view after it is
        // detached.
        animatorSet?.cancel()
    }
}
