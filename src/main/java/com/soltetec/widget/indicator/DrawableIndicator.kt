/*
 * Draws a row of page indicator bitmaps, one per page, with the selected page shown by its own
 * image. setImages turns drawable resources into bitmaps and setSize records target sizes. Both
 * pass through scaleBitmaps, which rescales the bitmaps and caches their widths and heights for
 * onMeasure and onDraw. onMeasure sizes the view to one selected item plus the normal items and
 * gaps. onDraw places the items from mCurrentPosition, which the base class counts from 1, and
 * padding counts only after setIndicatorPadding has been called.
 */
package com.soltetec.widget.indicator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 描述：自由的引入图片绘制
 */
@NBSInstrumented
open class DrawableIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseIndicatorView(context!!, attrs, defStyleAttr) {

    /**
     * Both images must be set for anything to be drawn, because onDraw returns early while either
     * is null.
     */
    private var selectedBitmap: Bitmap? = null
    private var normalBitmap: Bitmap? = null
    private var spacing = 0                     //间距


    /**
     * These cached sizes of the current bitmaps are written only by scaleBitmaps. onMeasure and
     * onDraw rely on them instead of reading the bitmaps.
     */
    private var selectedWidth = 0
    private var selectedHeight = 0
    private var normalWidth = 0
    private var normalHeight = 0
    private var targetSize: IndicatorSize? = null
    /**
     * setImages clears these when BitmapFactory returned null and the drawable was rendered
     * instead. Such bitmaps are always rescaled by making a copy.
     */
    private var normalFromResource = true
    private var selectedFromResource = true
    /** Set by setIndicatorPadding: the view is then measured and drawn with its padding around the dots. */
    private var indicatorPadded = false

