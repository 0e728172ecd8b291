/*
 * Wraps a nullable effective flag that defaults to false when omitted.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class OptionalIsEffectiveBean(val effective: Boolean? = false)
