/*
 * Wraps hot plates; US code 4 differs from GMHotStockResult's 3.
 */
package com.sina.ggt.httpprovider.data

/**
 * 港股和美股热点板块结果集
 */
data class GMHotPlateResult(val list: List<GMHotPlate>) {
    companion object {
        const val TYPE_MG = 4 //美股
        const val TYPE_GG = 2 // 港股
    }
}
