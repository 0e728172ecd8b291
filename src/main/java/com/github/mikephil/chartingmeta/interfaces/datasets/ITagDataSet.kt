/*
 * Tag entry data sets, extended with settings for a dashed line that links each tag to its point.
 */
package com.github.mikephil.chartingmeta.interfaces.datasets

import android.graphics.DashPathEffect

import com.github.mikephil.chartingmeta.data.tag.TagEntry

interface ITagDataSet : IBarLineScatterCandleBubbleDataSet<TagEntry> {
    val isConnectingLineDashedLineEnabled: Boolean
    val connectingLineDashPathEffect: DashPathEffect?
}
