/*
 * Draws an animated guide: a line bitmap and a hand icon at horizontal offset lineOffset, with the
 * line first so the icon sits on top. One AnimatorSet sweeps the offset from the right edge to 0
 * while fading the view in, repeating without end. It starts on attach and when visible, and is
 * cancelled on detach and when hidden. onMeasure sets the width and makes the height equal the
 * icon's height, then resets the offset to the right edge.
 */
package com.soltetec.liveroom.support.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.soltetec.newstar.liveroom.R

class LiveRoomGuideView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, set, defStyleAttr) {

    /**
     * Half the screen width by default; replaced only when onMeasure gets an EXACTLY width spec.
     */
    private var viewWidth: Int = resources.displayMetrics.widthPixels / 2
    /**
     * Example: viewWidth 540 and a 60 px icon give a starting offset of 480.
     */
    private var lineOffset: Float = 0.0f
    /**
     * Insets the line bitmap on both axes relative to the icon.
     */
    private val iconPadding: Float = dpToPx(6).toFloat()

    /**
     * The lazy holders are read through the delegated properties below, so each bitmap is decoded
     * on first access.
     */
    private val iconBitmap = lazy {
        NBSBitmapFactoryInstrumentation.decodeResource(
            resources,
            R.mipmap.ic_live_room_hand
        )
    }

    private val iconPaint = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val rectPaint = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val lineBitmap = lazy {
        NBSBitmapFactoryInstrumentation.decodeResource(
            resources,
            R.mipmap.ic_live_line
        )
    }

    private val animatorSet = lazy {
        AnimatorSet()
    }

    private val mIcon: Bitmap by iconBitmap

    private val mIconPaint: Paint by iconPaint

    private val mLineIcon: Bitmap by lineBitmap

    private val mRectPaint: Paint by rectPaint

    private val mAnimatorSet: AnimatorSet by animatorSet

    init {
        // Reading mIcon here decodes the hand bitmap during construction.
        lineOffset = (viewWidth - mIcon.width) * 1f
    }

    private fun drawIcon(canvas: Canvas) {
        canvas.drawBitmap(mIcon, lineOffset, 0f, mIconPaint)
    }

    private fun drawLine(canvas: Canvas) {
        canvas.drawBitmap(mLineIcon, lineOffset + iconPadding, iconPadding, mRectPaint)
    }

    private fun startAnimation() {
        // Value 1→0 times (viewWidth - icon width): 480 at start, 240 halfway, 0 at the end.
        // invalidate redraws each frame.
        val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                lineOffset = (it.animatedValue as Float) * (viewWidth - mIcon.width)
                invalidate()
            }
        }

        // Fades the whole view from transparent to opaque on every cycle.
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        // Children are added only once, so later starts reuse the first pair.
        if (mAnimatorSet.childAnimations.isEmpty()) mAnimatorSet.playTogether(valueAnimator, alphaAnimator)
        // 800 ms applies to each child, so sweep and fade stay in step.
        mAnimatorSet.setDuration(800L)
        mAnimatorSet.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimatorSet.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLine(canvas)
        drawIcon(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getMode(widthMeasureSpec)
        if (widthSize == MeasureSpec.EXACTLY) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
        lineOffset = (viewWidth - mIcon.width) * 1f
        // AT_MOST and UNSPECIFIED widths are ignored, keeping the default or last exact width.
        setMeasuredDimension(viewWidth, mIcon.height)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Called when this view or an ancestor changes visibility; any non-visible state stops the
        // animation.
        if (visibility == View.VISIBLE) {
            mAnimatorSet.start()
        } else {
            mAnimatorSet.cancel()
        }
    }
}
