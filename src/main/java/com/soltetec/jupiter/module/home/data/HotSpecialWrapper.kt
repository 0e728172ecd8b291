/*
 * Serializable page of hot special items: a total count and a nullable list.
 */
package com.soltetec.jupiter.module.home.data

import java.io.Serializable

data class HotSpecialWrapper(
    val total: Int,
    val data: List<HotSpecialItemBean>?
) : Serializable
