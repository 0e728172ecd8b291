/*
 * Holds two nullable flags, authorization and weatherInService, both defaulting to false.
 */
package com.sina.ggt.httpprovider.data.live

class LiveAuthorBean(val authorization: Boolean? = false, val weatherInService: Boolean? = false)
