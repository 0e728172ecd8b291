/*
 * Holds a nullable corpID and link pair for customer service.
 */
package com.soltetec.basemeta.banner.data.vaster

class WXOpenCustomerService (
    val corpID: String?,
    val link: String?
)
