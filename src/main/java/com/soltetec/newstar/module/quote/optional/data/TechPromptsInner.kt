package com.soltetec.newstar.module.quote.optional.data

/**
 * 技术面提示
 **/
data class TechPromptsInner (
    var indicator: String? = "",
    var indicatorType: String? = "",
    var type: Int? = 0,
)
