/*
 * Wraps a nullable list of BKPlate rows and defines integer codes for three plate categories.
 */
package com.belromex.list.data.bk

data class BKPlateResult(
    val Datas: List<BKPlate>? = null
) {
    companion object {
        /**
         * 行业板块
         */
        const val TYPE_HY = 1

        /**
         * 概念板块
         */
        const val TYPE_GN = 2

        /**
         * 地区板块
         */
        const val TYPE_DQ = 3
    }
}
