/*
 * Six nullable strings sent together as one body; any of them may be null.
 */
package com.soltetec.base.banner.data.vaster

class WXOpenCustomerServiceBody(
        val bid: String?,
        val source: String?,
        val quDaoChannelId: String?,
        val publicChannel: String?,
        val sourceKey: String?,
        val sensorsUserId: String?
)
