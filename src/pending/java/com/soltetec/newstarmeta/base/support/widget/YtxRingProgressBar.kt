/*
 * Draws a circular progress ring: a full background circle plus a gradient-coloured arc that
 * starts at 12 o'clock and sweeps progress/max of a full turn. XML attributes set the colours,
 * max, initial progress, radius and direction. The stroke width is the gap between the half-width
 * centre and that radius. updateShader must run after every size or progress change, because it
 * stores the centre, picks round or flat caps and rebuilds the sweep gradient that drawRing then
 * paints with. Progress arrives through setProgressAnimated, through restored instance state, or
 * through a ValueAnimator that uses this view as its listener.
 */
package com.soltetec.newstarmeta.base.support.widget

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.content.res.TypedArray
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
import com.soltetec.meta.R
import kotlin.math.asin

class YtxRingProgressBar : View, AnimatorUpdateListener {
    /**
     * The centre coordinates are written only by updateShader, so they stay 0 until the first size
     * change.
     */
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    /**
     * Taken from rpb_radius; centerX minus this value becomes the ring's stroke width.
     */
    private var radius: Float = 0f
    var progress: Float = 0f
        private set
    private var progressStartColor: Int = Color.BLUE
    private var progressEndColor: Int = Color.BLUE
    private var backgroundColor: Int = Color.WHITE
    private var clockwise: Boolean = true
    var max: Float = 100f
        private set
    private var progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPath: Path = Path()
    private val backgroundPath: Path = Path()
    private val arcBounds: RectF = RectF()
    /**
     * Recomputed in updateShader: round caps are used only while the arc plus both caps still fits
     * within one turn.
     */
    private var roundCap: Boolean = true

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        attrs?.let { parseAttributes(context, it, defStyleAttr) }
        initPaints()
    }

    /**
     * Returns the fraction of a full turn covered by one round cap. Half the stroke is treated as
     * an offset against the ring, asin gives radians, and dividing by 2π gives a turn fraction.
     * Example: width 200, centerX 100, radius 80 gives stroke 20 and distance 10; asin(10/90) ≈
     * 0.111 rad, which is about 0.0177 of a turn.
     */
    val capAngle: Float
        get() {
            val distance: Float = (centerX - radius) / 2
            val halfDegree: Float = asin(
                (distance / (width / 2f - distance)).toDouble()
            ).toFloat()
            return (halfDegree / (2 * Math.PI)).toFloat()
        }

    /**
     * True while the arc plus one cap at each end stays under a full turn; with the 0.0177 cap
     * above, this holds up to about 96.5% progress.
     */
    val isProgressBelowCap: Boolean
        get() {
            return progress / max < 1 - capAngle * 2
        }


    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun drawRing(canvas: Canvas) {
        val strokeWidth: Float = centerX - radius
        // Rotating by -90° moves angle 0 from 3 o'clock to 12 o'clock, so both the arc and the
        // gradient begin at the top.
        canvas.rotate(-90f, centerX, centerY)

        //draw background
        arcBounds.left = strokeWidth / 2
        // Insetting by half the stroke keeps the stroke's outer edge on the view edges; a
        // non-square view therefore draws an oval.
        arcBounds.top = strokeWidth / 2
        arcBounds.right = (width - strokeWidth / 2)
        arcBounds.bottom = (height - strokeWidth / 2)
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeCap = Paint.Cap.ROUND
        backgroundPaint.strokeJoin = Paint.Join.ROUND
        backgroundPaint.strokeWidth = strokeWidth
        backgroundPath.rewind()
        backgroundPath.addArc(arcBounds, 0f, 360f)
        canvas.drawPath(backgroundPath, backgroundPaint)

        //draw progress
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = if (roundCap) Paint.Cap.ROUND else Paint.Cap.BUTT
        progressPaint.strokeJoin = Paint.Join.ROUND
        progressPaint.strokeWidth = strokeWidth
        progressPath.rewind()
        if (clockwise) {
            // The sweep is 360·progress/max degrees; for example, 25 of 100 gives 90°.
            progressPath.addArc(arcBounds, 0f, (360 * progress / max))
        } else {
            // Mirroring across the 12 o'clock axis makes both the arc and the gradient run
            // counter-clockwise.
            canvas.scale(1f, -1f, centerX, centerY)
            progressPath.addArc(arcBounds, 0f, (360 * progress / max))
        }
        canvas.drawPath(progressPath, progressPaint)
    }

    fun initPaints() {
        // The background colour is copied into its paint only here, once at construction.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        progressPaint.style = Paint.Style.FILL
        backgroundPaint.color = backgroundColor
    }

    fun parseAttributes(context: Context, attrs: AttributeSet, defStyleAttr: Int) {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.YtxRingProgressBar, defStyleAttr, 0
        )
        try {
            max = a.getFloat(
                R.styleable.YtxRingProgressBar_rpb_max, 100f
            )
            progress = a.getFloat(
                R.styleable.YtxRingProgressBar_rpb_progress,
                0f
            )
            progressStartColor = a.getColor(
                R.styleable.YtxRingProgressBar_rpb_progress_start_color,
                Color.BLUE
            )
            progressEndColor = a.getColor(
                R.styleable.YtxRingProgressBar_rpb_progress_end_color,
                Color.BLUE
            )
            backgroundColor = a.getColor(
                R.styleable.YtxRingProgressBar_rpb_progress_bar_bg_color,
                Color.WHITE
            )
            radius = a.getDimension(
                R.styleable.YtxRingProgressBar_rpb_radius,
                0f
            )
            clockwise = a.getBoolean(R.styleable.YtxRingProgressBar_rpb_clockwise, true)
            // max is repaired before progress is clamped, so the clamp always works against a
            // positive range and progress ends within [0, max].
            if (max <= 0) {
                max = 100f
            }
            if (progress > max) {
                progress = max
            } else if (progress < 0) {
                progress = 0f
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle()
        }
    }

    fun setProgressAnimated(progress: Float, duration: Long = 0): YtxRingProgressBar {
        // The new value is applied inside a posted Runnable, so it takes effect later on the UI
        // thread, with the shader rebuilt before the redraw. The method returns this so calls can
        // be chained.
        post(Runnable {
            this@YtxRingProgressBar.progress = progress
            updateShader()
            postInvalidate()
        })
        return this
    }

    fun updateShader() {
        // The centre is refreshed first because capAngle reads centerX.
        centerX = width / 2f
        centerY = height / 2f
        val capAngle = this.capAngle
        roundCap = isProgressBelowCap
        var sweepAngle = this.progress / this.max
        if (roundCap) {
            // With round caps, the gradient's end stop is pushed out by one cap at each end so the
            // end colour reaches the far cap. isProgressBelowCap keeps this total under 1, inside
            // the gradient's 0..1 position range.
            sweepAngle += 2 * capAngle
        }
        val gradient = SweepGradient(
            centerX, centerY, intArrayOf(
                progressStartColor, progressEndColor
            ), floatArrayOf(0f, sweepAngle)
        )
        progressPaint.shader = gradient
        val matrix = Matrix()
        var rotate = 0f
        if (roundCap) {
            // Rotating the gradient back by one cap, converted to degrees, lets the start colour
            // also cover the rounded start cap that sticks out before angle 0.
            rotate = -capAngle * 360
        }
        matrix.setRotate(rotate, centerX, centerY)
        gradient.setLocalMatrix(matrix)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must yield Float values. The shader and cap mode are rebuilt for each
        // new value before a redraw is posted.
        var newProgres: Float = animation.animatedValue as Float
        // Clamping to [0, max] keeps the sweep between nothing and one full turn.
        if (newProgres >= max) {
            newProgres = max
        } else if (newProgres <= 0f) {
            newProgres = 0f
        }
        progress = newProgres
        updateShader()
        post(Runnable { postInvalidate() })
    }

    override fun onDraw(canvas: Canvas) {
        // save/restore undoes the rotation and the optional mirroring from drawRing before the
        // superclass draws.
        canvas.save()
        drawRing(canvas)
        canvas.restore()
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode: Int = MeasureSpec.getMode(widthMeasureSpec)
        var width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        var height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // Any non-exact width or height becomes 100dp, even when an AT_MOST limit is given; exact
        // specs are used as passed.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            width = dpToPx(context, 100f) //100dp的空间
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = dpToPx(context, 100f)
        }
        setMeasuredDimension(width, height)
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        val ss: SavedState = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // Restored progress goes through setProgressAnimated, so the shader is rebuilt before the
        // redraw.
        setProgressAnimated(ss.progress)
    }


    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // When the superclass has no state, null is returned and progress is not saved.
        val ss =
            if (superState != null) SavedState(superState) else null
        ss?.progress = this.progress
        return ss
    }

    /**
     * Returning false tells the framework it can apply alpha directly, without an offscreen
     * buffer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centre, cap mode and gradient all depend on width and height, so they are recomputed on
        // every resize.
        updateShader()
    }

    /**
     * Carries progress in a Parcel on top of the View's own saved state.
     */
    class SavedState : View.BaseSavedState {
        var progress: Float = 0f

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Progress is written after the superclass data; the Parcel constructor reads it back
            // in the same order.
            out.writeFloat(progress)
        }

        private constructor(`in`: Parcel) : super(`in`) {
            this.progress = `in`.readFloat()
        }

        /**
         * CREATOR is the static creator Android looks up to rebuild a SavedState from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(`in`: Parcel): SavedState {
                return SavedState(`in`)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
