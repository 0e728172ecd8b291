/*
 * Holds up to six LanriVanData entries in fixed numbered mutable slots, each null unless set.
 */
package com.sina.ggt.httpprovider.data.quote

data class LanriVanDialogItemData(
    var lanriVanBean1: LanriVanData? = null,
    var lanriVanBean2: LanriVanData? = null,
    var lanriVanBean3: LanriVanData? = null,
    var lanriVanBean4: LanriVanData? = null,
    var lanriVanBean5: LanriVanData? = null,
    var lanriVanBean6: LanriVanData? = null
)
