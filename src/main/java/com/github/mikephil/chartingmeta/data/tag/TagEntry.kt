package com.github.mikephil.chartingmeta.data.tag

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.github.mikephil.chartingmeta.data.Entry

/**
 * Tag Entry. Represents one tag of a chart.
 */
class TagEntry : Entry {

    /**
     * the side the tag will face, TOP or BOTTOM
     */
    var direction: TagDirection = TagDirection.TOP
    /**
     * These per-entry values are nullable; null means the entry sets no value of its own.
     */
    var connectingLineColor: Int? = null
    var connectingPointColor: Int? = null
    var bitmap: Bitmap? = null
    var text: String? = null
    var textColor: Int? = null
    var textBackground: Bitmap? = null
    var textYOffset: Float? = 0f
    /**
     * the direction of the tag bitmap, default is custom
     */
    var stickDirection = StickBitmapDirection.CUSTOM

    /**
     * Constructor.
     *
     * @param x
     * @param y
     */
    constructor(x: Float, y: Float) : super(x, y)

    /**
     * Constructor.
     *
     * @param x
     * @param y
     * @param data Spot for additional data this Entry represents.
     */
    constructor(x: Float, y: Float, data: Any?) : super(x, y, data)

    /**
     * Constructor.
     *
     * @param x
     * @param y
     * @param icon icon image
     * @param data Spot for additional data this Entry represents.
     */
    constructor(
        x: Float, y: Float, icon: Drawable?,
        data: Any?
    ) : super(x, y, icon, data)

    /**
     * All tag fields are carried over, but bitmap, textBackground, icon and data are shared by
     * reference. Recycling a bitmap therefore affects both entries.
     */
    override fun copy(): TagEntry {
        val e = TagEntry(getX(), getY(), getIcon(), getData())
        e.direction = direction
        e.connectingLineColor = connectingLineColor
        e.connectingPointColor = connectingPointColor
        e.bitmap = bitmap
        e.text = text
        e.textColor = textColor
        e.textBackground = textBackground
        e.textYOffset = textYOffset
        e.stickDirection = stickDirection
        return e
    }
}
