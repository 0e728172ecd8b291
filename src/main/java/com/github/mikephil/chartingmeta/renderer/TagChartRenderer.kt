/*
 * Draws tag entries as bitmaps or text labels, each optionally linked to its data point by a
 * vertical connecting line. drawData clears an off-screen bitmap the size of the chart, runs
 * drawDataSet for each visible data set, and then copies that bitmap onto the chart canvas. For
 * each entry, drawDataSet fills the shared pixel buffers and then calls drawConnectionLine and
 * either drawBitmapTag or drawTextTag, which read those buffers. All of these helpers draw into
 * mBitmapCanvas, which drawData sets up, and releaseBitmap frees that bitmap again.
 */
package com.github.mikephil.chartingmeta.renderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.github.mikephil.chartingmeta.animation.ChartAnimator
import com.github.mikephil.chartingmeta.data.tag.StickBitmapDirection
import com.github.mikephil.chartingmeta.data.tag.TagDataSet
import com.github.mikephil.chartingmeta.data.tag.TagDirection
import com.github.mikephil.chartingmeta.data.tag.TagEntry
import com.github.mikephil.chartingmeta.data.tag.TagSize
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.interfaces.dataprovider.TagDataProvider
import com.github.mikephil.chartingmeta.utils.Utils
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

import java.lang.ref.WeakReference

