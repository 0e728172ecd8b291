/*
 * Carries a report begin time as text, null by default.
 */
package com.soltetec.liveroom.data

import androidx.annotation.Keep

@Keep
data class Attributes(
    var reportBeginTime: String? = null,
)
