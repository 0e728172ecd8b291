package com.sina.ggt.httpprovidermeta.data.report

/**
 * 情绪迭代
 */
data class EmotionTurn(
        var date: String = "",
        var name: String = "",
        var code: String = "",
        var score: String = "",
        var score30: String = ""
)
