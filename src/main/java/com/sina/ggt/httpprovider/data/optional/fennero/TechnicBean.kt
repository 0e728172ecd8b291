/*
 * Groups a title with a nullable list of Info entries; info has no default, while title falls back
 * to an empty string only when omitted.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

import java.io.Serializable

data class TechnicBean(
    val info: List<Info>?,
    val title: String? = ""
) : Serializable
