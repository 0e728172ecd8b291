/*
 * Immutable value holding a start kLine time, kLine size and line color.
 */
package com.nortevio.stock.chartmeta.model

data class RegionFrameDescribe(val startKLineTime: Long, val kLineSize: Int, val lineColor: Int)
