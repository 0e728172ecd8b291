/*
 * Holds eight ranked stock lists, four for each board; getStockList returns one board's four lists
 * in a fixed order.
 */
package com.sina.ggt.httpprovider.data

data class MGRankResult(
    val chinaRise: MGRankStockList,
    val chinaFall: MGRankStockList,
    val chinaVolume: MGRankStockList,
    val chinaTsDesc: MGRankStockList,
    val techRise: MGRankStockList,
    val techFall: MGRankStockList,
    val techVolume: MGRankStockList,
    val techTsDesc: MGRankStockList
){

    fun getStockList(type: Int): List<List<MGRankStock>> {
        // Only TYPE_CHINA (0) picks the china lists; any other value, not just TYPE_TECH, gets the
        // tech lists.
        return if (type == TYPE_CHINA) {
            // Both boards use the same order: rise, fall, volume, TsDesc.
            listOf(
                chinaRise.data,
                chinaFall.data,
                chinaVolume.data,
                chinaTsDesc.data
            )
        } else {
            listOf(
                techRise.data,
                techFall.data,
                techVolume.data,
                techTsDesc.data
            )
        }
    }

    companion object{
        const val TYPE_CHINA = 0
        const val TYPE_TECH = 1
    }
}
