/*
 * Holds a title/value row whose color defaults to the service locator's default color, looked up
 * each time an instance is built.
 */
package com.belromex.lanrivan.data

import app.renrovio.LanriVanServiceLocator

data class LanriVanData(
    val title: String?,
    val value: String?,
    val color: Int = LanriVanServiceLocator.getLanriVanService().getDefaultColor(),
    val landTitle :String? = title,
    val isShowTTM: Boolean = false
) {
    /**
     * Leaves isShowTTM false and lets landTitle be null, whereas the primary constructor defaults
     * landTitle to title.
     */
    constructor(title: String, value: String, landTitle: String?) : this(
        title,
        value,
        LanriVanServiceLocator.getLanriVanService().getDefaultColor(),
        landTitle
    )
}
