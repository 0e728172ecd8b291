/*
 * Holds one entry whose string fields all default to empty, and derives a display score from the
 * raw score.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class  MarketWindItem(
            val market: String = "",
            val name: String = "",
            val score: String = "",
            val secucode: String = "",
            val stype: String = ""
    ) {
        val stockScore: String
            get() {
                // Only a score of exactly "-1" is shown as "- -".
                return if (score == "-1") {
                    "- -"
                }else{
                    score
                }
            }
}
