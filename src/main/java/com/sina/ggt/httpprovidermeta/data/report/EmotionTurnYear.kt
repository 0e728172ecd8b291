/*
 * Holds one dated, typed score entry; every field defaults to empty.
 */
package com.sina.ggt.httpprovidermeta.data.report

data class EmotionTurnYear(
        var date: String = "",
        var type: String = "",
        var score: String = "",
        var score30: String = ""
)
