/*
 * Maps a hot-section name to its ad position string. Null or unknown names give null, and
 * "hot_stock", for example, gives GD_YCMK_ZGG's position.
 */
package app.dallator.hotspot

import adposition.AdPosition

fun resolvePosition(name: String?): String? {
    return when (name) {
        "hot_topic" -> AdPosition.GD_YCMK_ZRD.position
        "hot_stock" -> AdPosition.GD_YCMK_ZGG.position
        "hot_pedia" -> AdPosition.GD_YCMK_WBK.position
        "hot_strategy" -> AdPosition.GD_YCMK_XCL.position
        "watch_the_market" -> AdPosition.GD_YCMK_KDP.position
        else -> null
    }
}
