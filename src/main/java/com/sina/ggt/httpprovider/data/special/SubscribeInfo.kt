/*
 * Subscription state for one quote code; isSubscribe is true only when the value is 1.
 */
package com.sina.ggt.httpprovider.data.special

//1关注，0未关注
data class SubscribeInfo(
    var quotecode: String? = "",
    var subscribe: Int = 0
) {
    val isSubscribe: Boolean
        get() = subscribe == 1
}
