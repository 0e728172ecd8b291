/*
 * Holds one award entry and a text key built from it.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

/**
 * @Description: 奖项数据
 */
data class Award(
    var awardAnnual: Long? = 0,
    var infoSource: String? = "",
    var awardDes: String? = "",
    var researchDes: String? = ""
) {
    fun getKey(): String {
        // Null parts join as the text "null"; awardAnnual stays out of the key.
        return infoSource + awardDes + researchDes
    }
}
