package com.sina.ggt.httpprovidermeta.data.report

/**
 * 高分票
 */
data class HighScore(
        var score: String = "",
        var name: String = "",
        var code: String = "",
        var date: String = "",
        var company: String = ""
)
