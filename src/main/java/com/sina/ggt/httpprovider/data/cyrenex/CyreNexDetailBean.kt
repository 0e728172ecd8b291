/*
 * Holds a count and a list of InfoDetail records, both nullable with non-null defaults.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class CyreNexDetailBean(
  val count: Int? = 0,
  val info: List<InfoDetail>? = listOf()
)
