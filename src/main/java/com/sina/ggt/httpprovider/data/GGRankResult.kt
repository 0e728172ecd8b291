/*
 * Maps the JSON keys of the four rise and fall lists for the two boards, and picks one list by
 * board type.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.SerializedName

data class GGRankResult(
    @SerializedName("hk_up")
    val hkUp: List<GGRankStock>,
    @SerializedName("hk_down")
    val hkDown: List<GGRankStock>,
    @SerializedName("gem_up")
    val gemUp: List<GGRankStock>,
    @SerializedName("gem_down")
    val gemDown: List<GGRankStock>
) {
    /**
     * Any type other than TYPE_MAIN_BOARD, not just TYPE_GEM, gets the gem rise list; the result
     * wraps a single list, and the down lists are never returned here.
     */
    fun getStockList(type: Int): ArrayList<List<GGRankStock>> {
        return if (type == TYPE_MAIN_BOARD)
            arrayListOf(hkUp)
        else
            arrayListOf(gemUp)
    }

    companion object {
        const val TYPE_MAIN_BOARD = 0
        const val TYPE_GEM = 1
    }
}
