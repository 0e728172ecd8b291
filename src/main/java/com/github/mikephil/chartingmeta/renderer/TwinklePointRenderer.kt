/*
 * Draws a marker on a line data set's newest entry, with optional horizontal and vertical lines
 * through it, and keeps it animating by asking the chart to redraw. Each draw call maps the entry
 * to pixels once, into a shared buffer that every circle and line helper then reads. Redraws come
 * from two sources: a main-thread Handler that reposts an invalidate 1.5 s after each counted
 * draw, and an alpha animator used by breathing mode. Flags set by each source let draw tell which
 * one called it. When the value stays unchanged for more than five counted draws, the marker is
 * hidden and rescheduling stops.
 */
package com.github.mikephil.chartingmeta.renderer

import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.github.mikephil.chartingmeta.animation.ChartAnimator
import com.github.mikephil.chartingmeta.animation.Easing
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineConfig
import com.github.mikephil.chartingmeta.data.TwinkleConfig
import com.github.mikephil.chartingmeta.data.TwinkleMode
import com.github.mikephil.chartingmeta.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

class TwinklePointRenderer(
    /** A reference of the chart object */
    val chart: LineDataProvider, val viewPortHandler: ViewPortHandler
) {

    /**
     * Holds the newest entry's x and y, first as values and then as pixels after
     * pointValuesToPixel; the helpers are only correct after draw has filled it in the current
     * pass.
     */
    private val pointPosBuffer = FloatArray(2)
    private val twinklePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val horizontalLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val verticalLineLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused for every line and reset before each one.
     */
    private val currentLinePath = Path()

    private var newestEntry: Entry? = null
    /**
     * Baseline for the previous comparison; its y against newestEntry's y picks the up or down
     * colour and drives equalTimes.
     */
    private var lastNewestEntry: Entry? = null

    /**
     * Delay in ms before animRunnable reposts an invalidate.
     */
    private val duration = 1500L
    private var handler: Handler = Handler(Looper.getMainLooper())

    // 用于固定颜色切换
    private var alternatelyColorIndex = 0
    /**
     * Set when a twinkle circle is drawn; at phaseX 1 it limits circle draws to one per 2000 ms.
     */
    private var lastRenderTime: Long = 0

    // 点值相等计时器，当值相等大于五次表明后续数据没有更新，停止更新.
    private var equalTimes: Int = 0

    /**
     * Breathing opacity in 0..1, applied only to circles drawn with withAlpha.
     */
    private var mAlpha = 1f
    private var animatorAlpha: ObjectAnimator? = null

    val aplha: Float
        get() = mAlpha

    /**
     * Called by animatorAlpha through the property name "alpha"; clamps its input, so 1.3 becomes
     * 1 and -0.1 becomes 0.
     */
    fun setAlpha(alpha: Float) {
        val currentAlpha: Float
        if (alpha > 1f) {
            currentAlpha = 1f
        } else if (alpha < 0f) {
            currentAlpha = 0f
        } else {
            currentAlpha = alpha
        }
        mAlpha = currentAlpha
    }

    // Redraws requested by the breathing animator are not counted as equal-value draws.
    private var breathingShown = false
    /**
     * Set by the animator listener and cleared by draw after alphaOnly is computed.
     */
    private var alphaRedraw = false
    /**
     * Set by animRunnable so draw counts that pass even if the animator also fired.
     */
    private var scheduledRedraw = false

    /**
     * draw posts this with a delay, so each counted draw schedules the next redraw.
     */
    private val animRunnable = Runnable {
        scheduledRedraw = true
        chart.invalidate()
    }

    init {
        horizontalLinePaint.color = Color.BLUE
        horizontalLinePaint.strokeWidth = 1f
        horizontalLinePaint.style = Paint.Style.STROKE

        verticalLineLinePaint.color = Color.BLUE
        verticalLineLinePaint.strokeWidth = 1f
        verticalLineLinePaint.style = Paint.Style.STROKE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 通过属性动画循环调用 setAlpha() 实现呼吸效果.
            animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.2f, 1.0f)
            // Sweeps 1.0 to 0.2 to 1.0 over 3000 ms and repeats indefinitely.
            animatorAlpha?.apply {
                duration = 3000L
                interpolator = Easing.getEasingFunctionFromOption(Easing.EasingOption.Linear)
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                addUpdateListener {
                    // Invalidates only when the last draw showed a breathing point, so the
                    // animator stops driving redraws in other modes or after the marker is hidden.
                    if (breathingShown) {
                        alphaRedraw = true
                        chart.invalidate()
                    }
                }
                start()
            }
        }
    }

    /**
     * Drops the pending redraw and cancels the animator; nothing in this class starts the animator
     * again.
     */
    fun clear() {
        handler.removeCallbacks(animRunnable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            animatorAlpha?.cancel()
        }
    }

    /**
     * Requires dataSet.twinkleConfig to be non-null, because the !! throws otherwise.
     */
    fun draw(c: Canvas, dataSet: ILineDataSet, boundsRangeEntry: Entry, animator: ChartAnimator) {
        val twinkleConfig = dataSet.twinkleConfig!!
        // Reset on each pass; only the breathing branch turns it back on.
        breathingShown = false
        val phaseX = animator.phaseX
        val phaseY = animator.phaseY

        val trans = chart.getTransformer(dataSet.axisDependency)
        newestEntry = boundsRangeEntry
        if (phaseX == 1f) { // 动画完毕时使用最后一个点.
            newestEntry = dataSet.getEntryForIndex(dataSet.entryCount - 1)
        }
        // On the first draw the baseline is seeded with the entry itself, so that pass counts as
        // equal.
        if (newestEntry == null) return
        if (lastNewestEntry == null) {
            lastNewestEntry = newestEntry
        }
        // A redraw requested only by the breathing animator neither reschedules nor counts.
        val alphaOnly = alphaRedraw && !scheduledRedraw && newestEntry!!.y == lastNewestEntry!!.y
        alphaRedraw = false
        scheduledRedraw = false
        pointPosBuffer[0] = newestEntry!!.x
        // Y is scaled by phaseY, so the marker follows the chart's Y animation.
        pointPosBuffer[1] = newestEntry!!.y * phaseY

        trans.pointValuesToPixel(pointPosBuffer)

        // Lines not synced to the point are drawn before any early return, so they stay visible
        // while the point is hidden.
        drawLines(c, twinkleConfig, false)

        // Returning here schedules nothing and leaves lastNewestEntry unchanged.
        if (!twinkleConfig.drawTwinklePoint) return

        // Removing before posting keeps at most one redraw pending.
        if (!alphaOnly) {
            handler.removeCallbacks(animRunnable)

            handler.postDelayed(animRunnable, duration)
        }

        // 点值相等处理.
        when {
            // For a constant value, counted draws 1 to 5 show the point; the sixth makes
            // equalTimes 6 and returns before drawing. Later equal draws keep returning until y
            // changes.
            newestEntry!!.y == lastNewestEntry!!.y -> {
                if (!alphaOnly) equalTimes++
                if (equalTimes > 5) {// 大于五次不更新最后点呼吸.
                    lastNewestEntry = newestEntry
                    handler.removeCallbacks(animRunnable) // 停止刷新
                    return
                }
            }
            // Any change in y restarts the count.
            newestEntry!!.y > lastNewestEntry!!.y -> {
                equalTimes = 0
            }
            else -> {
                equalTimes = 0
            }
        }

        when (twinkleConfig.twinkleModel) {
            TwinkleMode.BREATHING -> {
                // Lets the animator keep invalidating while the point breathes.
                breathingShown = true
                lastNewestEntry = newestEntry
                drawBreathingPoint(c, twinkleConfig)
            }

            TwinkleMode.ALTERNATELY -> {
                lastNewestEntry = newestEntry
                drawTwinklePoint(c, twinkleConfig, alternatelyColorIndex, phaseX)
            }

            else -> { // 根据数值涨跌选择颜色下标
                val tempColorIndex = when {
                    newestEntry!!.y == lastNewestEntry!!.y -> alternatelyColorIndex
                    newestEntry!!.y > lastNewestEntry!!.y -> 0
                    else -> 1
                }
                lastNewestEntry = newestEntry
                drawTwinklePoint(c, twinkleConfig, tempColorIndex, phaseX)
            }
        }
    }

    /**
     * 绘制呼吸点
     */
    private fun drawBreathingPoint(canvas: Canvas, config: TwinkleConfig) {
        // Uses only index 0 colours; the outer circle is drawn first so the inner one sits on top,
        // and both take mAlpha.
        drawLines(canvas, config, true)
        val innerColor =
            config.twinkleCircleColor.innerCircleColors ?: TwinkleConfig.defaultInnerCircleColors
        val outerColor =
            config.twinkleCircleColor.outerCircleColors ?: TwinkleConfig.defaultOuterCircleColors
        drawCircle(
            canvas,
            twinklePaint,
            outerColor[0],
            com.github.mikephil.chartingmeta.utils.Utils.convertDpToPixel(config.outerRadius),
            true
        )
        drawCircle(
            canvas,
            twinklePaint,
            innerColor[0],
            com.github.mikephil.chartingmeta.utils.Utils.convertDpToPixel(config.innerRadius),
            true
        )
    }

    /**
     * 绘制闪烁点
     */
    private fun drawTwinklePoint(
        canvas: Canvas,
        config: TwinkleConfig,
        colorIndex: Int,
        phaseX: Float = 1f
    ) {
        // While the X animation runs, the circle is drawn and its colour flipped on every pass.
        if (phaseX != 1f) {
            drawLines(canvas, config, true)
            val innerColor = config.twinkleCircleColor.innerCircleColors
                ?: TwinkleConfig.defaultInnerCircleColors
            val outerColor = config.twinkleCircleColor.outerCircleColors
                ?: TwinkleConfig.defaultOuterCircleColors
            drawCircle(
                canvas,
                twinklePaint,
                outerColor[colorIndex],
                com.github.mikephil.chartingmeta.utils.Utils.convertDpToPixel(config.outerRadius)
            )
            drawCircle(
                canvas,
                twinklePaint,
                innerColor[colorIndex],
                com.github.mikephil.chartingmeta.utils.Utils.convertDpToPixel(config.innerRadius)
            )
            lastRenderTime = System.currentTimeMillis()
            // Toggles 0 and 1, so each colour array needs at least two entries.
            alternatelyColorIndex = alternatelyColorIndex xor 1
        } else if (System.currentTimeMillis() - lastRenderTime > 2000) {
            drawLines(canvas, config, true)
            val innerColor = config.twinkleCircleColor.innerCircleColors
                ?: TwinkleConfig.defaultInnerCircleColors
            val outerColor = config.twinkleCircleColor.outerCircleColors
                ?: TwinkleConfig.defaultOuterCircleColors
            drawCircle(
                canvas,
                twinklePaint,
                outerColor[colorIndex],
                com.github.mikephil.chartingmeta.utils.Utils.convertDpToPixel(config.outerRadius)
            )
            drawCircle(
                canvas,
                twinklePaint,
                innerColor[colorIndex],
                com.github.mikephil.chartingmeta.utils.Utils.convertDpToPixel(config.innerRadius)
            )
            lastRenderTime = System.currentTimeMillis()
            alternatelyColorIndex = alternatelyColorIndex xor 1
        }
    }

    private fun drawCircle(
        canvas: Canvas,
        paint: Paint,
        color: Int,
        radius: Float,
        withAlpha: Boolean = false
    ) {
        // The colour is set first because setting it also resets the alpha; without withAlpha, a
        // leftover breathing alpha is not kept.
        paint.color = color
        // mAlpha 0.2 gives (255 * 0.2).toInt() = 51.
        if (withAlpha) paint.alpha = (255 * mAlpha).toInt()
        canvas.drawCircle(pointPosBuffer[0], pointPosBuffer[1], radius, paint)
    }

    /**
     * Spans the content area's full width at the point's pixel y.
     */
    private fun drawHorizontalLine(canvas: Canvas, paint: Paint, config: LineConfig) {
        setLinePainter(paint, config)
        currentLinePath.reset()
        currentLinePath.moveTo(viewPortHandler.contentLeft(), pointPosBuffer[1])
        currentLinePath.lineTo(viewPortHandler.contentRight(), pointPosBuffer[1])
        canvas.drawPath(currentLinePath, paint)
    }

    /**
     * Spans the content area's full height at the point's pixel x.
     */
    private fun drawVerticalLine(canvas: Canvas, paint: Paint, config: LineConfig) {
        setLinePainter(paint, config)
        currentLinePath.reset()
        currentLinePath.moveTo(pointPosBuffer[0], viewPortHandler.contentTop())
        currentLinePath.lineTo(pointPosBuffer[0], viewPortHandler.contentBottom())
        canvas.drawPath(currentLinePath, paint)
    }

    /**
     * Lines with syncWithPoint false come from draw on every pass; lines with true are drawn only
     * together with the point, so they blink or breathe with it.
     */
    private fun drawLines(canvas: Canvas, config: TwinkleConfig, syncWithPoint: Boolean) {
        if (config.drawHorizontalLine && config.horizontalLineConfig.syncWithPoint == syncWithPoint) {
            drawHorizontalLine(canvas, horizontalLinePaint, config.horizontalLineConfig)
        }
        if (config.drawVerticalLine && config.verticalLineConfig.syncWithPoint == syncWithPoint) {
            drawVerticalLine(canvas, verticalLineLinePaint, config.verticalLineConfig)
        }
    }

    /**
     * A lineShade, when present, becomes the shader and lineColor is not applied; the width is
     * converted from dp, and pathEffect is assigned even when null.
     */
    private fun setLinePainter(paint: Paint, config: LineConfig) {
        if (config.lineShade != null) {
            paint.shader = config.lineShade
        } else {
            paint.color = config.lineColor
        }
        paint.strokeWidth = com.github.mikephil.chartingmeta.utils.Utils.convertDpToPixel(config.lineWidth)
        paint.pathEffect = config.pathEffect
    }
}
