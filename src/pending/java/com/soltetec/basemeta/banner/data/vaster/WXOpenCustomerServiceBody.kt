/*
 * Holds six nullable strings that identify a customer-service request's source and user.
 */
package com.soltetec.basemeta.banner.data.vaster

class WXOpenCustomerServiceBody(
    val bid: String?,
    val source: String?,
    val quDaoChannelId: String?,
    val publicChannel: String?,
    val sourceKey: String?,
    val sensorsUserId: String?
)
