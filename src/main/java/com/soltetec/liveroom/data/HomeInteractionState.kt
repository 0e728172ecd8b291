/*
 * Interaction is open only when liveInteraction equals 1; null means closed.
 */
package com.soltetec.liveroom.data

data class HomeInteractionState(
    val liveInteraction: Int? = null,
    val roomNo: String? = null
){
    fun isInteractionOpen(): Boolean {
        return liveInteraction != null && 1 == liveInteraction
    }
}
