package com.sina.ggt.httpprovider.data.plate

/**
 * 板块风口气泡
 */
data class PlateBubble(
        var hide: Boolean? = false,
        var list: List<PlateWindAirItem>? = null
)
