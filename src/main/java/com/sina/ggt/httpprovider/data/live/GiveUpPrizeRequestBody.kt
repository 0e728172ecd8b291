/*
 * Request payload for giving up a prize, naming a channel, an id and a status type.
 */
package com.sina.ggt.httpprovider.data.live

data class GiveUpPrizeRequestBody(
    val channel: String?,
    val id: String?,
    val statusType: String?
)
