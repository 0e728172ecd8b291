/*
 * Wraps hot stocks; US code 3 differs from GMHotPlateResult's 4.
 */
package com.sina.ggt.httpprovider.data

/**
 * 港股和美股热点个股
 */
data class GMHotStockResult(val list: List<GMHotStock>) {
    companion object {
        const val TYPE_MG = 3 //美股
        const val TYPE_GG = 2 // 港股
    }
}