class TagChartRenderer(
    val mChart: TagDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarLineScatterCandleBubbleRenderer(animator, viewPortHandler) {

    /**
     * Config used whenever drawData has to create the off-screen bitmap.
     */
    var mBitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
    /**
     * Held weakly, so drawData creates a new bitmap when get() returns null or when the chart size
     * has changed.
     */
    var mDrawBitmap: WeakReference<Bitmap>? = null
    /**
     * Draws into the off-screen bitmap; while it is null, the ?. calls quietly skip drawing the
     * tags.
     */
    private var mBitmapCanvas: Canvas? = null
    private var mConnectingLinePaint: Paint? = null
    private var mConnectingPointPaint: Paint? = null
    /**
     * Reused for every line and reset before each one.
     */
    private var mConnectingLinePath: Path = Path()
    private var mDrawTextPaint: Paint? = null

    /**
     * Default paints; drawConnectionLine and drawTextTag overwrite their color, width, size and
     * dash effect for each entry.
     */
    init {
        mConnectingLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = Color.GRAY
            it.strokeWidth = 1f
            it.style = Paint.Style.STROKE
        }

        mDrawTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = Color.GRAY
            it.textSize = Utils.convertDpToPixel(9f)
        }
    }


    /**
     * Nothing to allocate; the fixed arrays below hold the data for one entry at a time.
     */
    override fun initBuffers() = Unit

    /**
     * Pixel position of the current entry's point, as x and y.
     */
    private val positionBuffer = FloatArray(2)
    /**
     * Anchor point (x, y) where the current tag touches its point or line; the draw helpers read
     * it.
     */
    private val tagBuffer = FloatArray(2)
    private val connectingPointBuffer = FloatArray(2)
    /**
     * Start and end of the connecting line as x0, y0, x1, y1.
     */
    private val connectingLineBuffer = FloatArray(4)

    private fun drawBitmapTag(
        bitmap: Bitmap,
        tagSize: TagSize?,
        direction: TagDirection,
        stickDirection: StickBitmapDirection
    ) {
        // Size defaults to the bitmap's own pixels, and any positive tagSize dimension, given in
        // dp, replaces it. For example, width 20 and height 0 scales only the width.
        var bitmapWidth = bitmap.width.toFloat()
        var bitmapHeight = bitmap.height.toFloat()

        tagSize?.let {
            if (it.width > 0) {
                bitmapWidth = Utils.convertDpToPixel(it.width)
            }

            if (it.height > 0) {
                bitmapHeight = Utils.convertDpToPixel(it.height)
            }
        }

        // The tag is centered horizontally on the anchor.
        val left = tagBuffer[0] - bitmapWidth / 2
        when (stickDirection) {
            // With the anchor at y 100 and a height of 30, BOTTOM spans 100 to 130, and any other
            // direction spans 70 to 100.
            StickBitmapDirection.CUSTOM -> {
                val right = tagBuffer[0] + bitmapWidth / 2
                val top = if (direction == TagDirection.BOTTOM) {
                    tagBuffer[1]
                } else {
                    tagBuffer[1] - bitmapHeight
                }

                val bottom = if (direction == TagDirection.BOTTOM) {
                    tagBuffer[1] + bitmapHeight
                } else {
                    tagBuffer[1]
                }
                mBitmapCanvas?.drawBitmap(
                    bitmap,
                    null,
                    RectF(left, top, right, bottom),
                    mRenderPaint
                )
            }
            // Ignores the anchor's y value and pins the bitmap to the top edge.
            StickBitmapDirection.TOP -> {
                mBitmapCanvas?.drawBitmap(
                    bitmap,
                    null,
                    RectF(left, 0f, left + bitmapWidth, bitmapHeight),
                    mRenderPaint
                )
            }
            // Ignores the anchor's y value and pins the bitmap's bottom to the content height.
            StickBitmapDirection.BOTTOM -> {
                mBitmapCanvas?.drawBitmap(
                    bitmap,
                    null,
                    RectF(
                        left,
                        mViewPortHandler.contentHeight() - bitmapHeight,
                        left + bitmapWidth,
                        mViewPortHandler.contentHeight()
                    ),
                    mRenderPaint
                )
            }
            else -> {}
        }
    }


    private fun drawConnectionPoint() = Unit

    private fun drawConnectionLine(
        canvas: Canvas,
        dataSet: TagDataSet,
        entry: TagEntry
    ) {
        // A solid line goes straight onto the chart canvas, before the bitmap is copied over it. A
        // dashed line is drawn into the off-screen bitmap together with the tags.
        var drawCanvas: Canvas? = canvas
        if (dataSet.isConnectingLineDashedLineEnabled) {
            drawCanvas = mBitmapCanvas
        }
        mConnectingLinePaint?.let { paint ->
            paint.color = entry.connectingLineColor ?: dataSet.mConnectingLineColor
            paint.strokeWidth = Utils.convertDpToPixel(dataSet.mConnectingLineWidth)
            paint.pathEffect = dataSet.connectingLineDashPathEffect
        }

        mConnectingLinePath.reset()
        mConnectingLinePath.moveTo(connectingLineBuffer[0], connectingLineBuffer[1])
        mConnectingLinePath.lineTo(connectingLineBuffer[2], connectingLineBuffer[3])
        drawCanvas!!.drawPath(mConnectingLinePath, mConnectingLinePaint!!)
    }

    private fun drawTextTag(
        text: String,
        dataSet: TagDataSet,
        entry: TagEntry,
        direction: TagDirection
    ) {
        // The paint is updated before the text is measured, so the width and height match this
        // data set's text size and typeface.
        mDrawTextPaint?.let { paint ->
            paint.color = entry.textColor ?: dataSet.textColor
            paint.textSize = Utils.convertDpToPixel(dataSet.textSize)
            dataSet.textTypeface?.let {
                paint.typeface = it
            }
        }

        val textWidth = Utils.calcTextWidth(mDrawTextPaint, text)
        val textHeight = Utils.calcTextHeight(mDrawTextPaint, text)
        // The offset, given in dp, shifts the text baseline down (or up if negative) in both
        // layouts.
        val textYOffset = entry.textYOffset ?: 0f
        val textOffset = Utils.convertDpToPixel(textYOffset)

        val background = entry.textBackground
        if (background != null) {
            // The background is stretched to at least the text size plus 2dp in each dimension, so
            // a small image always covers the text.
            val backgroundWidth = background.width.toFloat().coerceAtLeast(
                textWidth + Utils.convertDpToPixel(2f)
            )
            val backgroundHeight = background.height.toFloat().coerceAtLeast(
                textHeight + Utils.convertDpToPixel(2f)
            )

            val tagLeft = tagBuffer[0] - backgroundWidth / 2f
            val tagRight = tagBuffer[0] + backgroundWidth / 2f
            // The background is placed just like a CUSTOM bitmap: below the anchor for BOTTOM, and
            // ending at the anchor otherwise.
            val tagTop = if (direction == TagDirection.BOTTOM) {
                tagBuffer[1]
            } else {
                tagBuffer[1] - backgroundHeight
            }
            val tagBottom = if (direction == TagDirection.BOTTOM) {
                tagBuffer[1] + backgroundHeight
            } else {
                tagBuffer[1]
            }
            mBitmapCanvas?.drawBitmap(
                background,
                null,
                RectF(tagLeft, tagTop, tagRight, tagBottom),
                mRenderPaint
            )

            // Centering the baseline at half the text height below the middle puts the text
            // roughly in the middle of the background.
            mBitmapCanvas?.drawText(
                text,
                tagBuffer[0] - textWidth / 2,
                (tagTop + tagBottom) / 2f + textHeight / 2 + textOffset,
                mDrawTextPaint!!
            )

        } else {
            // Without a background, the baseline sits on the anchor, so the text ends there. For
            // BOTTOM it is moved down by the text height, so the text starts at the anchor.
            mBitmapCanvas?.drawText(
                text,
                tagBuffer[0] - textWidth / 2,
                (if (direction == TagDirection.BOTTOM) {
                    tagBuffer[1] + textHeight
                } else {
                    tagBuffer[1]
                }) + textOffset,
                mDrawTextPaint!!
            )
        }
    }

    override fun drawData(c: Canvas) {
        val width = mViewPortHandler.chartWidth.toInt()
        val height = mViewPortHandler.chartHeight.toInt()

        // Tags are drawn into an off-screen bitmap that is then copied onto the chart canvas
        var drawBitmap = mDrawBitmap?.get()
        if (drawBitmap == null
            || drawBitmap.width != width
            || drawBitmap.height != height
        ) {
            // When the chart has no size yet, drawData returns before anything is drawn, including
            // the copy onto the canvas.
            if (width <= 0 || height <= 0) return
            drawBitmap = Bitmap.createBitmap(width, height, mBitmapConfig)
            mDrawBitmap = WeakReference<Bitmap>(drawBitmap)
            mBitmapCanvas = Canvas(drawBitmap)
        }
        // Cleared every frame so tags from the last frame do not remain.
        drawBitmap.eraseColor(Color.TRANSPARENT)

        mChart.tagData?.let { tagData ->
            tagData.dataSets.forEach { dataSet ->
                if (!dataSet.isVisible) return@forEach
                // Any data set that is not a TagDataSet makes this cast throw.
                drawDataSet(c, dataSet as TagDataSet)
            }
        }

        // Tags reach the chart only through this copy, on top of anything already drawn on c.
        c.drawBitmap(drawBitmap, 0f, 0f, mRenderPaint)
    }


    fun drawDataSet(c: Canvas, dataSet: TagDataSet) {
        // phaseY scales each y value, so the tags move toward their final positions during an
        // animation.
        val phaseY = mAnimator.phaseY
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mXBounds.set(mChart, dataSet)
        // Inclusive loop over the visible index range that mXBounds computes.
        for (index in mXBounds.min..mXBounds.range + mXBounds.min) {

            val entry = dataSet.getEntryForIndex(index) ?: continue
            // Entries with no y value cannot be placed, so they are skipped.
            if (entry.y.isNaN()) continue

            positionBuffer[0] = entry.x
            positionBuffer[1] = entry.y * phaseY
            trans.pointValuesToPixel(positionBuffer)

            val direction = entry.direction
            // Gap between the point and the start of the tag or line.
            var offset = Utils.convertDpToPixel(dataSet.offset)

            // Example for TOP, with the point at y 200, an offset of 10px and a line height of
            // 20px: the line runs from 190 to 170, and the tag is anchored at 170. BOTTOM mirrors
            // this, from 210 to 230.
            if (dataSet.drawConnectingLine) {
                var connectingHeight =
                    Utils.convertDpToPixel(dataSet.mConnectingLineHeight)

                connectingLineBuffer[0] = positionBuffer[0]
                connectingLineBuffer[1] = positionBuffer[1] +
                    if (direction == TagDirection.BOTTOM) offset else -offset
                connectingLineBuffer[2] = positionBuffer[0]
                connectingLineBuffer[3] = connectingLineBuffer[1] +
                    if (direction == TagDirection.BOTTOM) connectingHeight else -connectingHeight

                drawConnectionLine(c, dataSet, entry)
                // The tag is attached to the far end of the line.
                tagBuffer[1] = connectingLineBuffer[3]
            } else {
                tagBuffer[1] = positionBuffer[1] +
                    if (direction == TagDirection.BOTTOM) offset else -offset
            }

            tagBuffer[0] = positionBuffer[0]

            val bitmap = entry.bitmap
            // A bitmap takes precedence over text, and an entry with neither is skipped.
            if (bitmap != null) {
                drawBitmapTag(bitmap, dataSet.tagSize, direction, entry.stickDirection)
            } else {
                val text = entry.text
                if (text.isNullOrEmpty()) continue
                drawTextTag(text, dataSet, entry, direction)
            }
        }
    }

    /**
     * Values, extras and highlights are not drawn for tags.
     */
    override fun drawValues(canvas: Canvas?) = Unit
    override fun drawExtras(canvas: Canvas?) = Unit
    override fun drawHighlighted(canvas: Canvas?, highlights: Array<out Highlight>?) = Unit

    /**
     * Detaches the canvas and recycles the bitmap. Because mDrawBitmap then becomes null, the next
     * drawData call creates both again.
     */
    fun releaseBitmap() {
        if (mBitmapCanvas != null) {
            mBitmapCanvas!!.setBitmap(null)
            mBitmapCanvas = null
        }

        if (mDrawBitmap != null) {
            val drawBitmap = mDrawBitmap!!.get()
            drawBitmap?.recycle()
            mDrawBitmap!!.clear()
            mDrawBitmap = null
        }
    }
}
