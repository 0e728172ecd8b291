package com.github.mikephil.chartingmeta.data.tag

import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData
import com.github.mikephil.chartingmeta.interfaces.datasets.ITagDataSet

/**
 * Data object that holds the tag data sets of a chart.
 */
class TagData : BarLineScatterCandleBubbleData<ITagDataSet>()
