/*
 * Pairs a corpID with a link, and either one may be null.
 */
package com.soltetec.base.banner.data.vaster

class WXOpenCustomerService(
        val corpID: String?,
        val link: String?
)
