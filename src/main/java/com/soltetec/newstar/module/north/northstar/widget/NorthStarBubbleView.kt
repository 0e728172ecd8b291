/*
 * Converts BubbleInfo items into BubbleEntry values and hands them to the BubbleChartView inside
 * its bound layout. The chart's axis bounds are set first, so they are in place before
 * setChartData triggers a redraw.
 */
package com.soltetec.newstar.module.north.northstar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import binding.ViewBindingProperty
import com.github.mikephil.chartingmeta.data.BubbleEntry
import com.soltetec.jupiter.databinding.LayoutNorthStarMapItemBinding
import com.sina.ggt.httpprovider.data.northstar.BubbleInfo
import support.dpToPx
import extensions.dpToPx
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero

class NorthStarBubbleView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Zero and positive values map to +offset, and negative values and NaN map to -offset, so
     * every bubble gets the same radius and only its sign varies.
     */
    private fun Float.signedOffset(): Float {
        return if (this >= .0f) offset else -offset
    }

    private val viewBindingDelegate = ViewBindingProperty(LayoutNorthStarMapItemBinding::class.java)

    val mViewBinding: LayoutNorthStarMapItemBinding by viewBindingDelegate


    /**
     * 设置列表数据
     */
    fun setChartData(plateWindAirItems: List<BubbleInfo>) {
        // An empty list leaves the chart showing its previous data.
        if (plateWindAirItems.isEmpty()) return
        with(mViewBinding.bubbleChart) {
            val mData = mutableListOf<BubbleEntry>()
            // Bounds are read only from the first item and applied to the whole chart.
            plateWindAirItems[0].apply {
                //放大100倍
                firstMinX = xMin.toFloatOrZero() * 100f
                firstMinY = yMin.toFloatOrZero() * 100f
                maxY = yMax.toFloatOrZero() * 100f
                maxX = xMax.toFloatOrZero() * 100f
            }
            plateWindAirItems.forEach {
                // The score's magnitude is dropped: a score of 0 becomes +offset and is therefore
                // drawn in the positive color.
                val bubbleScore = it.score.toFloatOrZero().signedOffset()
                mData.add(
                    BubbleEntry(
                        it.x.toFloatOrZero(),
                        it.y.toFloatOrZero(),
                        bubbleScore,
                        BubbleChartView.BubbleCircle(text = it.name)
                    )
                )
            }
            setChartData(mData)
        }
    }

    companion object {
        //偏移量 12.5
        private var offset = 12.5.dpToPx()
    }

}
