/*
 * Parcelable received-message record whose status tells callers whether it opens or closes a
 * sequence; status "3" counts as both.
 */
package com.soltetec.meta.dallator.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AIMessageReceive(val count: Int = 0, val message: String? = null, val answerId: String? = null, val allMessage: List<String>? = null,
                            val status: String? = null) : Parcelable {
    fun isEnd(): Boolean {
        // The literal on the left keeps a null status false.
        return "2" == status || "3" == status
    }

    fun isStart(): Boolean {
        return "0" == status || "3" == status
    }

}
