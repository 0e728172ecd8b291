package com.github.mikephil.chartingmeta.data.tag

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface

import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleDataSet
import com.github.mikephil.chartingmeta.data.DataSet
import com.github.mikephil.chartingmeta.interfaces.datasets.ITagDataSet

/**
 * Tag Data Set.
 */
class TagDataSet(yVals: MutableList<TagEntry>, label: String) : BarLineScatterCandleBubbleDataSet<TagEntry>(yVals, label),
    ITagDataSet {

    /** custom offset of the tag */
    var offset = 2f
    /**
     * if true, the connecting point will be drawn
     */
    var drawConnectingPoint = false
    /**
     * the radius of the circle drawn at the connecting point
     */
    var mConnectingPointCircleRadius = 8f
    /**
     * the color of the connecting point
     */
    var mConnectingPointColor = Color.RED
    /**
     * if true, the connecting line will be drawn
     */
    var drawConnectingLine = false
    /**
     * the height of the line connecting point and tag
     */
    var mConnectingLineHeight = 8f
    /**
     * the width of the line connecting point and tag
     */
    var mConnectingLineWidth = 1f
    /**
     * the color of the connecting line
     */
    var mConnectingLineColor = Color.GRAY
    /**
     * the DashPathEffect that is used for the connecting line
     */
    var mConnectingLineDashPathEffect: DashPathEffect? = null
    var tagSize: TagSize? = null
    /**
     * the color that is used for drawing the tag text
     */
    var textColor = Color.GRAY
    /**
     * the size of the tag text
     */
    var textSize = 10f
    /**
     * the typeface used for the tag text
     */
    var textTypeface: Typeface? = null
    /**
     * if this is enabled, calc min max
     */
    var isCalcMinMaxY = false

    /**
     * Each entry is copied, so the new set owns its own entry objects. Styling is then carried
     * over by copy(TagDataSet).
     */
    override fun copy(): DataSet<TagEntry> {
        val entries = mutableListOf<TagEntry>()
        for (i in mValues.indices) {
            val entry = mValues[i].copy()
            entries.add(entry)
        }
        val copied = TagDataSet(entries, label)
        copy(copied)
        return copied
    }

    fun disableConnectingLineDashedLine() {
        mConnectingLineDashPathEffect = null
    }

    /**
     * Draws the connecting line dashed.
     *
     * @param lineLength the length of a single line
     * @param spaceLength the length of the space in between the lines
     * @param phase offset into the dash pattern
     */
    fun enableConnectingLineDashPathEffectDashedLine(
        lineLength: Float,
        spaceLength: Float,
        phase: Float
    ) {
        // The two-element array repeats dash then gap. For example, (10f, 5f, 0f) draws 10-unit
        // dashes with 5-unit gaps, starting at the pattern's beginning.
        mConnectingLineDashPathEffect = DashPathEffect(floatArrayOf(lineLength, spaceLength), phase)
    }

    override val connectingLineDashPathEffect: DashPathEffect?
        get() = mConnectingLineDashPathEffect

    /**
     * Dashing is on exactly when an effect is set. disableConnectingLineDashedLine turns it off by
     * clearing the effect.
     */
    override val isConnectingLineDashedLineEnabled: Boolean
        get() = mConnectingLineDashPathEffect != null

    /**
     * When isCalcMinMaxY is false, the entry is not passed to the base y min/max update.
     */
    override fun calcMinMaxY(e: TagEntry?) {
        if (isCalcMinMaxY) {
            super.calcMinMaxY(e)
        }
    }

    override fun getEntryIndex(e: TagEntry?): Int {
        return super.getEntryIndex(e)
    }

    fun copy(tagDataSet: TagDataSet) {
        super.copy(tagDataSet)
        tagDataSet.offset = offset
        tagDataSet.drawConnectingPoint = drawConnectingPoint
        tagDataSet.mConnectingPointCircleRadius = mConnectingPointCircleRadius
        tagDataSet.mConnectingPointColor = mConnectingPointColor
        tagDataSet.drawConnectingLine = drawConnectingLine
        tagDataSet.mConnectingLineHeight = mConnectingLineHeight
        tagDataSet.mConnectingLineWidth = mConnectingLineWidth
        tagDataSet.mConnectingLineColor = mConnectingLineColor
        // The dash effect and typeface are shared by reference with the copy, not duplicated.
        tagDataSet.mConnectingLineDashPathEffect = mConnectingLineDashPathEffect
        // tagSize is duplicated because its fields are mutable, so resizing one set's tag does not
        // change the other's. Null stays null.
        tagDataSet.tagSize = tagSize?.copy()
        tagDataSet.textColor = textColor
        tagDataSet.textSize = textSize
        tagDataSet.textTypeface = textTypeface
        tagDataSet.isCalcMinMaxY = isCalcMinMaxY
    }

}
