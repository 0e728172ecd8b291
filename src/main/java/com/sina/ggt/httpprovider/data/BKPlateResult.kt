package com.sina.ggt.httpprovider.data

/**
 * Datas defaults to null, not an empty list, so check before use.
 */
data class BKPlateResult(val Datas: List<BKPlate>? = null) {
  //  行业 板块
//1.HY 2.GN 3.DQ
    companion object {
        const val TYPE_HY = 1
        const val TYPE_GN = 2
        const val TYPE_DQ = 3
    }
}
