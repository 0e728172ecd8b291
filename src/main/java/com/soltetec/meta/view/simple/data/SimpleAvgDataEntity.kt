package com.soltetec.meta.view.simple.data

import com.github.mikephil.chartingmeta.data.LineDataSet

/**
 * 简洁版均线所需实体
 */
data class SimpleAvgDataEntity(
    /**
     * 当前数据
     */
    val dataSet: LineDataSet,
    /**
     * 最高
     */
    val high: Float = -Float.MAX_VALUE,
    /**
     * 最低
     */
    val low: Float = Float.MAX_VALUE,
    val last: Float
)
