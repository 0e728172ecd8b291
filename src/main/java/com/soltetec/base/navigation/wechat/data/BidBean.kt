/*
 * Data holder carrying one nullable group identifier, empty by default.
 */
package com.soltetec.base.navigation.wechat.data

data class BidBean(
    //匹配出来的群bid
    var groupId: String? = ""
)
