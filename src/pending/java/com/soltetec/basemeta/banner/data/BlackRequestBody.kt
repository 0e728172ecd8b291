/*
 * Request body carrying a phone number, defaulting to empty.
 */
package com.soltetec.basemeta.banner.data

data class BlackRequestBody(var phone: String = "")
