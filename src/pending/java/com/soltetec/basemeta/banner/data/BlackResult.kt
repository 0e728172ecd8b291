/*
 * Result flag for quality, false unless set otherwise.
 */
package com.soltetec.basemeta.banner.data

data class BlackResult(var isHighQuality: Boolean = false)
