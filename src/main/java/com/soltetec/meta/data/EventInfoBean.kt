/*
 * Plain holder of an id, a name and a description, all nullable and null by default.
 */
package com.soltetec.meta.data

data class EventInfoBean(
    val id: String? = null,
    val name: String? = null,
    val desc: String? = null
)
