/*
 * Holds a nullable Long minTime and Float netFlow, both defaulting to zero.
 */
package com.sina.ggt.httpprovider.data.mainfund

data class Info(val minTime: Long? = 0, val netFlow: Float? = 0.00f)
