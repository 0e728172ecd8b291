/*
 * Draws a ring-shaped progress indicator: a full background ring, then a progress arc that starts
 * at 12 o'clock and is stroked with a sweep gradient from the start color to the end color. The
 * ring thickness is half the view width minus the radius attribute. updateShader derives the
 * center, the cap style and the gradient from the current size and progress, and drawRing builds
 * both paths from that state on every draw. Progress comes from XML attributes, from
 * setProgressAnimated, or from a float ValueAnimator that uses this view as its update listener,
 * and SavedState carries it across instance-state saves.
 */
package com.soltetec.newstar.base.support.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import com.soltetec.base.R

import kotlin.math.PI
import kotlin.math.asin

/**
 * 渐变环形进度条
 */
class YtxRingProgressBar : View, ValueAnimator.AnimatorUpdateListener {

    /**
     * centerX and centerY are set only in updateShader, from width and height, so they stay 0
     * until the first size change or progress update.
     */
    private var centerX = 0f               // 圆环的中心X
    private var centerY = 0f               // 圆环的中心Y
    /**
     * Read only from XML; drawRing and getCapAngle take the stroke width as centerX minus this
     * value, so a 200px-wide view with radius 80px gets a 20px ring.
     */
    private var radius = 0F                // 圆环的半径
    private var progress = 0F              // 圆环的进度
    private var bgColor = Color.WHITE      // 进度条背景色
    private var startColor = Color.BLUE    // 进度条起始渐变色
    private var endColor = Color.BLUE      // 进度条结束渐变色
    private var clockwise = true           // 进度条顺、逆时针
    private var max = 100F                 // 进度条最大值
    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)            // 进度条画笔
    private var bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)                  // 背景笔
    private val progressPath = Path()      // 进度条路径
    private val bgPath = Path()            // 背景路径
    private val arcRect = RectF()          // 圆弧矩形
    /**
     * Set in updateShader from isBelowFullCircle; drawRing uses it to choose ROUND or BUTT caps
     * for the progress stroke.
     */
    private var roundCap = true          // 是否需要进度条需要补圆头

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        attrs?.also {
            readAttributes(context, it, defStyleAttr)
        }
        // Attributes are read before this call so the XML background color is the one applied to
        // bgPaint.
        initPaint()
    }

    // 圆头所占的角度比例（相对整圆）
    private fun getCapAngle(): Float = ((centerX - radius) / 2 / (width / 2f - (centerX - radius) / 2)).let {
        // The argument is half the stroke over the radius of the arc's center line (half the width
        // minus half the stroke), so asin gives the angle a round cap reaches past the arc end;
        // width 200 and radius 80 give 10 / 90 ≈ 0.111, asin ≈ 0.111 rad, about 0.0177 of a circle
        // or 6.4°.
        val capAngle = asin(it.toDouble()).toFloat()
        (capAngle / (2 * PI)).toFloat()
    }

    /**
     * Round caps add one cap angle at each end, so they are kept only while arc plus both caps
     * stay short of a full circle; with a 0.0177 cap the limit is 0.9646, so 96 of 100 keeps round
     * caps and 97 switches to butt ends.
     */
    private fun isBelowFullCircle() = progress / max < 1 - 2 * getCapAngle()

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; 100dp at density 2.0 gives 200.
     */
    private fun Context.dpToPx(dp: Float) = (dp * resources.displayMetrics.density + 0.5f).toInt()

    fun getMax(): Float = max

    fun getProgress(): Float = progress

    private fun drawRing(canvas: Canvas) {
        val strokeWidth = centerX - radius
        // 整体逆时针旋转90度
        canvas.rotate(-90F, centerX, centerY)
        // 绘制背景
        arcRect.run {
            // The stroke is centered on the arc, so the rect is inset by half the stroke to keep
            // the ring inside the view; a 20px stroke in a 200px view puts the arc from 10 to 190.
            left = strokeWidth / 2
            top = strokeWidth / 2
            right = (width - strokeWidth / 2).toFloat()
            bottom = (height - strokeWidth / 2).toFloat()
        }
        bgPaint.run {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            this.strokeWidth = strokeWidth
        }
        bgPath.rewind()
        bgPath.addArc(arcRect, 0F, 360f)
        canvas.drawPath(bgPath, bgPaint)
        // 绘制进度条
        progressPaint.run {
            style = Paint.Style.STROKE
            strokeCap = if (roundCap) Paint.Cap.ROUND else Paint.Cap.BUTT
            strokeJoin = Paint.Join.ROUND
            this.strokeWidth = strokeWidth
        }
        progressPath.rewind()
        if (clockwise) {
            // The sweep is the progress fraction of 360°, so 25 of 100 sweeps 90° from 12 o'clock;
            // the shader lives in canvas coordinates, so the gradient turns with the canvas.
            progressPath.addArc(arcRect, 0F, 360 * progress / max )
        } else {
            // Mirroring across the 12 o'clock axis makes both the arc and the gradient run
            // counterclockwise.
            canvas.scale(1F, -1F, centerX, centerY)
            progressPath.addArc(arcRect, 0F, 360 * progress / max)
        }
        canvas.drawPath(progressPath, progressPaint)
    }

    private fun initPaint() {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // This FILL style is replaced by STROKE in drawRing on every draw.
        progressPaint.style = Paint.Style.FILL
        bgPaint.color = bgColor
    }

    private fun readAttributes(context: Context, attrs: AttributeSet, defStyleAttr: Int) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.YtxRingProgressBar, defStyleAttr, 0
        )
        // Defaults apply when an attribute is absent, and finally recycles the TypedArray even if
        // a read throws.
        try {
            max = attributes.getFloat(R.styleable.YtxRingProgressBar_rpb_max, 100f)
            progress = attributes.getFloat(R.styleable.YtxRingProgressBar_rpb_progress, 0F)
            startColor =
                attributes.getColor(R.styleable.YtxRingProgressBar_rpb_progress_start_color, Color.BLUE)
            endColor =
                attributes.getColor(R.styleable.YtxRingProgressBar_rpb_progress_end_color, Color.BLUE)
            bgColor = attributes.getColor(R.styleable.YtxRingProgressBar_rpb_progress_bar_bg_color, Color.WHITE)
            radius = attributes.getDimension(R.styleable.YtxRingProgressBar_rpb_radius, 0F)
            clockwise = attributes.getBoolean(R.styleable.YtxRingProgressBar_rpb_clockwise, true)
            // A non-positive max falls back to 100 so progress / max stays finite, then progress
            // is clamped to [0, max]; progress 150 with max 100 becomes 100.
            if (max <= 0) max = 100f
            if (progress > max) {
                progress = max
            } else if (progress < 0F) {
                progress = 0F
            }
        } finally {
            attributes.recycle()
        }

    }

    fun setMax(max: Float): YtxRingProgressBar {
        // Only stores the value and returns this for chaining; the shader is not rebuilt and no
        // redraw is requested here.
        this.max = max
        return this
    }

    fun setProgressAnimated(progress: Float, duration : Long = 0): YtxRingProgressBar {
        // Runs on the UI thread queue: it stores progress as given, rebuilds the shader from the
        // current size, then requests a redraw.
        post {
            this.progress = progress
            updateShader()
            postInvalidate()
        }
        return this
    }

    private fun updateShader() {
        centerX = width / 2f
        centerY = height / 2f
        val capAngle = getCapAngle()
        roundCap = isBelowFullCircle()
        // With round caps the gradient span grows by both caps and the matrix turns it back by one
        // cap; progress 50 of 100 with a 0.0177 cap gives ration 0.5354 and a -6.4° turn, so the
        // gradient runs from -6.4° to 186.4°, matching the 0–180° arc plus its caps.
        val ration = if (roundCap) {
            progress / max + 2 * capAngle
        } else {
            progress / max
        }
        val shader = SweepGradient(
            centerX, centerY, intArrayOf(startColor, endColor),
            floatArrayOf(0f, ration)
        )
        progressPaint.shader = shader
        val matrix = Matrix()
        matrix.setRotate(if (roundCap) - 360 * capAngle else 0f, centerX, centerY)
        shader.setLocalMatrix(matrix)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs a float animator. The value is clamped to [0, max], and the shader is rebuilt
        // before the redraw.
        var currentProgress = animation.animatedValue as Float
        currentProgress = when {
            currentProgress >= max -> {
                max
            }
            currentProgress <= 0F -> {
                0F
            }
            else -> {
                currentProgress
            }
        }
        this.progress = currentProgress
        updateShader()
        post {
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.also {
            // save and restore confine drawRing's rotation and mirror to the ring, so super.onDraw
            // gets an untransformed canvas.
            it.save()
            drawRing(it)
            it.restore()
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // AT_MOST and UNSPECIFIED both give a fixed 100dp whatever size is offered; only EXACTLY
        // keeps the given size, and width and height are handled separately.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = context.dpToPx(100F)
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = context.dpToPx(100F)
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Going through setProgressAnimated rebuilds the shader for the restored progress once the
        // posted block runs.
        setProgressAnimated(savedState.getProgress())
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // If the superclass returns no state, nothing is saved and progress is lost.
        val savedState = if (superState != null) SavedState(superState) else null
        savedState?.setProgress(progress)
        return savedState
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The center and the gradient depend on width and height, so both are recomputed on every
        // size change.
        updateShader()
    }

    override fun hasOverlappingRendering() = false

    class SavedState : BaseSavedState {

        private var progress = 0f

        constructor(superState: Parcelable) : super(superState)

        fun getProgress() = progress

        fun setProgress(progress: Float) {
            this.progress = progress
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the superclass data, in the same order the Parcel constructor reads it
            // back.
            out.writeFloat(progress)
        }

        constructor(parcel: Parcel) : super(parcel) {
            progress = parcel.readFloat()
        }

        companion object {

            @JvmField
            val CREATOR = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
