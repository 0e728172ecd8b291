/*
 * Gives a renderer access to the chart's tag data.
 */
package com.github.mikephil.chartingmeta.interfaces.dataprovider

import com.github.mikephil.chartingmeta.data.tag.TagData

interface TagDataProvider : BarLineScatterCandleBubbleDataProvider {
    val tagData: TagData
}