    private fun drawBitmap(canvas: Canvas, left: Int, top: Int, bitmap: Bitmap?) {
        bitmap?.let {
            canvas.drawBitmap(it, left.toFloat(), top.toFloat(), null)
        }
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap. It is used for
     * resources that BitmapFactory returned null for.
     */
    private fun drawableToBitmap(context: Context, @DrawableRes drawableRes: Int): Bitmap? {

        return ContextCompat.getDrawable(context, drawableRes)?.let {
            val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            bitmap
        }
    }

    /**
     * With no target size, the bitmaps stay as they are and only their sizes are cached.
     * Otherwise, a mutable bitmap decoded from a resource has its own width and height set. Any
     * other bitmap is replaced by a filtered copy scaled by target over current size; for example,
     * a 20×10 image with a 10×10 target scales by 0.5 and 1. Because the factors come from the
     * current size, calling again with the same target keeps that size.
     */
    private fun scaleBitmaps() {
        selectedBitmap?.also {
            targetSize?.let { indicatorSize ->
                if (it.isMutable && selectedFromResource) {
                    it.width = indicatorSize.selectedWidth
                    it.height = indicatorSize.selectedHeight
                } else {
                    val w = it.width
                    val h = it.height
                    val scaleW = indicatorSize.selectedWidth.toFloat() / w
                    val scaleH = indicatorSize.selectedHeight.toFloat() / h
                    val matrix = Matrix()
                    matrix.postScale(scaleW, scaleH)
                    selectedBitmap = Bitmap.createBitmap(it, 0, 0, w, h, matrix, true)
                }
            }
            selectedWidth = selectedBitmap!!.width
            selectedHeight = selectedBitmap!!.height
        }

        normalBitmap?.also {
            targetSize?.let { indicatorSize ->
                if (it.isMutable && normalFromResource) {
                    it.width = indicatorSize.normalWidth
                    it.height = indicatorSize.normalHeight
                } else {
                    val w = it.width
                    val h = it.height
                    val scaleW = indicatorSize.normalWidth.toFloat() / w
                    val scaleH = indicatorSize.normalHeight.toFloat() / h
                    val matrix = Matrix()
                    matrix.postScale(scaleW, scaleH)
                    normalBitmap = Bitmap.createBitmap(it, 0, 0, w, h, matrix, true)
                }
            }
            normalWidth = normalBitmap!!.width
            normalHeight = normalBitmap!!.height
        }
    }

    /**
     * 设置普通与选中状态的图片
     */
    fun setImages(@DrawableRes normalRes: Int, @DrawableRes selectedRes: Int): DrawableIndicator {
        // Decoding goes through the instrumentation wrapper, and a null result falls back to
        // drawableToBitmap for that image only. setSize may come before or after this call, since
        // both end in scaleBitmaps.
        normalBitmap = NBSBitmapFactoryInstrumentation.decodeResource(resources, normalRes)
        selectedBitmap = NBSBitmapFactoryInstrumentation.decodeResource(resources, selectedRes)
        if (normalBitmap == null) {
            normalBitmap = drawableToBitmap(context, normalRes)
            normalFromResource = false
        }
        if (selectedBitmap == null) {
            selectedBitmap = drawableToBitmap(context, selectedRes)
            selectedFromResource = false
        }

        //按设置的大小缩放图片
        scaleBitmaps()

        postInvalidate()
        return this
    }

    /**
     * 间距
     */
    fun setSpacing(spacing: Int): DrawableIndicator {
        // Negative spacing is ignored and the previous value is kept.
        if (spacing >= 0) {
            this.spacing = spacing
            postInvalidate()
        }
        return this
    }

    /**
     * 设置实际绘制图片大小
     */
    fun setSize(normalWidth: Int, normalHeight: Int, selectedWidth: Int, selectedHeight: Int): DrawableIndicator {
        // The sizes are stored so that later setImages calls scale new images to them as well.
        targetSize = IndicatorSize(normalWidth, normalHeight, selectedWidth, selectedHeight)
        //按设置的大小缩放图片
        scaleBitmaps()

        postInvalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a single page or none, no indicator is drawn.
        if (mPageSize <= 1 || selectedBitmap == null || normalBitmap == null) {
            return
        }

        // Example: paddingTop 8, paddingBottom 4 and 10 px dots give a measured height of 22.
        // Centring puts the dot top at 6, and the 2 px shift moves it to 8, just below the top
        // padding.
        val padded = indicatorPadded
        if (padded) {
            // The dots centre on the measured height, which includes the padding, so only the
            // difference between top and bottom padding is shifted.
            canvas.save()
            canvas.translate(paddingLeft.toFloat(), (paddingTop - paddingBottom) / 2f)
        }
        for (i in 1..mPageSize) {
            var bitmap = normalBitmap
            val x: Int
            val y: Int
            // mCurrentPosition counts from 1, so it is shifted back, clamped at 0 and taken modulo
            // the page count. For example, position 5 with 3 pages marks the second item.
            val temp = (mCurrentPosition - 1).coerceAtLeast(0)
            val position = temp % mPageSize
            // Items before the selected one step by a normal width plus spacing, and the selected
            // item starts at the same kind of x. Items after it are pushed by selectedWidth in
            // place of one normalWidth. Example: with normal width 10, selected width 20, spacing
            // 5 and the second of three selected, x is 0, 15 and 2·5 + 1·10 + 20 = 40.
            if (i - 1 < position) {
                x = (i - 1) * (normalWidth + spacing)
                // Each item is centred vertically on the measured height, so items of the two
                // heights share a centre line.
                y = measuredHeight / 2 - normalHeight / 2
            } else if (i - 1 == position) {
                x = (i - 1) * (normalWidth + spacing)
                y = measuredHeight / 2 - selectedHeight / 2
                bitmap = selectedBitmap
            } else {
                x = (i - 1) * spacing + (i - 2) * normalWidth + selectedWidth
                y = measuredHeight / 2 - normalHeight / 2
            }
            drawBitmap(canvas, x, y, bitmap)
        }
        // The canvas is restored only when it was saved, which keeps save and restore paired.
        if (padded) canvas.restore()
    }

    /**
     * super measures first and its result is then overridden. The width is one selected item plus
     * (normalWidth + spacing) for each other page, for example 20 + 15·2 = 50 in the onDraw
     * example, which ends exactly at the last item's right edge. The height is the taller of the
     * two images.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = selectedHeight.coerceAtLeast(normalHeight)
        val width = selectedWidth + (normalWidth + spacing) * (mPageSize - 1)
        // Padding is added only in padded mode; otherwise the view is exactly the size of the
        // indicator.
        if (indicatorPadded) {
            setMeasuredDimension(width + paddingLeft + paddingRight, height + paddingTop + paddingBottom)
            return
        }
        setMeasuredDimension(width, height)
    }

    /** The gap between two indicator items; the same as [setIndicatorSpacing]. */
    fun setIndicatorGap(gap: Int): DrawableIndicator = setIndicatorSpacing(gap)

    /**
     * This and the aliases below forward unchanged to setSpacing, setSize and setImages.
     */
    fun setIndicatorSpacing(spacing: Int): DrawableIndicator = setSpacing(spacing)

    /** Same size for normal and selected dots. */
    fun setIndicatorSize(size: Int): DrawableIndicator = setSize(size, size, size, size)

    fun setIndicatorSize(normalWidth: Int, normalHeight: Int, selectedWidth: Int, selectedHeight: Int): DrawableIndicator =
        setSize(normalWidth, normalHeight, selectedWidth, selectedHeight)

    /**
     * Once this is called, padded mode stays on. requestLayout makes onMeasure add the new
     * padding.
     */
    fun setIndicatorPadding(left: Int, top: Int, right: Int, bottom: Int): DrawableIndicator {
        indicatorPadded = true
        setPadding(left, top, right, bottom)
        requestLayout()
        return this
    }

    fun setIndicatorDrawable(@DrawableRes normalRes: Int, @DrawableRes selectedRes: Int): DrawableIndicator =
        setImages(normalRes, selectedRes)

    fun setIndicatorDrawables(@DrawableRes normalRes: Int, @DrawableRes selectedRes: Int): DrawableIndicator =
        setImages(normalRes, selectedRes)

    /**
     * Holds the target sizes from setSize and is read only by scaleBitmaps.
     */
    private class IndicatorSize(var normalWidth: Int, var normalHeight: Int, var selectedWidth: Int, var selectedHeight: Int)
}
