/*
 * Holds a nullable count and title, defaulting to 0 and an empty string.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class LimitShareBean(val count: Long? = 0, val title: String? = "")
