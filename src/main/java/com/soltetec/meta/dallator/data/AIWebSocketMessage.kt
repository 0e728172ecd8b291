/*
 * Parcelable record of user, type and topic strings, each nullable and null by default.
 */
package com.soltetec.meta.dallator.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AIWebSocketMessage(val userId: String? = null, val username: String? = null, val type: String? = null, val topic: String? = null
) : Parcelable
