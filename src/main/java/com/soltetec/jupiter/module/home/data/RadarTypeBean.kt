/*
 * Groups ShapeInfo entries into nullable long and short lists.
 */
package com.soltetec.jupiter.module.home.data

data class RadarTypeBean (
    var longShape: MutableList<ShapeInfo>? = null,
    var shortShape: MutableList<ShapeInfo>? = null,
)
