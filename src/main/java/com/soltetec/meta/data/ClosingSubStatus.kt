/*
 * Holds one user's status for an app code; isSubscribed is true only when status is 1.
 */
package com.soltetec.meta.data

data class ClosingSubStatus(
        val appCode: String,
        val status:Int,
        val userName: String
) {
    val isSubscribed: Boolean
        get() = status == 1
}
