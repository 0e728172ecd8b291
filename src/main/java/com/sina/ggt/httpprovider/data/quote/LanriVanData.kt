/*
 * Parcelable record of a title, value, color int and landTitle; the secondary constructors fill in
 * defaults.
 */
package com.sina.ggt.httpprovider.data.quote

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanriVanData(val title: String?, val value: String?, val color: Int, val landTitle: String?) : Parcelable {

    /**
     * A missing color parses the fixed hex string on each call, and a missing landTitle reuses
     * title.
     */
    constructor(title: String, value: String) : this(title, value, Color.parseColor("#0A1428"), title)
    constructor(title: String, value: String, color: Int) : this(title, value, color, title)
    constructor(title: String, value: String, landTitle: String?) : this(title, value, Color.parseColor("#0A1428"), landTitle)
}
